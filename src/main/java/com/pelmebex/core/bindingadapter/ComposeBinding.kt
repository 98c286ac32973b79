/*
 * Compose-based binding adapters set on a ComposeView. Each call replaces the view's content
 * through setContent. One renders promo subtitles in a parsed or default colour. It draws either a
 * capped column of single-line texts, taken from the list, or one single-line text. The other
 * draws a primary button whose state follows an enabled flag and whose label comes from a string
 * resource.
 */
package com.pelmebex.core.bindingadapter

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.databinding.BindingAdapter
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Each subtitle line is cut to one line with an ellipsis.
 */
const val MAX_SUBTITLE_LINES = 1

@BindingAdapter(
    requireAll = false,
    value = ["subtitle", "subtitleList", "subtitleFontColor", "maxSubtitle", "centerSubtitle"]
)
fun ComposeView.renderBigPromoSubLabels(
    subtitle: String?,
    subtitleList: List<String>?,
    subtitleFontColor: String?,
    maxSubtitle: Int = 2,
    centerSubtitle: Boolean
) {
    setContent {
        // Any exception from parsing the colour string falls back to the theme's default content
        // colour. An invalid string such as "red1" does not fail the render.
        val promoColor: ColorToken<out com.pelmebex.ui.theme.color.tokens.ContentRole> = try {
            ColorToken.Custom(Color(android.graphics.Color.parseColor(subtitleFontColor)))
        } catch (e: Exception) {
            content.default
        }

        // A non-empty list takes priority, and the single subtitle is then ignored.
        if (!subtitleList.isNullOrEmpty()) {
            val alignment = if (centerSubtitle) Alignment.CenterHorizontally else Alignment.Start
            // wrapContentWidth(alignment) places the column within the view. Each Text then uses
            // the same alignment inside it.
            Column(
                modifier = Modifier
                    .semantics {
                        testTagsAsResourceId = true
                    }
                    .wrapContentWidth(alignment),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Zero or negative caps fall back to two lines. For example, maxSubtitle = 0 with
                // four items shows the first two, and maxSubtitle = 3 shows three.
                subtitleList.take(if (maxSubtitle > 0) maxSubtitle else 2).forEach { subtitle ->
                    Text(
                        modifier = Modifier.align(alignment),
                        text = subtitle,
                        style = TextSpec.Body.M,
                        color = promoColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = MAX_SUBTITLE_LINES
                    )
                }
            }
        } else if (!subtitle.isNullOrEmpty()) {
            // The single subtitle is centred with textAlign rather than modifier alignment.
            Text(
                text = subtitle,
                style = TextSpec.Body.M,
                color = promoColor,
                textAlign = if (centerSubtitle) TextAlign.Center else TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = MAX_SUBTITLE_LINES
            )
        }
    }
}

/**
 * With requireAll = true, the adapter only applies when all three attributes are bound.
 */
@BindingAdapter(
    requireAll = true,
    value = ["ctaEnabled", "ctaText", "ctaClick"]
)
public fun ComposeView.checkOutButton(
    ctaEnabled: Boolean,
    @StringRes ctaText: Int,
    ctaClick: () -> Unit = {},
) {
    setContent {
        val buttonText = stringResource(id = ctaText)
        // A false flag renders the button as Disabled while keeping ctaClick attached.
        val buttonState = if (ctaEnabled) ButtonState.Enabled else ButtonState.Disabled
        PrimaryButton(
            onClick = ctaClick,
            text = buttonText,
            state = buttonState
        )
    }
}
