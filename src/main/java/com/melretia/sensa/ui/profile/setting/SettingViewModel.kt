/*
 * Exposes the stored user as LiveData read from AuthRepository and writes the fake-location flag
 * back through the same repository, so both the profile and settings screens read one source.
 */
package com.melretia.sensa.ui.profile.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melretia.sensa.data.repository.AuthRepository
import com.melretia.sensamessaging.db.model.UserData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * The stored user, whose registration and push-token flags and fake-location switch the screen
     * shows.
     */
    val user: LiveData<List<UserData>> = authRepository.getUserLive()

    init {
        Timber.d("INIT")
    }

    /**
     * Returns at once: the write runs on viewModelScope, so a write still running when the view
     * model is cleared is cancelled.
     */
    fun setFakeLocation(activated: Boolean) {
        viewModelScope.launch {
            authRepository.updateFakeLocation(activated)
        }
    }

    override fun onCleared() {
        Timber.d("onCleared")
        super.onCleared()
    }
}
