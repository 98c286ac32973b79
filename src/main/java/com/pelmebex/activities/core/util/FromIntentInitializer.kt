/*
 * Takes the Bundle stored under EXTRAS_KEY in the Intent, or a new empty Bundle if there is none.
 */
package com.pelmebex.activities.core.util

import android.content.Intent
import android.os.Bundle

internal class FromIntentInitializer(intent: Intent) : ExtrasBundleInitializer {
    override val bundle = intent.getBundleExtra(EXTRAS_KEY) ?: Bundle()
}
