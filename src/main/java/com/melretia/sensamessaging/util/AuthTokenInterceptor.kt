package com.melretia.sensamessaging.util

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the API token to every request as an Authorization header.
 */
class AuthTokenInterceptor(private val token: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Authorization header already on the request rather than adding a
        // second one.
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}
