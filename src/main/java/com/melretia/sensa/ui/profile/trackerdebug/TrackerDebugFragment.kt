/*
 * Shows the stored log entries in a list and, when one is tapped, opens a dialog naming the
 * message types that match that entry's type code. A tap calls the view model's loadLog, and the
 * answer comes back through the events flow, so the list and the dialog are driven by two separate
 * collectors. Both run only while the view is at least STARTED. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.melretia.sensa.ui.profile.trackerdebug

import common.BaseFragment
import common.LogsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melretia.sensa.R
import databinding.TrackerDebugBinding
import dialogs.DismissListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.LogEntry
import timber.log.Timber
import messages.MessageTypes

class TrackerDebugFragment : BaseFragment() {

    private val viewModel: TrackerDebugViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions below hold only
     * while the view exists.
     */
    private var binding: TrackerDebugBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        val binding =
            TrackerDebugBinding.inflate(inflater, container, false).apply { this@TrackerDebugFragment.binding = this }
        return binding.root
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        // Without a context no adapter is attached, and the logs collector's nullable cast then
        // skips every update.
        if (context != null) {
            handleBottomNavigation()

            binding!!.recyclerView.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                setHasFixedSize(true)
                // The adapter starts empty and is filled by the logs collector; a click only
                // passes the entry's id on, and the reply arrives later through events.
                adapter = LogsAdapter(ArrayList()) { log: LogEntry ->
                    viewModel.loadLog(log.id)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start; collectLatest abandons a block still running when a newer value arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.logs.collectLatest {
                    (binding!!.recyclerView.adapter as LogsAdapter?)?.apply {
                        logs = it
                        // The whole list is replaced each time, so a full refresh is needed rather
                        // than item-level notifications.
                        notifyDataSetChanged()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { messageTypeEntry ->

                    // Names of all message types whose code matches the received entry
                    val messageTypes: MutableMap<String, Int> = mutableMapOf()

                    // Several names can share one code, so every matching key is kept; a null
                    // entry matches none, and the dialog then shows "Message type : []".
                    MessageTypes.types.entries.forEach {
                        if (it.value == messageTypeEntry?.type) {
                            messageTypes[it.key] = it.value
                        }
                    }

                    val message =
                        "Message type : ${messageTypes.keys}"

                    // The view is at least STARTED here, so the fragment is attached and
                    // requireContext returns its context.
                    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AppTheme_Dark_Dialog)
                    builder.setMessage(message)
                    builder.setTitle("Log")
                    builder.setPositiveButton("Ok", DismissListener)
                    builder.create().show()
                }
            }
        }
    }
}
