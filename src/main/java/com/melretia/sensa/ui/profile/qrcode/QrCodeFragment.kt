package com.melretia.sensa.ui.profile.qrcode

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.melretia.sensa.data.repository.AuthRepository
import com.melretia.sensa.databinding.FragmentQrcodeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shows the QR code stored for the user (the rental one once a rental is known).
 */
@AndroidEntryPoint
class QrCodeFragment : Hilt_QrCodeFragment() {

    /**
     * Filled during onAttach, so it is ready before any view is created.
     */
    @Inject
    lateinit var authRepository: AuthRepository

    private var _binding: FragmentQrcodeBinding? = null

    // This property is only valid between onCreateView
    // onDestroyView.
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        _binding = FragmentQrcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // The scope is tied to the view's lifecycle, so the lookup stops with the view instead of
        // reaching a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            val path = authRepository.getQrCodePath()
            // Null or empty when no user or no QR code is stored.
            if (!path.isNullOrEmpty()) {
                // decodeFile gives null for a missing or undecodable file, and a null bitmap
                // leaves the view empty.
                binding.ivQrCode.setImageBitmap(BitmapFactory.decodeFile(path))
            }
        }
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        _binding = null
    }
}
