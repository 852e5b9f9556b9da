/*
 * Hosts a nested navigation graph under a tab bar and keeps the two in step: choosing a tab moves
 * the child controller to its destination, and any destination change selects the matching tab.
 * The binding exists only between onCreateView and onDestroyView. All wiring happens in
 * onViewCreated, once the child NavHostFragment exists, and the activity's toolbar is bound to the
 * same controller.
 */
package com.melretia.sensa.ui.protect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.google.android.material.tabs.TabLayout
import com.melretia.sensa.R
import com.melretia.sensa.databinding.FragmentProtectHostBinding
import com.melretia.sensa.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProtectFragment : Hilt_ProtectFragment() {

    private var _binding: FragmentProtectHostBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = ProtectFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        _binding = FragmentProtectHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The NavHostFragment is declared in the inflated layout, so it is looked up by container
        // id through childFragmentManager rather than through the activity's manager.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.protect_host_container) as NavHostFragment
        val navController = navHostFragment.navController

        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        (activity as MainActivity?)?.setupToolbarWithNavController(navController)

        // Single-top plus a non-inclusive pop to the start destination keeps the back stack at the
        // start destination plus the latest tab, so repeated tab taps never pile up.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestinationId, false, false)
            .build()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> navController.navigate(R.id.sos_fragment, null, options)
                    1 -> navController.navigate(R.id.alert_fragment, null, options)
                    2 -> navController.navigate(R.id.ecosystem_fragment, null, options)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Back presses and other navigation reselect the tab here, which fires onTabSelected
        // again; the single-top option stops that from adding a second copy of the destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val index = when (destination.id) {
                R.id.sos_fragment -> 0
                R.id.alert_fragment -> 1
                R.id.ecosystem_fragment -> 2
                else -> -1
            }
            // Destinations outside the three tabs give -1 and leave the current tab selected.
            if (index >= 0) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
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

    override fun onDestroy() {
        Timber.d("onDestroy")
        super.onDestroy()
    }
}
