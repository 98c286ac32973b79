/*
 * Swaps a marker header on outgoing OkHttp requests for a sensor-data header. A request carrying
 * the marker is rebuilt without it and with a value freshly generated for that request, while
 * other requests pass through unchanged.
 */
package com.pelmebex.activities.security

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class AkamaiBotInterceptor(
    private val sensorDataGenerator: AkamaiSensorDataGenerator
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the marker's presence is checked, so any value triggers the swap, not just "true".
        return if (request.header(AkamaiProtectHeaderName) != null) {
            chain.proceed(
                request.newBuilder()
                    .removeHeader(AkamaiProtectHeaderName)
                    .addHeader(AkamaiSensorDataHeaderName, sensorDataGenerator.generateSensorData())
                    .build()
            )
        } else {
            chain.proceed(request)
        }
    }

    companion object {
        private const val AkamaiProtectHeaderName = "X-Akamai-Protect"
        private const val AkamaiSensorDataHeaderName = "X-acf-sensor-data"
        const val AkamaiProtectHeader = "$AkamaiProtectHeaderName: true"
    }

}
