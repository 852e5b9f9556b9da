/*
 * Declares a Retrofit GET to CreateContact that sends the application key as the appKey query
 * parameter and parses the JSON reply into ContactResponse with Moshi. Each getInstance call
 * builds a new OkHttp client and Retrofit instance, and nothing is cached.
 */
package com.melretia.rockstar

import com.melretia.rockstar.model.ContactResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface RockstarApi {
    @Headers(
        "content-type: application/json"
    )
    @GET("CreateContact")
    suspend fun createContactAsync(@Query("appKey") applicationKey: String): Response<ContactResponse>

    companion object {
        fun getInstance(): RockstarApi {
            val logging = HttpLoggingInterceptor()
            // With level NONE the attached interceptor logs nothing.
            logging.level = HttpLoggingInterceptor.Level.NONE

            val client = OkHttpClient.Builder()
                .connectTimeout(500, TimeUnit.SECONDS)
                .readTimeout(500, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build()

            val retrofit: Retrofit = Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create())
                .client(client)
                .baseUrl(System.getProperty("sensa.rockstar.url", "http://connect.rock7.com/Connect/"))
                .build()

            return retrofit.create(RockstarApi::class.java)
        }
    }
}
