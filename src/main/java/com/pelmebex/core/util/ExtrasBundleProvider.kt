/*
 * Holds one Bundle and serves it as a BundleProvider's target bundle. The Bundle starts empty, is
 * passed in directly, or comes from an ExtrasBundleInitializer made by the companion factories.
 * writeToIntent nests it in an intent under a single fixed key.
 */
package com.pelmebex.core.util

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.pelmebex.core.delegates.BundleProvider

/**
 * The one extra key under which writeToIntent stores the whole bundle.
 */
private const val EXTRAS_KEY = "feature-extras-bundle"

/**
 * Both constructors are protected, so only subclasses create instances; the JvmName keeps the
 * property getter from clashing with getTargetBundle on the JVM.
 */
open class ExtrasBundleProvider protected constructor(
    @get:JvmName("targetBundleValue") val targetBundle: Bundle = Bundle(),
) : BundleProvider {
    protected constructor(initializer: ExtrasBundleInitializer) : this(initializer.bundle)

    fun writeToIntent(target: Intent) {
        target.putExtra(EXTRAS_KEY, targetBundle)
    }

    override fun getTargetBundle(): Bundle = targetBundle

    override fun onBundleUpdated() {}

    companion object {
        /**
         * Builds initializer for [ExtrasBundleProvider] from running fragment
         */
        @JvmStatic
        fun fragmentArgsInitializer(fragment: Fragment): ExtrasBundleInitializer = FromFragmetArgs(fragment)

        /**
         * Builds initializer for [ExtrasBundleProvider] from the extras of a started activity's intent
         */
        @JvmStatic
        fun intentInitializer(intent: Intent): ExtrasBundleInitializer = FromIntentInitializer(intent)
    }
}
