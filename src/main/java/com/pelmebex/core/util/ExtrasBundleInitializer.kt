/*
 * Supplies the Bundle that an ExtrasBundleProvider is built from.
 */
package com.pelmebex.core.util

import android.os.Bundle

interface ExtrasBundleInitializer {
    val bundle: Bundle
}
