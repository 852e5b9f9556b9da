/*
 * Shows every stored message in a vertical list for debugging. onViewCreated installs an empty
 * MessageDebugAdapter, and each update of the view model's message LiveData replaces the adapter's
 * list and redraws it in full. The view binding exists only from onCreateView to onDestroyView.
 * Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
 */
package com.melretia.sensa.ui.profile.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melretia.sensa.databinding.FragmentProtectAlertBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Shows messages
 */
@AndroidEntryPoint
class MessageDebugFragment : Hilt_MessageDebugFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the old view tree; reading binding
     * while this is null throws IllegalStateException through checkNotNull.
     */
    private var _binding: FragmentProtectAlertBinding? = null

    // This property is only valid between onCreateView
    // onDestroyView.
    private val binding get() = checkNotNull(_binding)

    private val messageDebugViewModel: MessageDebugViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        Timber.d("onCreateView")

        _binding = FragmentProtectAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")

        // If the fragment has no activity, setup is skipped and the list has no adapter, which is
        // why the observer below checks the adapter for null.
        activity?.let {
            Timber.d("handleBottomNavigation")


            binding.rvAlertMessage.layoutManager = LinearLayoutManager(it)
            binding.rvAlertMessage.setHasFixedSize(true)
            // Clicking a message does nothing on this debug screen
            binding.rvAlertMessage.adapter = MessageDebugAdapter(arrayListOf()) { }
        }

        messageDebugViewModel.messages.observe(viewLifecycleOwner) { alertMessages ->

            if (alertMessages != null) {
                val adapter = binding.rvAlertMessage.adapter

                if (adapter != null) {
                    // The cast holds because the only adapter ever installed on this list is a
                    // MessageDebugAdapter.
                    val alertMessageAdapter = adapter as MessageDebugAdapter
                    println(alertMessages)

                    alertMessageAdapter.messagesList = alertMessages
                    // Every row is rebound, since the whole list is swapped rather than diffed.
                    alertMessageAdapter.notifyDataSetChanged()

                    Timber.d("Observe alert list loaded, size : " + alertMessages.size)
                }
            }
        }

        // The empty observer still makes ackMessages active, which keeps its repository source
        // subscribed while the view exists.
        messageDebugViewModel.ackMessages.observe(viewLifecycleOwner) { }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        // Dropped after super so no view reference outlives the view.
        _binding = null
    }

    companion object {

        fun newInstance(): MessageDebugFragment {
            return MessageDebugFragment()
        }
    }
}
