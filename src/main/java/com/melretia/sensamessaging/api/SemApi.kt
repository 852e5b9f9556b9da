/*
 * Declares the Retrofit HTTP interface for registering travellers, their push and sat tokens, and
 * sending message bodies, plus a factory that builds the client. Callers get a proxy from
 * getInstance and call the suspend methods from a coroutine. Each method returns the raw Response,
 * so the caller must check the HTTP status. The token and base URL come from system properties
 * read when the client is built.
 */
package com.melretia.sensamessaging.api

import com.melretia.sensamessaging.api.model.sem.PushTokenMessage
import com.melretia.sensamessaging.api.model.sem.SatTokenMessage
import com.melretia.sensamessaging.api.model.sem.SemResponse
import com.melretia.sensamessaging.api.model.sem.UserMessage
import com.melretia.sensamessaging.util.AuthTokenInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SemApi {

    @PUT("users/{travellerId}")
    suspend fun registerUser(@Path("travellerId") travellerId: String, @Body userMessage: UserMessage):  Response<ResponseBody>

    /**
     * The origin query is fixed in the path, so every send carries it. The body is sent unchanged,
     * so the caller sets its media type.
     */
    @POST("messages/send?origin=TMA")
    suspend fun sendMsgPackMessage(@Body message: RequestBody): Response<SemResponse>

    @POST("users/{travellerId}/devices")
    suspend fun registerPushToken(@Path("travellerId") travellerId: String, @Body pushTokenMessage: PushTokenMessage):  Response<ResponseBody>

    /**
     * Uses the same endpoint as registerPushToken; only the body type differs.
     */
    @POST("users/{travellerId}/devices")
    suspend fun registerSatToken(@Path("travellerId") travellerId: String, @Body satTokenMessage: SatTokenMessage):  Response<ResponseBody>

    companion object {
        // A new client is built on every access
        fun getInstance(): SemApi {
                val logging = HttpLoggingInterceptor()

                // BASIC logs request lines and response status, not headers or bodies.
                logging.level = HttpLoggingInterceptor.Level.BASIC

                val client = OkHttpClient.Builder()
                    .connectTimeout(500, TimeUnit.SECONDS)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .addInterceptor(AuthTokenInterceptor(System.getProperty("sensa.sem.token", "YOUR_AUTH_TOKEN")))
                    .build()

                val retrofit = Retrofit.Builder()
                    .addConverterFactory(MoshiConverterFactory.create())
                    .client(client)
                    .baseUrl(System.getProperty("sensa.sem.url", "http://203.0.113.10:8082/api/sem/"))
                    .build()

                return retrofit.create(SemApi::class.java)
            }
    }
}
