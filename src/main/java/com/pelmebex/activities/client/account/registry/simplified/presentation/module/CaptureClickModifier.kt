/*
 * Wraps the captureClick extension as a (Modifier) -> Modifier function object, so it can be
 * passed around as a plain value.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import androidx.compose.ui.Modifier
import com.pelmebex.ui.modifiers.captureClick

object CaptureClickModifier : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier {
        return modifier.captureClick()
    }
}
