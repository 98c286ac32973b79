/*
 * Supplies the Bundle that an ExtrasBundleProvider uses as its targetBundle.
 */
package com.pelmebex.activities.core.util

import android.os.Bundle

interface ExtrasBundleInitializer {

    val bundle: Bundle
}
