/*
 * Shows a dialog that asks for a password and decrypts a string passed in through its arguments.
 * show() removes any fragment already under the same tag, then builds the dialog with newInstance
 * so the content lives in the arguments Bundle. Pressing the button runs
 * SecurityUtils.decodeAndDecrypt on the Default dispatcher inside a scope tied to one Job. A
 * result goes to the host activity if it implements DecryptDialogListener, and any exception
 * clears the password and shows the wrong-password text. The Job is cancelled in onDestroyView.
 */
package com.melretia.qrcodescanner.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melretia.qrcodescanner.R
import com.melretia.qrcodescanner.databinding.DialogDecryptBinding
import com.melretia.qrcodescanner.utils.SecurityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DecryptDialog : DialogFragment() {

    companion object {

        private const val EXTRA_CONTENT = "content"
        private const val FRAGMENT_TAG = "DecryptDialogFragment"

        fun newInstance(contentToDecrypt: String): DecryptDialog {
            val dialogFragment = DecryptDialog()
            dialogFragment.arguments = Bundle().apply {
                putString(EXTRA_CONTENT, contentToDecrypt)
            }
            return dialogFragment
        }

        fun show(activity: FragmentActivity, contentToDecrypt: String) {
            val fragmentManager = activity.supportFragmentManager
            // A repeated call replaces the earlier dialog instead of stacking another, and
            // commitAllowingStateLoss lets the removal go through even after state is saved.
            val oldFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
            oldFragment?.let {
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }

            fragmentManager.beginTransaction().also {
                val dialogFragment = newInstance(contentToDecrypt)
                dialogFragment.show(it, FRAGMENT_TAG)
            }
        }

    }

    // ViewBinding
    private var _binding: DialogDecryptBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    private val job = Job()
    private val uiScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main + job) }

    private val content: String by lazy {
        // Missing arguments fall back to an empty string, which is still handed to decryption.
        arguments?.getString(EXTRA_CONTENT) ?: ""
    }

    interface DecryptDialogListener {
        fun onContentDecrypted(contentDecrypted: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogDecryptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setTitle(R.string.info_qrcode_detected)
        binding.btDecrypt.setOnClickListener {
            decryptContent()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onDestroyView() {
        // Cancelling the Job cancels every coroutine launched from uiScope.
        job.cancel()
        super.onDestroyView()
    }

    private fun decryptContent() {
        // Hides the error from an earlier attempt before each new one.
        binding.tvWrongPassword.visibility = View.GONE
        uiScope.launch {
            try {
                val decryptedContent =  withContext(Dispatchers.Default) {
                    SecurityUtils.decodeAndDecrypt(content, binding.etPassword.text.toString())
                }
                decryptSuccess(decryptedContent)
            } catch (e: Exception) {
                e.printStackTrace()
                decryptFailed()
            }
        }
    }

    private fun decryptSuccess(decryptedContent: String) {
        val activity = activity
        // A host that does not implement the listener gets no result, and this method does not
        // dismiss the dialog.
        if (activity is DecryptDialogListener) {
            (activity as DecryptDialogListener).onContentDecrypted(decryptedContent)
        }
    }

    private fun decryptFailed() {
        // Clears the typed password so it must be entered again.
        binding.etPassword.setText("")
        binding.tvWrongPassword.visibility = View.VISIBLE
    }

}
