/*
 * Supplies the analytics client id as the device id. It is resolved once on first use and cached
 * for the lifetime of the provider, and a null client id becomes an empty string.
 */
package com.pelmebex.activities.data.di

import com.pelmebex.core.analytic.MangoTracker

import javax.inject.Provider

class TrackerBasedDeviceIdProvider(trackerProvider: Provider<MangoTracker>) :
    DeviceIdProvider {

    private val clientId by lazy { trackerProvider.get().getAnalyticClientId().orEmpty() }

    override fun getDeviceId(): String = clientId
}
