/*
 * Runs a login request on the view model's coroutine scope and exposes its progress as observable
 * state: login publishes a loading resource, waits for the repository's result, then publishes
 * that result, so observers of login see a LOADING value before the outcome.
 */
package com.melretia.sensa.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melretia.sensa.data.remote.model.LoginMessage
import com.melretia.sensa.data.repository.AuthRepository
import com.melretia.sensa.vo.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository
) :
    ViewModel() {
    private val _logged = MutableLiveData<Boolean>()
    val logged: LiveData<Boolean> get() = _logged

    private val _login = MutableLiveData<Resource<LoginMessage.LoginSuccess>>()
    val login: LiveData<Resource<LoginMessage.LoginSuccess>> get() = _login

    /**
     * Logs in with the given credentials and publishes the result to [login].
     */
    fun login(email: String, password: String) {
        viewModelScope.launch {
            // Set before the suspending call so the screen can show progress while the request
            // runs.
            _login.value = Resource.loading(null)
            val loginResponse = authRepository.login(email, password)
            // viewModelScope runs on the main thread, so assigning value directly is allowed here.
            _login.value = loginResponse
        }
    }
}
