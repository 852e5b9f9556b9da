/*
 * Declares Retrofit suspend calls for login, trip loading, park geometry layers, raw image
 * download and token registration. Each returns an unparsed Response wrapper that callers such as
 * EtpDatasource inspect.
 */
package com.melretia.sensa.data.remote

import com.melretia.sensa.data.remote.model.GeometryResponse
import com.melretia.sensa.data.remote.model.LoginResponse
import com.melretia.sensa.data.remote.model.TripResponseDTO
import com.melretia.sensamessaging.api.model.EtpTokenParam
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface EtpApi {

    /**
     * Credentials travel as the form fields email and password in the POST body.
     */
    @FormUrlEncoded
    @POST("api/trips/list")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): Response<LoginResponse>

    @GET("api/trips/{travellerId}/{tripId}/mobile")
    suspend fun loadTrip(
        @Path("travellerId") travellerId: String,
        @Path("tripId") tripId: String
    ): Response<TripResponseDTO>

    @GET("frontend/json/parks/{parkId}/{layerUrl}")
    suspend fun loadEmplacement(
        @Path("parkId") parkId: String,
        @Path("layerUrl") layerUrl: String
    ): Response<GeometryResponse>

    /**
     * With no path on the annotation, the request target comes entirely from pictureUrl, resolved
     * against the Retrofit base URL.
     */
    @GET
    suspend fun loadImages(@Url pictureUrl: String): Response<ResponseBody>

    /**
     * The token parameter object becomes the request body through the configured converter.
     */
    @POST("frontend/getrockparams.php")
    suspend fun registerEtpToken(@Body etpTokenParam: EtpTokenParam): Response<ResponseBody>
}
