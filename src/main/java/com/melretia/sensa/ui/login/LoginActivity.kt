package com.melretia.sensa.ui.login

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.melretia.sensa.databinding.ActivityLoginBinding
import com.melretia.sensa.ui.triplist.TripListActivity
import com.melretia.sensa.vo.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding

    private val loginViewModel: LoginViewModel by viewModels()

    lateinit var dialog: Dialog
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each emission drives the button and progress dialog. The progressDialog is assigned only
        // by LOADING, so a SUCCESS or ERROR kept from before a rotation finds none: SUCCESS then
        // does not open the next screen again.
        loginViewModel.login.observe(this) {
            when(it.status) {
                Status.LOADING -> {
                    binding.btLogin.isEnabled = false
                    progressDialog =
                        ProgressDialog.show(this, "Authentication", "Please wait..", true, false)
                }
                // The login button stays disabled on success, so a second login cannot start while
                // the next screen opens.
                Status.SUCCESS -> {
                    if (!::progressDialog.isInitialized) return@observe
                    progressDialog.dismiss()
                    val tripListActivity =
                        Intent(this@LoginActivity, TripListActivity::class.java)
                    val b = Bundle()
                    // Each field is read through a null-safe chain, so when data is null the
                    // extras are put as null rather than failing here.
                    b.putParcelableArray("tripList", it.data?.trips?.toTypedArray())
                    b.putString("travellerId", it.data?.travellerid)
                    b.putString("firstName", it.data?.firstname);
                    b.putString("lastName", it.data?.lastname);
                    b.putString("email", it.data?.email);
                    tripListActivity.putExtras(b)
                    this@LoginActivity.startActivity(tripListActivity)
                }
                Status.ERROR -> {
                    binding.btLogin.isEnabled = true
                    // ERROR is assumed to always carry a message; a null message throws before the
                    // progress dialog below is dismissed.
                    showDialog(it.message!!)
                    if (::progressDialog.isInitialized) progressDialog.dismiss()
                }
            }
        }
        // Fields are read as plain strings with no trimming or empty check; validation is left to
        // the repository.
        binding.btLogin.setOnClickListener {
            loginViewModel.login(
                binding.etEmail.text.toString(),
                binding.etPassword.text.toString()
            )
        }
    }

    /**
     * Display an error alert dialog with a Cancel option
     */
    private fun showDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        // Set the alert dialog title
        builder.setTitle("Error")
        // Display a message on alert dialog
        builder.setMessage(message)
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        //show the alert dialog
        dialog = builder.create()
        dialog.show()
    }
}
