/*
 * Captures the fragment's arguments at construction as the bundle, or an empty Bundle if null.
 */
package com.pelmebex.core.util

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class FromFragmetArgs(fragment: Fragment) : ExtrasBundleInitializer {
    private val args = fragment.arguments ?: Bundle()

    override val bundle: Bundle
        get() = args
}
