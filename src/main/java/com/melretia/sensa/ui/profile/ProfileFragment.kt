package com.melretia.sensa.ui.profile

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melretia.sensa.R
import com.melretia.sensa.databinding.FragmentProfileHostBinding
import com.melretia.sensa.ui.MainActivity
import com.melretia.sensa.ui.profile.setting.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Shows the user and the QR code, and opens the message debug, tracker connect, settings and QR
 * code screens; logout goes through MainActivity.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Cleared in onDestroyView so the fragment holds no views while it outlives them, as it does
     * on the back stack.
     */
    private var _binding: FragmentProfileHostBinding? = null

    // This property is only valid between onCreateView
    // onDestroyView.
    private val binding get() = checkNotNull(_binding)

    // The stored user comes from the settings view model, the one that reads it.
    private val settingViewModel: SettingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        _binding = FragmentProfileHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // Only the first stored user is shown. A null or empty list leaves the labels and image as
        // they were.
        settingViewModel.user.observe(viewLifecycleOwner) { users ->
            val user = users?.firstOrNull() ?: return@observe
            // An empty last name still leaves the space: "Ana" and "" give "Ana ".
            binding.tvUserFullName.text = user.firstName + " " + user.lastName
            binding.tvEmail.text = user.email
            // An empty path means no QR code was made yet.
            if (user.qrCodePath.isNotEmpty()) {
                // decodeFile gives null for a missing or undecodable file, and a null bitmap
                // clears the image.
                binding.qrCode.setImageBitmap(BitmapFactory.decodeFile(user.qrCodePath))
            }
        }

        binding.qrCode.setOnClickListener {
            findNavController().navigate(R.id.action_profile_to_qrcode)
        }
        binding.tvMessageDebug.setOnClickListener {
            findNavController().navigate(R.id.action_profile_to_message_debug)
        }
        binding.tvSatConnect.setOnClickListener {
            findNavController().navigate(R.id.action_profile_to_sat_connect)
        }
        binding.tvSettings.setOnClickListener {
            findNavController().navigate(R.id.action_profile_to_settings)
        }
        // The host must be MainActivity. Any other host makes this cast throw on click.
        binding.tvLogout.setOnClickListener {
            (activity as MainActivity).logout()
        }
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        _binding = null
    }
}
