/*
 * Routes the user onward from the splash screen. It checks on the main thread whether a trip is
 * downloaded and the user is logged in. If both are true it opens the main activity; otherwise it
 * waits one second and opens login.
 */
package com.melretia.sensa.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.melretia.sensa.data.repository.AuthRepository
import com.melretia.sensa.data.repository.TripRepository
import com.melretia.sensa.databinding.ActivitySplashBinding
import com.melretia.sensa.ui.login.LoginActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    @Inject lateinit var authRepository: AuthRepository

    @Inject lateinit var tripRepository: TripRepository

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        Timber.d("onCreate")

        uiScope.launch {
            val tripDownloaded = tripRepository.isDownloaded()
            val logged = authRepository.isLogged()
            Timber.d("is Logged : $logged tripDownloaded : $tripDownloaded")
            // Both flags must hold, so a logged-in user without a downloaded trip still goes to
            // login.
            if (tripDownloaded && logged) {
                startMainActivity()
            } else {
                delay(1000)
                startLoginActivity()
            }
        }
    }

    /**
     * Property initializers run at construction, before onCreate, so uiScope exists in onCreate
     * despite being declared below.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onDestroy() {
        // This cancels a pending check or delay, so nothing is started after destruction.
        viewModelJob.cancel()
        super.onDestroy()
    }

    private fun startMainActivity() {
        MainActivity.launchFrom(this)
    }

    private fun startLoginActivity() {
        val loginActivity = Intent(this, LoginActivity::class.java)
        startActivity(loginActivity)
        // Removes the splash screen from the back stack.
        finish()
    }
}
