/*
 * Zero-argument callback that marks the held image-error state as true through setImageError.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.runtime.MutableState

internal class ImageErrorSetter(
	private val imageError: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		setImageError(imageError, true)
	}
}
