/*
 * Takes the Fragment's arguments as the Bundle, or a new empty Bundle if they are null.
 */
package com.pelmebex.activities.core.util

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FromFragmetArgs(fragment: Fragment) : ExtrasBundleInitializer {
    override val bundle = fragment.arguments ?: Bundle()
}
