/*
 * Runs the app's main screen. It hosts the bottom navigation and toolbar over one NavController,
 * and shows or tints the satellite icon from two LiveData sources: the view model's satellite
 * rental and the injected service's connection state. At creation it asks for fine location, and
 * GeoFencingService is started only once that request comes back granted. Other code can call the
 * suspend helpers to ask for location or Bluetooth permissions, the toolbar setup, or logout;
 * logout and onDestroy both stop the location manager.
 */
package com.melretia.sensa.ui

import android.Manifest
import android.graphics.Color
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.melretia.rockstar.RockstarConnectionState
import com.melretia.sensa.R
import com.melretia.sensa.databinding.ActivityMainBinding
import com.melretia.sensa.manager.LocationManager
import com.melretia.sensa.service.GeoFencingService
import com.melretia.sensa.service.RockstarService
import com.melretia.sensa.task.QrCodeTask
import com.melretia.sensa.util.DialogFactory
import com.melretia.sensa.util.RequestPermission
import com.melretia.sensamessaging.db.model.SatelliteRental
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Links the request made in requestForegroundPermissions to the matching branch in
 * onRequestPermissionsResult; any other request code is ignored there.
 */
private const val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE = 34

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var rockstarConnect : RockstarService
    @Inject
    lateinit var locationManager: LocationManager
    private lateinit var navController: NavController
    private val mainActivityViewModel: MainActivityViewModel by viewModels()
    @Inject
    lateinit var qrCodeTask: QrCodeTask
    /**
     * Built when the activity object is constructed, so the helper exists before onCreate runs;
     * its result is read as a map of permission to granted flag.
     */
    private val requestPermission = RequestPermission(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the nav_host_container view holds anything other than a
        // NavHostFragment, and the `!!` below throws if the layout has no bottom_nav.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        bottomNav.setupWithNavController(navController)
        setSupportActionBar(binding.toolbar)

        // Setup navigation to Protect page.
        binding.tvToolbarSos.setOnClickListener {
            bottomNav.selectedItemId = R.id.action_protect
        }

        // Both observers are bound to this activity's lifecycle, so they only deliver while it is
        // at least started.
        initRentalObserver()
        initRockstarObserver()

        // Runs on every onCreate, including recreation after rotation, so the prompt or rationale
        // can appear again until the permission is granted.
        requestForegroundPermissions()
    }

    private fun requestForegroundPermissions() {
        // The rationale snackbar is shown when the system asks for a rationale; only then does the
        // request wait for the user to tap OK, otherwise it goes straight to the system dialog.
        val provideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // If we don't have permission, then request it.
        val permissions =
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)

        if (provideRationale) {
            Snackbar.make(
                binding.activityMain,
                R.string.permission_rationale,
                Snackbar.LENGTH_LONG
            ).setAction(R.string.ok) {
                ActivityCompat.requestPermissions(
                    this,
                    permissions.toTypedArray(),
                    REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE
                )
            }.show()
        } else {
            ActivityCompat.requestPermissions(
                this,
                permissions.toTypedArray(),
                REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    suspend fun hasLocationPermission() : Boolean {
        val permissions: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Returns true as soon as any one entry is granted. For example, coarse granted and fine
        // denied still gives true.
        return requestPermission(permissions).containsValue(true)
    }

    suspend fun hasBluetoothPermission() : Boolean  {
        // Below Android 12 no runtime request is made and the method returns true without
        // prompting. From Android 12 on, a single granted entry out of the four is enough for
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions: Array<String> = arrayOf(
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            return requestPermission(permissions).containsValue(true)
        }
        return true
    }

    /**
     * Nothing happens until the user confirms in the yes/no dialog; the work below runs in a
     * coroutine tied to this activity's lifecycle.
     */
    fun logout() {
        DialogFactory.createSimpleYesNoDialog(
            this,
            getString(R.string.confirm_logout_title),
            getString(R.string.confirm_logout_message),
        ) {
            lifecycleScope.launch {
                // Detaching the rental observer first stops it from changing the icon or launching
                // QR code creation while the session is being torn down.
                mainActivityViewModel.satelliteRental.removeObservers(this@MainActivity)
                locationManager.stop()
                mainActivityViewModel.logout()
                it.dismiss()
                val intent = Intent(this@MainActivity, SplashScreenActivity::class.java).apply {
                    // Clearing the task removes this activity from the back stack, so Back from
                    // the splash screen cannot return to it; the LOGOUT_REQUEST extra lets the
                    // splash screen tell this launch apart.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("LOGOUT_REQUEST", true)
                }
                startActivity(intent)
            }
        }
            .show()
    }

    /**
     * Override the onDestroy method from AppCompatActivity to perform additional cleanup
     * by stopping the location manager. This ensures that location tracking is stopped
     * when the activity is destroyed.*/
    override fun onDestroy() {
        locationManager.stop()
        stopService(Intent(this@MainActivity, GeoFencingService::class.java))
        super.onDestroy()
    }


    private fun initRockstarObserver() {
        rockstarConnect.connected.observe(this) {
            // A null state is skipped, so the icon keeps whatever tint it had last.
            it?.let { rockstarConnectionState ->
                when(rockstarConnectionState) {
                    RockstarConnectionState.DISCONNECTED -> binding.ivSatConnect.setColorFilter(Color.RED)
                    // Each of the three states maps to exactly one colour filter on the same icon:
                    // red, this parsed colour, or white.
                    RockstarConnectionState.CONNECTING -> binding.ivSatConnect.setColorFilter(Color.parseColor("#FFA500"))
                    RockstarConnectionState.CONNECTED -> binding.ivSatConnect.setColorFilter(Color.WHITE)
                }
            }
        }
    }

    private fun initRentalObserver() {
        // A null rental is ignored entirely: the icon's visibility is left as it was and no QR
        // code is created.
        mainActivityViewModel.satelliteRental.observe(this) { satelliteRental ->
            if (satelliteRental != null) {
                when {
                    satelliteRental.isRockstarRented() -> { binding.ivSatConnect.visibility = View.VISIBLE }
                    satelliteRental.isIridiumRented()  -> { binding.ivSatConnect.visibility = View.VISIBLE }
                    else -> { binding.ivSatConnect.visibility = View.GONE }
                }
                // Every non-null emission launches a new QR code creation, so repeated rental
                // updates create it again each time.
                lifecycleScope.launch {
                    qrCodeTask.createRentalQrCode()
                }
            } }
    }


    /**
     * Binds the toolbar to a caller-supplied controller, which need not be the one held in
     * navController.
     */
    fun setupToolbarWithNavController(navController: NavController) {
        val toolbar: Toolbar = binding.toolbar
        toolbar.setupWithNavController(navController)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Initiate service & start tracking
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The request code ties this branch to requestForegroundPermissions; only grantResults[0]
        // is read, which is ACCESS_FINE_LOCATION because that is the sole permission requested. An
        // empty result means the request was interrupted, so neither the service nor the snackbar
        // is shown.
        if (requestCode == REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE && grantResults.isNotEmpty()) {
            // A grant starts the geofencing service. A denial only offers a snackbar that opens
            // this app's system settings page, and it does not ask again.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startService(Intent(this, GeoFencingService::class.java))
            } else {

                Snackbar.make(binding.activityMain,
                    R.string.permission_denied_explanation,
                    Snackbar.LENGTH_LONG)
                    .setAction(R.string.action_settings) {
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // The package name is written as a literal here rather than read from
                            // the running app.
                            data = Uri.fromParts("package", "com.melretia.sensa", null)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(intent)
                    }
                    .show()
            }
        }
    }
    companion object {
        /**
         * Starts this activity in a fresh task and finishes the calling activity. Passing 0,0 to
         * overridePendingTransition removes the transition animation, so the switch looks
         * immediate.
         */
        fun launchFrom(activity: AppCompatActivity) {
            activity.apply {
                val mainActivity = Intent(activity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(mainActivity)
                finish()
                overridePendingTransition(0,0)
            }
        }
    }
}
