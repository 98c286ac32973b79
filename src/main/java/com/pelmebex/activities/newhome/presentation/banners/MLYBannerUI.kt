/*
 * Draws a home-screen banner as a vertical column with an optional remote image, a formatted
 * title, a subtitle and a primary button. The three texts are resolved once and used both for
 * display and for one merged accessibility description on the column, so a screen reader treats
 * the banner as a single element. Tapping the button hands the caller a BannerCta that holds the
 * button label and a feature call-to-action built from Features.MLY's featureId.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.CtaType
import com.pelmebex.activities.newhome.domain.entity.Features
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.inspirational
import com.pelmebex.ui.utils.resources

@Composable
fun MLYBannerUI(
    url: String,
    onClick: (BannerCta) -> Unit
) {
    val configuration = LocalConfiguration.current
    // The image edge and the subtitle's maximum width are both 75% of the screen width in dp. For
    // example, a 400dp-wide screen gives 300dp.
    val width = configuration.screenWidthDp * .75f
    // Only the text of each formatHtml result is kept, and that same value feeds both the Text
    // composables and the content description.
    val titleText = resources().getText(R.string.home_bannerMLY_title).formatHtml().text
    val subtitleText = stringResource(R.string.home_bannerMly_subtitle).formatHtml().text
    val buttonText = stringResource(R.string.home_bannerMly_button)

    val semanticsModifier = Modifier
        .fillMaxWidth()
        .padding(
            top = 0.dp,
            bottom = 24.dp,
            start = 16.dp,
            end = 16.dp,
        )
        .testTag("mlyBanner")
        .semantics(
            mergeDescendants = true
        ) {
            // Title, subtitle and button label are joined in that order with single spaces. The
            // identity lambda changes nothing.
            contentDescription = listOf(
                titleText,
                subtitleText,
                buttonText
            ).joinToString(" ") { it }
        }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = semanticsModifier
    ) {
        // An empty url skips both the image and its 8dp spacer, so the title starts at the top of
        // the column.
        if (url.isNotEmpty()) {
            Image(
                url = url,
                modifier = Modifier
                    .size(width.dp),
                token = background.default
            )
            Spacer(Modifier.height(8.dp))
        }

        Text(text = titleText, style = inspirational.title.L)
        Spacer(Modifier.height(8.dp))

        Text(text = subtitleText, modifier = Modifier.widthIn(max = width.dp))
        Spacer(Modifier.height(16.dp))

        PrimaryButton(buttonText, onClick = {
            onClick(
                BannerCta(
                    label = buttonText,
                    ctaType = CtaType.Feature(featureId = Features.MLY.featureId)
                )
            )
        }, modifier = Modifier
            .clearAndSetSemantics { }
            .mlyTestTag("discover"))
    }
}

/**
 * Tags are prefixed with the banner's tag, for example "mlyBanner:discover".
 */
private fun Modifier.mlyTestTag(value: String) = testTag("mlyBanner:$value")
