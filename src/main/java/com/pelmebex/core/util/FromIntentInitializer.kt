/*
 * Supplies the bundle stored under the feature extras key, or an empty Bundle when it is absent.
 */
package com.pelmebex.core.util

import android.content.Intent
import android.os.Bundle

internal class FromIntentInitializer(intent: Intent) : ExtrasBundleInitializer {

    override val bundle: Bundle = intent.getBundleExtra("feature-extras-bundle") ?: Bundle()
}
