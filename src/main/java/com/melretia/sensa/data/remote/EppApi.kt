/*
 * Declares Retrofit suspend endpoints for park metadata, staff lists, traffic info and multipart
 * image upload, with the park id substituted into the path. Each returns the raw Response, so
 * callers check the status and body themselves.
 */
package com.melretia.sensa.data.remote

import com.melretia.sensa.data.remote.model.MetadataResponse
import com.melretia.sensa.data.remote.model.StaffResponse
import com.melretia.sensa.data.remote.model.TrafficResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface EppApi {

    @GET("metadatas/{parkId}")
    suspend fun getParkMetadata(@Path("parkId") parkId: Int): Response<MetadataResponse>

    @GET("users/staffs/{parkId}")
    suspend fun getStaffs(@Path("parkId") parkId: Int): Response<StaffResponse>

    @GET("{parkId}/traffic-info")
    suspend fun getTrafficAlerts(@Path("parkId") parkId: Int): Response<TrafficResponse>

    /**
     * The file part carries its own headers, and the five text parts go out under the form names
     * sid, mid, pho, eid and fwd; the filename argument is sent as pho.
     */
    @Multipart
    @POST("images")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part,
        @Part("sid") sid: RequestBody,
        @Part("mid") mid: RequestBody,
        @Part("pho") filename: RequestBody,
        @Part("eid") eid: RequestBody,
        @Part("fwd") fwd: RequestBody
    ): Response<ResponseBody>
}
