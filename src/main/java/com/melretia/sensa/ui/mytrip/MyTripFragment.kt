/*
 * Hosts a nested navigation graph under a two-tab bar, so that picking a tab navigates to the
 * summary or detail destination and reaching either destination selects the matching tab. The view
 * binding exists only between onCreateView and onDestroyView. The nested NavHostFragment is looked
 * up in onViewCreated, so the inflated layout must already hold that container. The activity's
 * toolbar is then tied to the nested controller, which needs the host activity to be a
 * MainActivity.
 */
package com.melretia.sensa.ui.mytrip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration

import com.google.android.material.tabs.TabLayout
import com.melretia.sensa.R
import com.melretia.sensa.databinding.FragmentMyTripHostBinding
import com.melretia.sensa.ui.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

/**
 * This class is the MyTrip host Fragment.
 * It switches between the summary and the detail of the user trip
 */
@AndroidEntryPoint
class MyTripFragment : Hilt_MyTripFragment() {
    private var _binding: FragmentMyTripHostBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, so only touch it
     * while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        _binding = FragmentMyTripHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws unless the layout's mytrip_host_container holds a NavHostFragment.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.mytrip_host_container) as NavHostFragment
        val navController = navHostFragment.navController
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        activity?.let {
            // This cast throws ClassCastException if the fragment is hosted by any other activity,
            // and it smart-casts so the next call compiles.
            it as MainActivity
            it.setupToolbarWithNavController(navController)
        }

        // Each tab switch first pops back to the graph's start destination, which is kept because
        // inclusive is false, so alternating taps do not stack up entries. Single top stops a
        // second copy being pushed when the target is already on top.
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestinationId, inclusive = false, saveState = false)
            .build()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only positions 0 and 1 navigate; any other tab index is ignored.
                when (tab.position) {
                    0 -> {
                        navController.navigate(R.id.summary_fragment, null, navOptions)
                    }
                    1 -> {
                        navController.navigate(R.id.detail_fragment, null, navOptions)
                    }
                }
            }
        })

        // Keep the selected tab in sync with the current destination
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val position: Int = when (destination.id) {
                R.id.summary_fragment -> 0
                R.id.detail_fragment -> 1
                else -> -1
            }
            // Selecting the tab here triggers onTabSelected, whose navigate is a no-op thanks to
            // single top, so the two listeners do not loop. Destinations outside the two tabs (the
            // item information pager) leave the selection unchanged.
            if (position >= 0) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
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
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        super.onDestroy()
    }

    companion object {
        /**
         * Takes no arguments, so every instance starts out the same.
         */
        fun newInstance(): MyTripFragment {
            return MyTripFragment()
        }
    }
}
