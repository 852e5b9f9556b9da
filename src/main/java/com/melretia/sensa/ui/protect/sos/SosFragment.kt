/*
 * Shows the SOS chat and lets the user send a new SOS. The view model's sosMessages LiveData feeds
 * SosListAdapter, and a click on an unread left row marks that message read through the view
 * model. An adapter observer scrolls to the newest entry. Sending refreshes location first when
 * MainActivity reports permission.
 */
package com.melretia.sensa.ui.protect.sos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melretia.sensa.databinding.FragmentProtectSosBinding
import com.melretia.sensa.ui.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class SosFragment : Hilt_SosFragment() {

    private val sosViewModel: SosViewModel by viewModels()

    private var _binding: FragmentProtectSosBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")

        _binding = FragmentProtectSosBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")
        // setup recycler view
        binding.rvSosMessage.layoutManager = LinearLayoutManager(requireContext()).apply {
            // Fills from the bottom so the newest messages sit next to the input, chat style.
            stackFromEnd = true
        }
        binding.rvSosMessage.itemAnimator = null
        binding.rvSosMessage.setHasFixedSize(false)

        val adapter = SosListAdapter {
            Timber.d("Click to read : ${it.content}")
            // Only messages with an underlying message record can be marked read; a missing
            // conversation sends an empty eid.
            it.message?.let { message ->
                sosViewModel.setRead(message.id, it.ref, message.conversation?.eid ?: "")
            }
        }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // A single inserted item does not scroll; only batches of two or more jump to the
                // last position.
                if (itemCount > 1) {
                    binding.rvSosMessage.smoothScrollToPosition(adapter.itemCount - 1)
                }
            }

            // updateSos calls notifyDataSetChanged, so every list update lands here and scrolls to
            // the end once there are at least two items.
            override fun onChanged() {
                if (adapter.itemCount > 1) {
                    binding.rvSosMessage.smoothScrollToPosition(adapter.itemCount - 1)
                }
            }
        })
        binding.rvSosMessage.adapter = adapter
        // setup live data
        sosViewModel.sosMessages.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                // Reached only for a non-empty list; a null or empty emission leaves the previous
                // messages on screen.
                Timber.d("Updated size : ${list.size}")
                (binding.rvSosMessage.adapter as SosListAdapter).updateSos(list)
            }
        }

        // send a message
        binding.btSendMessage.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                val activity = this@SosFragment.activity ?: return@launch

                val hasLocationPermission = (activity as MainActivity).hasLocationPermission()
                if (hasLocationPermission) {
                    activity.locationManager.updateLocation()
                }
                // send sos
                if (binding.inputMessage.text.toString().length > 2) {
                    // Only text longer than two characters is sent: "help" (4) passes, "ok" (2)
                    // shows the toast instead. The field is cleared after sending.
                    sosViewModel.sendMessage(binding.inputMessage.text.toString())
                    binding.inputMessage.text.clear()
                } else {
                    Toast.makeText(context, "Please type in your sos", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        _binding = null
    }

}
