/*
 * Robolectric tests of DecryptDialog hosted by a bare activity that implements the dialog's
 * listener and records what it is given. decrypt shows the dialog, types the password and taps
 * decrypt. It then polls until the listener has fired or the wrong-password label is visible,
 * giving up after 5 seconds, so both the success and the failure test can assert afterwards.
 */
package com.melretia.qrcodescanner.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melretia.qrcodescanner.databinding.DialogDecryptBinding
import com.melretia.qrcodescanner.utils.EncryptionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The listener records the result, so a null decrypted field means the dialog never reported
 * success.
 */
class DecryptHostActivity : FragmentActivity(), DecryptDialog.DecryptDialogListener {
    var decrypted: String? = null

    override fun onContentDecrypted(contentDecrypted: String) {
        decrypted = contentDecrypted
    }
}

@RunWith(RobolectricTestRunner::class)
class DecryptDialogTest {

    private val activity = Robolectric.buildActivity(DecryptHostActivity::class.java).setup().get()

    /** Shows the dialog on the content, types the password, taps decrypt and waits for the result. */
    private fun decrypt(content: String, password: String): DialogDecryptBinding {
        DecryptDialog.show(activity, content)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DialogDecryptBinding.bind(
            (activity.supportFragmentManager.findFragmentByTag("DecryptDialogFragment")
                as DialogFragment).requireView()
        )
        binding.etPassword.setText(password)
        binding.btDecrypt.performClick()
        // Each round sleeps 10 ms and then idles the main looper, so any result posted to it gets
        // delivered.
        val deadline = System.currentTimeMillis() + 5000
        while (activity.decrypted == null && binding.tvWrongPassword.visibility != View.VISIBLE &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return binding
    }

    @Test
    fun contentAsTheAppWritesItIsDecryptedToTheHostListener() {
        // A round trip: the content is encrypted with the same password that is typed.
        decrypt(EncryptionUtils.encrypt("secret", "rental content"), "secret")

        assertEquals("rental content", activity.decrypted)
    }

    @Test
    fun garbageContentShowsWrongPasswordAndClearsTheField() {
        // Content that is not an encrypted code must not reach the listener, must show the
        // wrong-password label and must empty the password field.
        val binding = decrypt("not a code", "secret")

        assertNull(activity.decrypted)
        assertEquals(View.VISIBLE, binding.tvWrongPassword.visibility)
        assertEquals("", binding.etPassword.text.toString())
    }
}
