/*
 * Provides one shared composable lambda that draws the ic_next drawable as an Icon with 4 dp of
 * start padding.
 */
package com.pelmebex.activities.whatsnew.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.core.ui.components.Icon

internal object ComposableSingletonsWhatsNewScreenKt {
	/**
	 * Held in an object, so the lambda is created once.
	 */
	internal val lambda1: @Composable () -> Unit = {
		Icon(
			drawable = R.drawable.ic_next,
			modifier = Modifier.padding(start = 4.dp),
		)
	}
}
