/*
 * Turns a marker header into sensor data. A request carrying the protect header has it stripped,
 * and it gets a freshly generated sensor-data header only when the environment alias is "pro".
 * Requests without the marker pass through unchanged.
 */
package com.pelmebex.core.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class AkamaiBotInterceptor(
    private val environmentAlias: String,
    private val sensorDataGenerator: AkamaiSensorDataGenerator
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only the marker's presence is checked here; its value is never read.
        if (request.header(AkamaiProtectHeaderName) != null) {
            val newRequest = request.newBuilder().apply {
                removeHeader(AkamaiProtectHeaderName)
                // Sensor data is only sent in the production environment
                if (environmentAlias == "pro") {
                    addHeader(AkamaiSensorDataHeaderName, sensorDataGenerator.generateSensorData())
                }
            }.build()

            return chain.proceed(newRequest)
        }

        return chain.proceed(request)
    }

    companion object {
        private const val AkamaiProtectHeaderName = "X-Akamai-Protect"
        private const val AkamaiSensorDataHeaderName = "X-acf-sensor-data"
        /**
         * Full header line that callers attach to a request to opt it in to the handling above.
         */
        const val AkamaiProtectHeader = "$AkamaiProtectHeaderName: true"
    }
}
