/*
 * Keeps the tracker login, password and PIN in a private SharedPreferences file. Each property
 * reads its key on every get and writes it in its own edit on every set. clear blanks both
 * credentials, and credentialsNotEmpty then reports them as absent.
 */
package com.melretia.rockstar

import android.content.Context
import androidx.core.content.edit

class RockstarPreferences(context: Context) {
    private val pref = context.getSharedPreferences("rockstar_prefs", Context.MODE_PRIVATE)
    var rockstarLogin: String?
        get() = pref.getString(LOGIN_KEY, null)
        set(value) = pref.edit {
            putString(LOGIN_KEY, value)
        }

    var rockstarPassword: String?
        get() = pref.getString(PASSWORD_KEY, null)
        set(value) = pref.edit {
            putString(PASSWORD_KEY, value)
        }

    /**
     * The tracker's PIN: 1234, the default, until changePin keeps another.
     */
    var rockstarPin: Short
        get() = pref.getInt(PIN_KEY, 1234).toShort()
        set(value) = pref.edit {
            putInt(PIN_KEY, value.toInt())
        }

    fun setCredentials(login: String, password: String) {
        rockstarLogin = login
        rockstarPassword = password
    }

    /**
     * True only if both values are non-null and contain a non-whitespace character.
     */
    fun credentialsNotEmpty(): Boolean {
        return rockstarLogin.isNullOrBlank() == false && rockstarPassword.isNullOrBlank() == false
    }

    fun clear() {
        pref.edit {
            putString(LOGIN_KEY, "")
            putString(PASSWORD_KEY, "")
        }
    }
}

private const val LOGIN_KEY = "rockstar_login"
private const val PASSWORD_KEY = "rockstar_password"
private const val PIN_KEY = "rockstar_pin"
