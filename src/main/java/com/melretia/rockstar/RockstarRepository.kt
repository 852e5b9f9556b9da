/*
 * Hands out API credentials. It reuses the stored pair when both values are present, and otherwise
 * requests a new contact from RockstarApi and saves it.
 */
package com.melretia.rockstar

import android.util.Log
import javax.inject.Inject

class RockstarRepository @Inject constructor(
    private val rockstarPrefs: RockstarPreferences
) {
    var pin: Short by rockstarPrefs::rockstarPin

    /**
     * @return пара кредов для доступа к Rockstar API
     */
    suspend fun getCredentials(appKey: String): Pair<String, String>? {
        // Passing this check means both stored values are non-null, and no network call is made.
        if (rockstarPrefs.credentialsNotEmpty()) {
            return Pair(rockstarPrefs.rockstarLogin!!, rockstarPrefs.rockstarPassword!!)
        }
        try {
            val response = RockstarApi.getInstance().createContactAsync(appKey)
            if (response.isSuccessful.not()) return null
            val loginPass = response.body() ?: return null
            // The pair is saved before returning so the next call takes the stored path. Failed
            // responses, empty bodies and exceptions return null and save nothing.
            rockstarPrefs.setCredentials(loginPass.login, loginPass.password)
            return Pair(loginPass.login, loginPass.password)
        } catch (e: Exception) {
            Log.w("RockstarRepository", e)
        }
        return null
    }

    fun clearCredentials() {
        rockstarPrefs.clear()
    }
}
