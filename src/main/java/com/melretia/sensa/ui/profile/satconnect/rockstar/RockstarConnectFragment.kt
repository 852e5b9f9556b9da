/*
 * Drives the screen that connects the phone to a rented Rockstar tracker over Bluetooth. Rental
 * data from the view model fills in the rented flag and the device name. A login click checks
 * Bluetooth and rental, derives a MAC address from that name, prepares the service and starts
 * discovery with a forced connection. Connection-state updates from the service then set the
 * status icons and switch which of the login and logout buttons is enabled. The view binding
 * exists only between onCreateView and onDestroyView, and both observers are tied to
 * viewLifecycleOwner so they stop before the binding is cleared.
 */
package com.melretia.sensa.ui.profile.satconnect.rockstar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.melretia.rockstar.RockstarApplication
import com.melretia.rockstar.RockstarConnectionState
import com.melretia.rockstar.RockstarDevice
import com.melretia.sensa.R
import com.melretia.sensa.databinding.FragmentConnectRockstarBinding
import com.melretia.sensa.service.RockstarService
import com.melretia.sensa.ui.MainActivity
import com.melretia.sensa.util.BluetoothUtils
import com.melretia.sensa.util.DialogFactory
import com.melretia.sensasharedui.customview.ConnectStateView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/** Fragment class to manage the Rockstar related actions */
@AndroidEntryPoint
class RockstarConnectFragment : Hilt_RockstarConnectFragment() {

    companion object {
        fun newInstance() =
                RockstarConnectFragment()
    }

    @Inject
    lateinit var rockstarService: RockstarService

    /**
     * Maps each connection state to the status icons and the buttons, and any non-null state marks
     * the rented icon enabled. In CONNECTED and CONNECTING the tracker icon changes only when
     * messaging is ready, so otherwise it keeps its previous state. Any other state leaves the
     * view as it is.
     */
    private val satConnectionObserver = Observer<RockstarConnectionState> {
        Timber.d("satConnectionObserver : $it")
        it?.let {
            binding.ivTrackerRented.setState(ConnectStateView.State.ENABLED)
            when (it) {
                RockstarConnectionState.CONNECTED -> {
                    enableLoginButton(false)
                    binding.ivBluetoothLink.setState(ConnectStateView.State.ENABLED)
                    if(rockstarService.isMessagingReady()){
                        binding.ivTrackerConnected.setState(ConnectStateView.State.ENABLED)
                    }
                }
                RockstarConnectionState.DISCONNECTED -> {
                    enableLoginButton(true)
                    binding.ivBluetoothLink.setState(ConnectStateView.State.DISABLED)
                    binding.ivTrackerConnected.setState(ConnectStateView.State.DISABLED)
                }
                RockstarConnectionState.CONNECTING -> {
                    enableLoginButton(false)
                    binding.ivBluetoothLink.setState(ConnectStateView.State.LOADING)
                    if(rockstarService.isMessagingReady()) {
                        binding.ivTrackerConnected.setState(ConnectStateView.State.DISABLED)
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Written only by the rental observer and read by the login click, so a click before the first
     * rental value arrives sees false and gets the not-rented dialog.
     */
    var rockstarRented = false
    var rockstarDeviceName = ""
    private var _binding: FragmentConnectRockstarBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private val rockstarConnectViewModel: RockstarConnectViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        _binding = FragmentConnectRockstarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // The screen starts with login enabled and logout disabled until a connection state
        // arrives.
        enableLoginButton(true)

        (activity as MainActivity?)?.let { activity ->
            binding.btLoginTracker.setOnClickListener {
                if (!BluetoothUtils.hasBluetoothFeature(activity)) {
                    Toast.makeText(
                        activity,
                        R.string.error_no_bluetooth_feature,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else if (!BluetoothUtils.isBluetoothEnabled(activity)) {
                    Toast.makeText(
                        activity,
                        R.string.check_bluetooth_enabled,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else {
                    // The remaining checks run in lifecycleScope, so the work is cancelled along
                    // with the fragment's lifecycle.
                    lifecycleScope.launch {

                        // Without permission the click ends here and this code shows no message.
                        if (!(activity).hasBluetoothPermission()) return@launch

                        if (!rockstarRented) {
                            val title = getString(R.string.rockstar_not_rented)
                            val description = getString(R.string.rockstar_not_rented_message)
                            DialogFactory.createSimpleOkDialog(
                                context = activity,
                                title = title,
                                message = description
                            ).show()
                            return@launch
                        }

                        val macAddress =
                            RockstarDevice.getMacAdressFromDeviceName(rockstarDeviceName)

                        // A blank derived address stops the flow with a toast before the service
                        // is touched.
                        if (macAddress.isBlank()) {
                            Toast.makeText(
                                activity,
                                R.string.error_no_mac_address,
                                Toast.LENGTH_SHORT
                            ).show()
                            return@launch
                        }
                        // Comms are set up only when the service reports it is not initialized,
                        // while credentials and service init run on every click that gets this
                        // far.
                        if (!rockstarService.isInitialized()) {
                            RockstarApplication.initComms(activity.application)
                        }
                        rockstarService.initCredentials()
                        rockstarService.init()
                        // Login is disabled before connecting so that repeated taps cannot start a
                        // second discovery; the state observer enables it again on DISCONNECTED.
                        enableLoginButton(false)
                        connectToRockstar(macAddress)
                    }
                }
            }
            binding.btLogoutTracker.setOnClickListener {
                disconnectFromRockstar()
            }
        }

        // Observing with viewLifecycleOwner ends delivery at onDestroyView, so the observer never
        // reads a cleared binding.
        rockstarService.connected.observe(viewLifecycleOwner, satConnectionObserver)

        initRentalObserver()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on.
        _binding = null
    }

    /**
     * Keeps the two buttons exclusive: exactly one of login and logout is enabled at any time.
     */
    fun enableLoginButton(enable: Boolean) {
        Timber.d("enableLoginButton : $enable")
        binding.btLoginTracker.isEnabled = enable
        binding.btLogoutTracker.isEnabled = !enable
    }

    fun connectToRockstar(deviceIdentifier: String) {
        // Discovery is requested for the identifier first, then a forced connection is switched
        // on.
        rockstarService.doDiscoveryWithDeviceIdentifier(deviceIdentifier)
        rockstarService.forceConnection(true)
    }

    private fun disconnectFromRockstar() {
        rockstarService.doDisconnect()
    }

    private fun initRentalObserver() {
        // Each emission overwrites both fields, and a null rental resets them to not rented with
        // an empty name. The title and MAC label change only when rented, so after the rental is
        // lost they keep their old text. The activated icon is enabled only when
        // satTrackerRegisteredToSEM is exactly true.
        rockstarConnectViewModel.satelliteRental.observe(viewLifecycleOwner, {
            rockstarRented = it?.isRockstarRented() ?: false
            rockstarDeviceName = it?.rockstarName ?: ""
            if(rockstarRented) {
                binding.title.text = rockstarDeviceName
                binding.trackerMac.text = "Rockstar mac : ${RockstarDevice.getMacAdressFromDeviceName(rockstarDeviceName)}"
                binding.ivTrackerRented.setState(ConnectStateView.State.ENABLED)
            } else {
                binding.ivTrackerRented.setState(ConnectStateView.State.DISABLED)
            }
            val registerToSEMState = if (it?.satTrackerRegisteredToSEM == true) ConnectStateView.State.ENABLED else ConnectStateView.State.DISABLED
            binding.ivTrackerActivated.setState(registerToSEMState)
        })
    }

    /**
     * Builds a yes/no firmware-update dialog from string resources; the yes handler dismisses the
     * dialog.
     */
    private fun showUpdateDialog(context: Context) {
        val title = context.getString(R.string.action_update_firmware)
        val description = context.getString(R.string.action_ask_update_firmware)
        DialogFactory.createSimpleYesNoDialog(
            context = context,
            title = title,
            message = description,
            yesButtonClick = {
                println("Yes i want !")
                it.dismiss()
            }
        ).show()
    }
}
