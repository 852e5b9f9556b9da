/*
 * Declares Retrofit endpoints for SECA instances, updates and messages, all returning Response
 * wrappers; the companion exposes a shared instance.
 */
package com.melretia.sensamessaging.api

import com.melretia.sensamessaging.api.model.seca.SecaInstanceResponse
import com.melretia.sensamessaging.api.model.seca.SecaMessagesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SecApi {

    companion object {

        /**
         * Reading this before secApi is assigned throws UninitializedPropertyAccessException.
         */
        val instance: SecApi
            get() = secApi

        private lateinit var secApi:SecApi
    }

    /**
     * Pings an existing instance by guid, whereas initFreshSecaInstanceAsync creates one with no
     * guid.
     */
    @POST("secainstances/{guid}/ping")
    suspend fun initNonFreshSecaInstanceAsync(@Path("guid") guid: String):  Response<SecaInstanceResponse>

    @POST("secainstances")
    suspend fun initFreshSecaInstanceAsync(): Response<SecaInstanceResponse>

    @GET("updates/{guid}")
    suspend fun checkUpdatesAsync(@Path("guid") guid: String): Response<Any>

    @POST("updates/{guid}/{id}")
    suspend fun applyUpdatesAsync(@Path("guid") guid: String, @Path("id") id: String): Response<Any>

    /**
     * Sends timestamp as a query parameter.
     */
    @GET("messages")
    suspend fun getMessagesAsync(@Query("timestamp") timestamp: Long): Response<SecaMessagesResponse>
}
