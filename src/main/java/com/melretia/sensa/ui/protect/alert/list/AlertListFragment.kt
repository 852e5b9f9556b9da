/*
 * Shows the alert list in a RecyclerView and navigates to the detail screen with the tapped
 * alert's id. onCreateView inflates the binding. onViewCreated attaches a layout manager and an
 * adapter that starts with an empty list, then observes the view model's alerts and swaps the
 * adapter's list on each emission. onDestroyView clears the binding, so view access must stay
 * between those two callbacks.
 */
package com.melretia.sensa.ui.protect.alert.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.melretia.sensa.databinding.FragmentProtectAlertBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AlertListFragment : Hilt_AlertListFragment() {

	private val alertListViewModel: AlertListViewModel by viewModels()

	private var _binding: FragmentProtectAlertBinding? = null

	// This property is only valid between onCreateView and onDestroyView.
	private val binding get() = _binding!!

	companion object {
		fun newInstance() = AlertListFragment()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		Timber.d("onCreateView")
		_binding = FragmentProtectAlertBinding.inflate(inflater, container, false)
		return binding.root
	}

	@SuppressLint("FragmentLiveDataObserve")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		Timber.d("onViewCreated")
		// The RecyclerView is set up only while an activity is attached. Without that setup, the
		// observer below finds no adapter and skips the update.
		activity?.let {
			Timber.d("handleBottomNavigation")

			binding.rvAlertMessage.layoutManager = LinearLayoutManager(it)
			binding.rvAlertMessage.setHasFixedSize(true)
			binding.rvAlertMessage.adapter = AlertListAdapter(ArrayList()) { alert ->
				Timber.d(alert.title)
				val action = AlertListFragmentDirections.actionAlertFragmentToAlertDetailFragment(alert.id)
				findNavController().navigate(action)
			}
		}

		// Observing with viewLifecycleOwner ties the observer to the view, so it stops before
		// _binding is set to null.
		alertListViewModel.alerts.observe(viewLifecycleOwner, { list ->
			list?.let {
				(binding.rvAlertMessage.adapter as AlertListAdapter?)?.apply {
					alertList = it
					notifyDataSetChanged()
					Timber.d("Observe alert list loaded, size : ${list.size}")
				}
			}
		})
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
