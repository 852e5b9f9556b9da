/*
 * Wraps EtpApi calls into Resource values, so callers never see exceptions or raw responses. A
 * successful HTTP response with result 0 becomes Resource.success carrying the body's message. Any
 * other result becomes Resource.error carrying the error text, and a failed HTTP status gives a
 * generic retry message. Any thrown exception, including a failed cast, gives a network-connection
 * message.
 */
package com.melretia.sensa.data.remote

import com.melretia.sensa.data.remote.model.LoginMessage
import com.melretia.sensa.data.remote.model.TripMessage
import com.melretia.sensa.vo.Resource
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class EtpDatasource @Inject constructor(var etpApi: EtpApi) {

    suspend fun login(email: String, password: String): Resource<LoginMessage.LoginSuccess> {
        return try {
            etpApi.login(email, password)
                .let { response ->
                    if (response.isSuccessful) {
                        if (response.body()?.result != null &&
                            response.body()?.result == 0
                        ) {
                            // If message is null, requireNotNull throws inside the try, so the
                            // caller gets the network-connection error.
                            Resource.success(requireNotNull(response.body()?.message as LoginMessage.LoginSuccess?))
                        } else {
                            // The text falls back to Unknown error when the body, the message or
                            // its value is null.
                            Resource.error(
                                ((response.body()?.message as LoginMessage.LoginError?)?.value)
                                    ?: "Unknown error",
                                null
                            )
                        }
                    } else {
                        Resource.error("Error try again", null)
                    }
                }
        } catch (ex: Exception) {
            Timber.e(ex)
            Resource.error("Please check your network connection", null)
        }
    }

    suspend fun getTrip(travellerId: String, tripId: String): Resource<TripMessage.TripSuccess> {
        return try {
            etpApi.loadTrip(travellerId, tripId)
                .let { response ->
                    if (response.isSuccessful) {
                        // Unlike login, a null message here still yields Resource.success with
                        // null data.
                        if (response.body()?.result == 0) {
                            Resource.success(response.body()?.message as TripMessage.TripSuccess?)
                        } else {
                            Resource.error(
                                ((response.body()?.message as TripMessage.TripError?)?.value)
                                    ?: "Unknown error",
                                null
                            )
                        }
                    } else {
                        Resource.error("Error try again", null)
                    }
                }
        } catch (ex: Exception) {
            Timber.w(ex)
            Resource.error("Please check your network connection", null)
        }
    }
}
