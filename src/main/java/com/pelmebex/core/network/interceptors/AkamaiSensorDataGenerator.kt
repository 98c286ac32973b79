/*
 * Supplies the sensor-data header value, called once for each marked production request.
 */
package com.pelmebex.core.network.interceptors

interface AkamaiSensorDataGenerator {
    fun generateSensorData(): String
}
