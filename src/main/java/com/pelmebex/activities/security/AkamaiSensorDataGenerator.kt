/*
 * Supplies the string that AkamaiBotInterceptor sends as sensor data on each marked request.
 */
package com.pelmebex.activities.security

interface AkamaiSensorDataGenerator {

    fun generateSensorData(): String
}
