/*
 * Builds Retrofit clients for two HTTP services and also provides a SemApi instance and a Router
 * as singletons. Both Retrofit builds follow the same path: a logging interceptor, a Moshi
 * instance, an OkHttp client with connect and read timeouts, then Retrofit with a base URL read
 * from a JVM system property that has a fixed fallback. Only EtpApi gets custom JSON adapters.
 * Router needs the UploadPhotoTask that TaskModule builds from EppApi.
 */
package com.melretia.sensa.di

import android.content.Context
import com.melretia.sensa.data.remote.EppApi
import com.melretia.sensa.data.remote.EtpApi
import com.melretia.sensa.data.remote.adapter.LoginResponseAdapter
import com.melretia.sensa.data.remote.adapter.TripResponseAdapter
import com.melretia.sensa.data.remote.model.Geometry
import com.melretia.sensa.network.Router
import com.melretia.sensa.task.UploadPhotoTask
import com.melretia.sensamessaging.api.SemApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkModule {

    @Provides @Singleton
    fun provideEtpApi(): EtpApi {
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            // BASIC logs the request line and the response code, duration and body size, but no
            // headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
        // Chooses the Geometry subtype from the JSON "type" field, so "Polygon" decodes to
        // Geometry.Polygon. A label that is not listed decodes to null instead of throwing.
        val geometryAdapterFactory = PolymorphicJsonAdapterFactory.of(Geometry::class.java, "type")
            .withSubtype(Geometry.MultiPolygon::class.java, "MultiPolygon")
            .withSubtype(Geometry.Polygon::class.java, "Polygon")
            .withDefaultValue(null)
        // Moshi checks adapters in the order they were added, so the two response adapters win
        // over the factory and the built-in adapters for the types they handle.
        val moshi = Moshi.Builder()
            .add(LoginResponseAdapter())
            .add(TripResponseAdapter())
            .add(geometryAdapterFactory)
            .build()
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(500, TimeUnit.SECONDS)
            .readTimeout(500, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()
        val retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .baseUrl(System.getProperty("sensa.etp.url", "http://api-testing.example/"))
            .build()
        return retrofit.create(EtpApi::class.java)
    }

    @Provides @Singleton
    fun provideEppApi(): EppApi {
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        val moshi = Moshi.Builder().build()
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(500, TimeUnit.SECONDS)
            .readTimeout(500, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()
        val retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .baseUrl(System.getProperty("sensa.epp.url", "http://203.0.113.10:80/"))
            .build()
        return retrofit.create(EppApi::class.java)
    }

    @Provides @Singleton
    fun provideSemApi(): SemApi = SemApi.getInstance()

    @Provides @Singleton
    fun provideRouter(
        @ApplicationContext context: Context,
        uploadPhotoTask: UploadPhotoTask
    ): Router = Router(context, uploadPhotoTask)
}
