package com.pelmebex.core.presentation.formatter

import androidx.compose.ui.text.AnnotatedString

/**
 * Simple wrapper class to store and handle click events coming from
 * string annotations of [AnnotatedString] objects.
 */
class RichText(val text: AnnotatedString, private val clickActions: Map<String, () -> Unit>) {

	fun handleClick(offset: Int) {
		// Every tag with an annotation at offset fires, so overlapping tags can run several
		// actions from one click.
		clickActions.forEach { (tag, callback) ->
			text.getStringAnnotations(tag, offset, offset).firstOrNull()
				?.let {
					callback()
				}
		}
	}
}
