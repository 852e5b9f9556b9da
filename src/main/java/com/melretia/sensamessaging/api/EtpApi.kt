/*
 * Declares Retrofit endpoints for an ETP service: posting a token parameter, and fetching tourist
 * and ranger lists for a park id. Calls return Response wrappers, so non-success HTTP codes come
 * back as values instead of throwing. getInstance assembles OkHttp, Moshi and Retrofit into a
 * ready client.
 */
package com.melretia.sensamessaging.api

import com.melretia.sensamessaging.api.model.EtpTokenParam
import com.melretia.sensamessaging.api.model.seca.RangerInfoWS
import com.melretia.sensamessaging.api.model.seca.TouristInfoWS
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EtpApi {
    @POST("frontend/getrockparams.php")
    suspend fun registerEtpToken(@Body etpTokenParam: EtpTokenParam): Response<ResponseBody>

    /**
     * The date range is fixed in the path, so callers vary only parkId.
     */
    @GET("api/touristinfo/{parkId}/touristlist/2019-01-01/2050-05-05")
    suspend fun touristInfos(@Path("parkId") parkId: String): Response<TouristInfoWS>

    @GET("api/rangers/{parkId}/rangerslist")
    suspend fun rangerInfos(@Path("parkId") parkId: String): Response<RangerInfoWS>

    companion object {
        // A new client is built on every access
        fun getInstance(): EtpApi {
                val logging = HttpLoggingInterceptor()

                // With level NONE the interceptor is attached but logs nothing.
                logging.level = HttpLoggingInterceptor.Level.NONE

                // Both timeouts are 500 seconds, so a stalled call may suspend for minutes.
                val client = OkHttpClient.Builder()
                    .connectTimeout(500, TimeUnit.SECONDS)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build()

                val retrofit = Retrofit.Builder()
                    .addConverterFactory(MoshiConverterFactory.create())
                    .client(client)
                    .baseUrl(System.getProperty("sensa.etp.url", "http://etp.example/"))
                    .build()

                return retrofit.create(EtpApi::class.java)
            }
    }
}
