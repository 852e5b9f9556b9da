/*
 * Shows the messages of one conversation in a RecyclerView and lets the user send new ones. When
 * the view is created, it builds an adapter whose tap handler marks a message read through the
 * view model. It then observes the view model's obsMessages and pushes each non-empty list into
 * that adapter. It also wires the send button and finally hands the conversationId argument to the
 * view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.melretia.sensa.ui.protect.ecosystem.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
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
class ChatObservationFragment : Hilt_ChatObservationFragment() {

    private var _binding: FragmentProtectSosBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val chatObservationViewModel: ChatObservationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        _binding = FragmentProtectSosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        activity?.let {
            binding.rvSosMessage.apply {
                // stackFromEnd keeps a short thread pinned to the bottom of the list, as in a
                // chat.
                this.layoutManager = LinearLayoutManager(it).apply {
                    stackFromEnd = true
                }
                itemAnimator = null
                setHasFixedSize(false)
            }
            // Tap handler for left rows: only chats that have a message are marked read, and a
            // missing conversation sends an empty eid.
            val adapter = ChatObservationAdapter() {
                Timber.d("Click to read : " + it.content)
                it.message?.let { m ->
                    chatObservationViewModel.setRead(
                        messageId = m.id,
                        messageRef = it.ref,
                        eid = m.conversation?.eid ?: ""
                    )
                }
            }
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    // updateMessage triggers onChanged, so each full refresh scrolls to the last
                    // row; with zero or one row there is nothing to scroll to.
                    if (adapter.itemCount > 1)
                        binding.rvSosMessage.smoothScrollToPosition(adapter.itemCount - 1)
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Only inserts of more than one row scroll; a single inserted row leaves the
                    // position as it is.
                    if (itemCount > 1)
                        binding.rvSosMessage.smoothScrollToPosition(adapter.itemCount - 1)
                }
            })
            binding.rvSosMessage.adapter = adapter
        }
        chatObservationViewModel.obsMessages.observe(viewLifecycleOwner) {
            it?.let {
                // Null or empty lists are ignored, so the adapter keeps showing the previous
                // messages.
                if (it.isNotEmpty()) {
                    Timber.d("Updated size : " + it.size)
                    (binding.rvSosMessage.adapter as ChatObservationAdapter)
                        .updateMessage(it)
                }
            }
        }


        binding.btSendMessage.setOnClickListener {
            // Runs in the view's lifecycle scope, so the work is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                activity?.let {
                    val mainActivity = (it as MainActivity)
                    // The location is refreshed before sending, and only when the activity reports
                    // the permission.
                    if (mainActivity.hasLocationPermission()) {
                        mainActivity.locationManager.updateLocation()
                    }
                    // Text needs at least three characters; for example, "ok" is kept in the field
                    // and a toast is shown instead of sending.
                    if (binding.inputMessage.text.toString().length > 2) {
                        chatObservationViewModel.sendMessage(
                            binding.inputMessage.text.toString()
                        )
                        binding.inputMessage.text.clear()
                    } else {
                        Toast.makeText(
                            context,
                            "Please type in your sos", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        // Missing arguments or a missing key both give 0, because Bundle.getLong defaults to 0.
        val conversationId = arguments?.getLong("conversationId") ?: 0L
        chatObservationViewModel.setConversationId(conversationId)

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
