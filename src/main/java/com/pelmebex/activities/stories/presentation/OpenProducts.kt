/*
 * Shows a rounded label with the view-products text on ColorSpec.BackgroundWhite80. Because it
 * extends AbstractComposeView, it renders Compose content while being a classic Android View that
 * XML layouts or view code can include.
 */
package com.pelmebex.activities.stories.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

class OpenProducts @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

	/**
	 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
	 */
	@OptIn(ExperimentalComposeUiApi::class)
	@Composable
	override fun Content() {
		// Modifier order matters: the first padding sits outside the background as a 16dp bottom
		// gap, and the second sits inside it as text insets. testTagsAsResourceId exposes the
		// seeProducts tag to UI Automator as a resource id.
		Text(
			text = stringResource(R.string.plp_stories_viewProducts_button),
			Modifier
				.semantics { testTagsAsResourceId = true }
				.padding(bottom = 16.dp)
				.background(color = ColorSpec.BackgroundWhite80, shape = RoundedCornerShape(16.dp))
				.padding(horizontal = 12.dp, vertical = 4.dp)
				.testTag("seeProducts"),
			textSpec = TextSpec.Title.M,
			textAlign = TextAlign.Center
		)
	}
}
