/*
 * Stateless singleton that appends 16 dp of top padding to whatever Modifier it receives, keeping
 * the earlier chain.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object TopPaddingModifier : (Modifier) -> Modifier {
	override fun invoke(modifier: Modifier): Modifier {
		return modifier.padding(top = 16.dp)
	}
}
