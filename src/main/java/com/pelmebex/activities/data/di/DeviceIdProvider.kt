/*
 * Abstraction for the device identifier string that DeviceIdHeaderInterceptor sends.
 */
package com.pelmebex.activities.data.di

interface DeviceIdProvider {
    fun getDeviceId(): String
}
