/*
 * Renders a hero banner: HeroBannerUI picks a button color from the content color, then passes the
 * media and CTAs to HeroBannerFrame along with a centered column. The frame passes a fadeAlpha to
 * that column, and the column applies it to everything inside. The column shows an optional title
 * through the private HeroBannerTitle and an optional grid of CTA buttons, and each button
 * forwards its own BannerCta to onClick. HeroBannerTitle draws either a size-bounded image or a
 * text title, depending on titleType. A remembered error flag in HeroBannerTitle hides the title
 * once its image fails to load.
 */
package com.pelmebex.activities.newhome.presentation.banners.herobanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerImage
import com.pelmebex.activities.newhome.domain.entity.HeroBannerTitle
import com.pelmebex.activities.newhome.domain.entity.TitleType
import com.pelmebex.activities.newhome.presentation.banners.common.CtasGrid
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.color.transparent
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.inspirational
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.collections.immutable.ImmutableList

/**
 * Builds tags such as "heroBannerShop:cta" and "heroBannerShop:title", which share one prefix.
 */
internal fun Modifier.heroBannerShopTestTag(value: String) = testTag("heroBannerShop:$value")

/**
 * A null title or null ctas just leaves that part out of the column; video, placeholder and image
 * go straight to the frame.
 */
@Composable
fun HeroBannerUI(
    modifier: Modifier = Modifier,
    title: HeroBannerTitle?,
    video: String?,
    videoPlaceholder: String?,
    image: BannerImage?,
    ctas: ImmutableList<BannerCta>?,
    contentColor: ColorToken<ContentRole>,
    onClick: (BannerCta) -> Unit,
    onImageError: () -> Unit,
) {
    // The on-inverse accent is chosen only when contentColor equals content.default.onInverse;
    // every other token, including other on-inverse ones, gets content.accent.
    val buttonColor = if (contentColor == content.default.onInverse) {
        content.accent.onInverse
    } else {
        content.accent
    }

    // The content lambda's fadeAlpha is set as the column's layer alpha, so the title and buttons
    // fade together as one layer.
    HeroBannerFrame(
        image = image,
        urlVideo = video,
        urlPlaceholder = videoPlaceholder,
        ctas = ctas,
        onClick = onClick,
        onImageError = onImageError,
        contentColor = contentColor,
        modifier = modifier.testTag("HeroBannerShop"),
        content = { fadeAlpha ->
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .align(Alignment.Center)
                    .graphicsLayer { alpha = fadeAlpha }
            ) {
                if (title != null) {
                    HeroBannerTitle(title)
                }
                if (ctas != null) {
                    // With exactly one CTA, clearAndSetSemantics clears the semantics of
                    // everything inside the grid, so its lone button is not exposed as its own
                    // accessibility node.
                    CtasGrid(
                        Modifier
                            .padding(top = 12.dp, bottom = 48.dp)
                            .onlyIf(ctas.size == 1) { clearAndSetSemantics { } },
                        ctas
                    ) { cta ->
                        Button(
                            onClick = { onClick(cta) },
                            contentColor = buttonColor,
                            contentPadding = PaddingValues(
                                horizontal = 12.dp,
                                vertical = 12.dp
                            ),
                            modifier = Modifier.heroBannerShopTestTag("cta")
                        ) {
                            // Labels use the uppercase M text spec and are end-aligned.
                            Text(
                                cta.label,
                                textSpec = TextSpec.Uppercase.M,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
            }
        }
    )
}

@Composable
private fun HeroBannerTitle(title: HeroBannerTitle) {
    // The flag is set only by NewImage's error callback. Once it is true, nothing in this title
    // renders, and because it is remembered it stays true while this call remains in composition.
    var isImageError by remember { mutableStateOf(false) }
    val windowInfo = LocalConfiguration.current

    if (!isImageError) {
        when (title.titleType) {
            TitleType.IMAGE -> {
                // Both sizes use integer dp arithmetic. On a 400dp screen, maxWidth is 368dp and
                // the height cap is 184dp; an image maxWidth of 50 gives 200dp. A null maxWidth
                // counts as 100, giving 400dp, which widthIn then clamps to 368dp. Division
                // truncates, so 375 * 33 / 100 gives 123dp.
                val maxWidth = (windowInfo.screenWidthDp - 32).dp
                val imageWidth = (windowInfo.screenWidthDp * (title.image?.maxWidth ?: 100) / 100).dp

                // An IMAGE title with no image renders nothing; a null url is passed as an empty
                // string.
                if (title.image != null) {
                    NewImage(
                        model = title.image.url.orEmpty(),
                        scale = ContentScale.Fit,
                        token = ColorToken.Custom(transparent),
                        placeholderToken = ColorToken.Custom(transparent),
                        error = { isImageError = true },
                        modifier = Modifier
                            .width(imageWidth)
                            .widthIn(max = maxWidth)
                            .heightIn(max = maxWidth / 2)
                            .semantics { contentDescription = title.text.orEmpty() }
                    )
                }
            }

            // Both types pass inspirational.title.XXL; only MANGO_SANS also passes
            // TextSpec.Uppercase.XXL, while INSPIRATIONAL passes null. A null text renders
            // nothing.
            TitleType.INSPIRATIONAL, TitleType.MANGO_SANS -> {
                val style = if (title.titleType == TitleType.MANGO_SANS) TextSpec.Uppercase.XXL else null
                title.text?.let { text ->
                    Title(
                        text,
                        Modifier.heroBannerShopTestTag("title"),
                        inspirational.title.XXL,
                        style
                    )
                }
            }
        }
    }
}
