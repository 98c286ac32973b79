/*
 * Exposes a BrandAnalytic as bytes: shopAnalytic is stored through a delegated BundleProvider,
 * whose backing is tied to the data property.
 */
package com.pelmebex.activities.data.local.entity

import com.pelmebex.activities.data.local.realm.ByteArrayBackedBundleProvider
import com.pelmebex.core.delegates.BundleProvider

internal class AnalyticByteArrayDumper(
    private val byteArrayBackingProvider: ByteArrayBackedBundleProvider = ByteArrayBackedBundleProvider()
) : BundleProvider by byteArrayBackingProvider {

    var data: ByteArray = ByteArray(0)

    init {
        // This runs before any caller can set shopAnalytic, so the provider already points at data
        // when the delegate writes.
        byteArrayBackingProvider.setupPropertyOwner(PropertyBasedByteArrayProvider(this, AnalyticByteArrayDumper::data))
    }

    var shopAnalytic: BrandAnalytic by brandAnalyticStorage()
}
