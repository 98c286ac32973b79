/*
 * Supplies the Bundle behind delegated properties and is told after every write.
 */
package com.pelmebex.core.delegates

import android.os.Bundle

interface BundleProvider {

    fun getTargetBundle(): Bundle

    fun onBundleUpdated()

}
