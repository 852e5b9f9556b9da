/*
 * Lists trips passed in through intent extras and loads the one the user taps. A tap builds a User
 * from the same extras and asks TripListViewModel to load that trip. The loader's status then
 * drives the screen: LOADING opens a blocking progress dialog, SUCCESS opens MainActivity and
 * finishes this screen, and ERROR shows the message in an alert. SUCCESS and ERROR dismiss the
 * dialog created by LOADING, so LOADING must arrive first or the lateinit progressDialog throws.
 */
package com.melretia.sensa.ui.triplist

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.melretia.sensa.data.model.User
import com.melretia.sensa.data.remote.model.TripDTO
import com.melretia.sensa.databinding.ActivityTriplistBinding
import com.melretia.sensa.ui.MainActivity
import com.melretia.sensa.vo.Status
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.LinearLayoutManager
import okhttp3.internal.toImmutableList

@AndroidEntryPoint
class TripListActivity: Hilt_TripListActivity() {

    private lateinit var binding: ActivityTriplistBinding
    lateinit var progressDialog: ProgressDialog
    /**
     * Holds the most recently shown error alert.
     */
    lateinit var dialog: Dialog

    val tripListViewModel: TripListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTriplistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives an empty list; an element that is not a TripDTO throws
        // ClassCastException.
        val tripList = intent?.getParcelableArrayExtra("tripList")?.map { it as TripDTO }?.toImmutableList() ?: listOf()
        val travellerId = intent?.getStringExtra("travellerId")
        val firstName = intent?.getStringExtra("firstName")
        val lastName = intent?.getStringExtra("lastName")
        val email = intent?.getStringExtra("email")

        binding.rvTripList.apply {
            layoutManager = LinearLayoutManager(this@TripListActivity)
            setHasFixedSize(true)
            // The User is built on each tap, so a missing traveller extra throws only when a trip
            // is tapped, not at startup.
            adapter = TripListAdapter(tripList) {
                val user = User(
                    requireNotNull(travellerId),
                    requireNotNull(firstName),
                    requireNotNull(lastName),
                    requireNotNull(email)
                )
                tripListViewModel.loadTrip(user, requireNotNull(it.getTripid()))
            }
        }

        tripListViewModel.tripLoader.observe(this) {
            when(it.status) {
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    startMainActivity()
                }
                Status.LOADING -> {
                    // Indeterminate and not cancellable, so the user cannot dismiss it while the
                    // trip loads.
                    progressDialog = ProgressDialog.show(this, "Loading trip", "Please wait..", true, false)
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    // An error with a null message dismisses the progress dialog but shows
                    // nothing.
                    it.message?.let { showDialog(it) }
                }
            }
        }

    }

    private fun showDialog(message: String) {
        val builder = AlertDialog.Builder(this)

        // Set the alert dialog title
        builder.setTitle("Error")

        // Display a message on alert dialog
        builder.setMessage(message)

        // Set a negative button on alert dialog
        builder.setNegativeButton("Cancel"){ dialog, _ -> dialog.dismiss() }

        // Create the alert dialog
        dialog = builder.create()

        // Finally, display the alert dialog
        dialog.show()
    }

    private fun startMainActivity() {
        val mainActivity = Intent(this, MainActivity::class.java)
        startActivity(mainActivity)
        // Finishing removes the list from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }
}
