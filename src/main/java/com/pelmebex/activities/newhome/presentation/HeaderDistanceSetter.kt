/*
 * Passes a header distance on by wrapping the Int as Dp and reading its value back, so 120 arrives
 * as 120.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Dp

internal class HeaderDistanceSetter(
	private val headerDistanceToTop: MutableIntState,
) : (Int) -> Unit {
	override fun invoke(it: Int) {
		setHeaderDistanceToTop(headerDistanceToTop, Dp(it.toFloat()).value.toInt())
	}
}
