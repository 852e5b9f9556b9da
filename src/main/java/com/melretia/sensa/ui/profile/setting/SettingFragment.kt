package com.melretia.sensa.ui.profile.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melretia.sensa.databinding.FragmentProfileSettingBinding
import com.melretia.sensasharedui.customview.ConnectStateView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Shows whether the user is registered to SEM and the push token is registered, and switches the
 * fake location on and off.
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {

    private var _binding: FragmentProfileSettingBinding? = null

    // This property is only valid between onCreateView
    // onDestroyView.
    private val binding get() = checkNotNull(_binding)

    /**
     * This instance is scoped to this fragment, not shared with the one ProfileFragment holds.
     */
    private val settingViewModel: SettingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        _binding = FragmentProfileSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // With no stored user, both states show as disabled and the switch shows off.
        settingViewModel.user.observe(viewLifecycleOwner) { users ->
            val user = users?.firstOrNull()
            binding.ivUserRegistered.setState(stateOf(user?.registeredToSem ?: false))
            binding.ivPushToken.setState(stateOf(user?.pushTokenRegistered ?: false))
            // The switch only reports a change, so showing the stored value sends nothing back.
            binding.swFakeLocation.isChecked = user?.fakeLocationActivated ?: false
        }

        // Each change is written through the view model rather than applied to the screen
        // directly.
        binding.swFakeLocation.setOnCheckedChangeListener { _, isChecked ->
            settingViewModel.setFakeLocation(isChecked)
        }
    }

    /**
     * Maps a stored flag onto the two ConnectStateView states. A missing user or flag reaches here
     * as false.
     */
    private fun stateOf(enabled: Boolean) =
        if (enabled) ConnectStateView.State.ENABLED else ConnectStateView.State.DISABLED

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        _binding = null
    }
}
