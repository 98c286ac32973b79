/*
 * Shows one labelled field of an order detail as a title line stacked above a body line, both in
 * the default content colour, with the title in the medium title style and the body in the medium
 * body style. The String overload wraps its text in an AnnotatedString and hands everything to the
 * AnnotatedString overload. Only that overload builds the layout, so both entry points look the
 * same.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Convenience entry for plain text. Wrapping the text in AnnotatedString means callers with and
 * without styled spans reach the same layout code.
 */
@Composable
fun OrderDetailDataItem(
	title: String,
	text: String,
	titleTestTag: String? = null,
	textTestTag: String? = null,
	modifier: Modifier = Modifier
) {
	OrderDetailDataItem(
		title = title,
		text = AnnotatedString(text),
		titleTestTag = titleTestTag,
		textTestTag = textTestTag,
		modifier = modifier
	)
}

@Composable
fun OrderDetailDataItem(
	title: String,
	text: AnnotatedString,
	titleTestTag: String? = null,
	textTestTag: String? = null,
	modifier: Modifier = Modifier
) {
	// The caller's modifier goes only on this Column, so padding or sizing applies to the pair as
	// a whole and not to either line on its own.
	Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
		// A null titleTestTag falls back to a bare Modifier, so the line then carries no test tag
		// at all.
		Text(
			text = title,
			modifier = (titleTestTag?.let { Modifier.testTag(it) } ?: Modifier),
			color = content.default,
			style = TextSpec.Title.M
		)
		// The body takes its test tag the same way as the title, independently of it, so a test
		// can find either line without the other.
		Text(
			text = text,
			modifier = (textTestTag?.let { Modifier.testTag(it) } ?: Modifier),
			color = content.default,
			style = TextSpec.Body.M
		)
	}
}
