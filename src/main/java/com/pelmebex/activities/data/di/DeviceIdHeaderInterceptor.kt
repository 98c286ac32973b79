/*
 * Adds a device-id header only to requests whose URL the environment reports as app gateway, and
 * passes all other requests through unchanged.
 */
package com.pelmebex.activities.data.di

import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.domain.isAppgatewayUrl

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdHeaderInterceptor(
    private val environment: Environment,
    private val deviceIdProvider: DeviceIdProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // The provider is called only on this branch, so the header is built per matching request
        // and never for other traffic.
        return if (environment.isAppgatewayUrl(request.url)) {

            // Because addHeader is used, a device-id header that is already on the request is
            // kept, and a second one is appended.
            val headeredRequest = request
                .newBuilder()
                .addHeader("device-id", deviceIdProvider.getDeviceId())
                .build()

            chain.proceed(headeredRequest)

        } else {
            chain.proceed(request)
        }
    }
}
