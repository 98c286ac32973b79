/*
 * Draws a sales hero banner by handing media, CTAs, colour and callbacks to HeroBannerFrame, and
 * supplying the text column and optional info button as the frame's content lambda. That lambda
 * receives an alpha from the frame and applies it to both of its children through graphicsLayer,
 * so they fade together. Each text field is drawn only when non-null. The same fields are joined
 * into one merged content description, so assistive tools read the banner as a single node. The
 * CTA expansion flag and label row limit are remembered here and shared by every CTA through the
 * callbacks passed to PromotionalBannerCta.
 */
package com.pelmebex.activities.newhome.presentation.banners.herobanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerImage
import com.pelmebex.activities.newhome.domain.entity.SubtitleGroupItem
import com.pelmebex.activities.newhome.presentation.banners.PromotionalBannerCta
import com.pelmebex.activities.newhome.presentation.banners.common.CtasGrid
import com.pelmebex.activities.newhome.presentation.banners.common.InfoButton
import com.pelmebex.activities.newhome.presentation.banners.common.SubtitleGroup
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.promo
import com.pelmebex.ui.theme.text.TextSpec

import kotlinx.collections.immutable.ImmutableList

/**
 * Prefixes child test tags, so the title node is tagged "heroBannerSalesShop:title".
 */
private fun Modifier.heroBannerSalesTestTag(value: String): Modifier = testTag("heroBannerSalesShop:$value")

/**
 * A null text parameter removes both its composable and its share of the content description. The
 * info button needs showInfo to be exactly true, so null counts as hidden.
 */
@Composable
fun HeroBannerSalesUI(
    modifier: Modifier = Modifier,
    title: String?,
    strategySales: String?,
    subtitleTop: String?,
    subtitleGroup: ImmutableList<SubtitleGroupItem>?,
    code: String?,
    video: String?,
    videoPlaceholder: String?,
    image: BannerImage?,
    ctas: ImmutableList<BannerCta>?,
    showInfo: Boolean?,
    infoText: String?,
    contentColor: ColorToken<ContentRole>,
    onClick: (BannerCta) -> Unit,
    onInfoClick: (String) -> Unit,
    onImageError: () -> Unit,
) {
    // Read from composition locals here because the CTA lambda below needs screen width to size
    // each button and passes density on to PromotionalBannerCta.
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    HeroBannerFrame(
        modifier =
            modifier
                .testTag("HeroBannerSalesShop")
                .semantics(mergeDescendants = true) {
                    // The description order is subtitleTop, title, code, the subtitle group pairs,
                    // then strategySales, joined by spaces, and listOfNotNull skips the missing
                    // ones. For example, subtitleTop "Today only", title "Sale" and nothing else
                    // give "Today only Sale". The title and code stay in their original case here,
                    // although they are shown uppercased.
                    contentDescription = listOfNotNull(
                        subtitleTop,
                        title,
                        code,
                        subtitleGroup?.joinToString(" ") {
                            "${it.title} ${it.subtitle}"
                        },
                        strategySales,
                    ).joinToString(" ") { it }
                },
        infoText = infoText,
        urlVideo = video,
        urlPlaceholder = videoPlaceholder,
        image = image,
        ctas = ctas,
        contentColor = contentColor,
        onClick = onClick,
        onImageError = onImageError,
        content = { alpha ->
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(16.dp)
                        .align(Alignment.Center)
                        .graphicsLayer { this.alpha = alpha },
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                subtitleTop?.let {
                    Text(
                        text = it,
                        textSpec = TextSpec.Body.S.Regular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.padding(bottom = 8.dp),
                    )
                }
                // The title uses the largest promo token and the only tagged text, while the code
                // below uses the next size down.
                title?.let {
                    Title(
                        title = it.uppercase(),
                        modifier = Modifier.heroBannerSalesTestTag("title"),
                        token = promo.title.XXL,
                    )
                }
                code?.let {
                    Title(
                        title = it.uppercase(),
                        token = promo.title.XL,
                    )
                }

                // Called even when subtitleGroup is null, so SubtitleGroup itself decides what an
                // absent list draws.
                SubtitleGroup(
                    modifier =
                        Modifier.padding(top = 8.dp),
                    list = subtitleGroup,
                )

                // Unlike subtitleTop, this text is centred and may wrap to two lines before it is
                // ellipsized.
                strategySales?.let {
                    Text(
                        text = it,
                        textSpec = TextSpec.Body.S.Regular,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }

                // Each CTA gets half the screen width minus 32dp. On a 360dp screen that is 180 -
                // 32 = 148dp, leaving room for two per row with the 8dp spacing. Both remembered
                // values live inside this let, so they reset if ctas becomes null and later
                // returns.
                ctas?.let { listCtas ->
                    val widthItems = (configuration.screenWidthDp.dp / 2) - 32.dp
                    var isExpanded by remember { mutableStateOf(false) }
                    // The label line limit of every CTA: 2 while collapsed; the CTAs lift it
                    // together when one of them is expanded.
                    var countRowsCtas by remember { mutableIntStateOf(2) }
                    CtasGrid(
                        modifier =
                            Modifier
                                .padding(top = 28.dp, bottom = 48.dp)
                                .onlyIf(listCtas.size == 1) {
                                    // With exactly one CTA, the grid's semantics and its
                                    // children's are cleared, so that CTA adds nothing of its own
                                    // to the merged banner node.
                                    clearAndSetSemantics { }
                                },
                        ctas = listCtas,
                        horizontal = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        vertical = Arrangement.spacedBy(8.dp),
                    ) { cta ->
                        PromotionalBannerCta(
                            cta = cta,
                            maxWidth = widthItems,
                            density = density,
                            isShowingMoreItems = isExpanded,
                            onShowingMoreItemsChange = { isExpanded = it },
                            showMaxRows = countRowsCtas,
                            onShowMaxRowsChange = { countRowsCtas = it },
                            onClick = onClick,
                        )
                    }
                }
            }

            if (!infoText.isNullOrEmpty() && showInfo == true) {
                // Placed at the bottom-end of the frame's content scope, not inside the column,
                // and it fades with the same alpha. The click passes infoText, which the
                // isNullOrEmpty check has already proven non-null.
                InfoButton(
                    modifier =
                        Modifier
                            .padding(8.dp)
                            .align(Alignment.BottomEnd)
                            .graphicsLayer { this.alpha = alpha },
                    iconModifier = Modifier.align(Alignment.Center).size(12.dp),
                    onClick = { onInfoClick(infoText) },
                )
            }
        },
    )
}
