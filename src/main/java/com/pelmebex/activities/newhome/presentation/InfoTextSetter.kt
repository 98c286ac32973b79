/*
 * Callback that forwards each new string to setInfoText together with the held infoText state.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.runtime.MutableState

internal class InfoTextSetter(
	private val infoText: MutableState<String>,
) : (String) -> Unit {
	override fun invoke(newText: String) {
		setInfoText(infoText, newText)
	}
}
