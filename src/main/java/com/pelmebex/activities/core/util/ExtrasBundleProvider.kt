/*
 * Keeps a Bundle of extras for passing between screens, so the sender and the receiver use the
 * same extra key. A subclass is built either with a fresh empty Bundle or from an initializer that
 * takes the Bundle from an Intent or from Fragment arguments.
 */
package com.pelmebex.activities.core.util

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelmebex.activities.core.delegates.BundleProvider

/**
 * Base class for delegate classes which should have [android.os.Bundle] extras for transferring data between fragments or activities
 */
open class ExtrasBundleProvider @JvmOverloads protected constructor(override val targetBundle: Bundle = Bundle()) :
    BundleProvider {

    /**
     * The initializers return an empty Bundle when the Intent has no extra or the Fragment has no
     * arguments, so targetBundle is never null.
     */
    protected constructor(initializer: ExtrasBundleInitializer) : this(initializer.bundle)

    /**
     * Puts the Bundle under EXTRAS_KEY, the key FromIntentInitializer reads on the receiving side.
     */
    fun writeToIntent(target: Intent) {
        target.putExtra(EXTRAS_KEY, targetBundle)
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    override fun onBundleUpdated() {}

    companion object {

        @JvmStatic
        fun intentInitializer(intent: Intent): ExtrasBundleInitializer = FromIntentInitializer(intent)

        @JvmStatic
        fun fragmentArgsInitializer(fragment: Fragment): ExtrasBundleInitializer = FromFragmetArgs(fragment)
    }
}
