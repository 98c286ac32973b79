/*
 * Stateless singleton that extends the Modifier it receives with padding for the status bar
 * insets.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

internal object StatusBarPaddingModifier : (Modifier) -> Modifier {
	override fun invoke(modifier: Modifier): Modifier {
		return modifier.statusBarsPadding()
	}
}
