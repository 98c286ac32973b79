package com.pelmebex.activities.core.delegates

import android.os.Bundle

/**
 * Provider for delegated bundle-based properties
 */
interface BundleProvider {

    /**
     * Called after each write by a bundle-delegated property.
     */
    fun onBundleUpdated()

    /**
     * Bundle that every delegated property reads and writes.
     */
    val targetBundle: Bundle
}
