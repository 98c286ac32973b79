/*
 * Renders a loyalty experience card from a NewExperienceCardUiState as either a vertical column or
 * a horizontal row. Both public layouts make the whole container clickable only while the state's
 * enabled flag is set, fix its width, and hand off to the shared private ExperienceCard. That card
 * emits an image with an optional floating tag, then a padded text column with an optional
 * tagline, a title and up to two details. Test tags follow "msc:carrousel:<testTag>:<part>", built
 * from the caller's testTag.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.core.R
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.ui.foundation.FloatingTag
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.badge.Badge
import com.pelmebex.ui.theme.getContent
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.stringResource

/**
 * Stacks the image above the text. At 189 dp wide, the image (135 dp high × 1.4 = 189 dp) spans
 * the card's full width.
 */
@Composable
fun VerticalExperienceCard(
    uiState: NewExperienceCardUiState,
    testTag: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clickable(enabled = uiState.enabled, onClick = onClick)
            .width(189.dp),
    ) {
        ExperienceCard(uiState, testTag)
    }
}

@Composable
fun HorizontalExperienceCard(
    uiState: NewExperienceCardUiState,
    testTag: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Puts the image beside the text. At 378 dp, the 189 dp image takes half the width, leaving
    // the other 189 dp for the text column.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .clickable(enabled = uiState.enabled, onClick = onClick)
            .width(378.dp),
    ) {
        ExperienceCard(uiState, testTag)
    }
}

/**
 * Emits two siblings with no wrapper of its own, so the caller's Column or Row decides whether
 * they stack or sit side by side.
 */
@Composable
private fun ExperienceCard(
    state: NewExperienceCardUiState,
    testTag: String,
) {
    // At a height of 135 dp and an aspect ratio of 1.4, the image is 189 dp wide, which matches
    // the vertical card's width.
    ImageWithFloatingTag(state.imageUrl, state.floatingTag, 135.dp)

    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(8.dp),
    ) {
        // A null tagline emits nothing, so the 6 dp spacing only falls between the children that
        // are present.
        state.tagline?.let {
            Tagline(it, testTag, TextSpec.Uppercase.XS)
        }

        // The title is a key resolved through stringResource, capped at two lines with an
        // ellipsis.
        Text(
            text = stringResource(state.title),
            modifier = Modifier.testTag("msc:carrousel:${testTag}:title"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // A detail is dropped when it is null or resolves to null, because Details skips null
        // strings.
        val first = state.firstDetail?.asString()
        val second = state.secondDetail?.asString()
        Details(testTag, first, second)
    }
}

@Composable
fun ImageWithFloatingTag(
    imageUrl: String,
    tag: NewExperienceCardFloatingTag?,
    height: Dp,
) {
    // BottomStart alignment draws the tag over the image's lower-left corner, inset by the tag's 8
    // dp padding.
    Box(contentAlignment = Alignment.BottomStart) {
        Image(
            imageUrl,
            modifier = Modifier
                .height(height)
                .aspectRatio(1.4f),
        )

        // The tag's text is a string resource id and its drawable goes to FloatingTag as
        // resourceId. With no tag, only the image shows.
        tag?.let {
            FloatingTag(
                text = stringResource(it.text),
                modifier = Modifier.padding(8.dp),
                resourceId = it.drawable,
            )
        }
    }
}

@Composable
fun Tagline(
    tagline: NewExperienceCardTagLine,
    testTag: String,
    typography: TextSpec,
) {
    // The tagline text always shows. An accent badge follows it, 4 dp apart, only for the
    // TextWithBadge variant.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(bottom = 2.dp)
            .testTag("msc:carrousel:${testTag}:tagline"),
    ) {
        // If the message resolves to null, orEmpty keeps the row with empty text instead of
        // failing.
        Text(tagline.text.asString().orEmpty(), typography = typography)

        if (tagline is NewExperienceCardTagLine.TextWithBadge) {
            Badge(token = getContent().accent)
        }
    }
}

/**
 * Each detail gets its own line with a test tag, in strong content colour and Body.S type. Any
 * null detail is left out, so zero, one or two lines can appear.
 */
@Composable
private fun Details(testTag: String, firstDetail: String?, secondDetail: String?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        firstDetail?.let {
            Text(
                it,
                modifier = Modifier.testTag("msc:carrousel:${testTag}:firstDetail"),
                color = getContent().strong,
                typography = TextSpec.Body.S,
            )
        }

        secondDetail?.let {
            Text(
                it,
                modifier = Modifier.testTag("msc:carrousel:${testTag}:secondDetail"),
                color = getContent().strong,
                typography = TextSpec.Body.S,
            )
        }
    }
}

// region Previews
@Preview
@Composable
private fun PreviewVertical() {
    // The preview uses an empty image URL and sets every optional field, so each part of the card
    // shows.
    val previewState = NewExperienceCardUiState(
        id = "1",
        imageUrl = "",
        title = "club.voucher.tierupgrade.detail.title",
        firstDetail = Message.Text("Detail text 1"),
        secondDetail = Message.Text("Detail text 2"),
        tagline = NewExperienceCardTagLine.TextWithBadge(Message.Text("Tagline")),
        floatingTag = NewExperienceCardFloatingTag(
            text = com.pelmebex.core.R.string.app_version,
            drawable = com.pelmebex.core.R.drawable.googleg_disabled_color_18,
        ),
    )

    // The empty testTag gives ids like "msc:carrousel::title".
    VerticalExperienceCard(previewState, "", {})
}

@Preview
@Composable
private fun PreviewHorizontal() {
    val previewState = NewExperienceCardUiState(
        id = "1",
        imageUrl = "",
        title = "club.voucher.tierupgrade.detail.title",
        firstDetail = Message.Text("Detail text 1"),
        secondDetail = Message.Text("Detail text 2"),
        tagline = NewExperienceCardTagLine.TextWithBadge(Message.Text("Tagline")),
        floatingTag = NewExperienceCardFloatingTag(
            text = com.pelmebex.activities.R.string.babyD_camisas,
            drawable = com.pelmebex.core.R.drawable.googleg_disabled_color_18,
        ),
    )

    HorizontalExperienceCard(previewState, "", {})
}

/**
 * Draws one vertical card for each state the provider supplies, all tagged "benefit".
 */
@Preview
@Composable
private fun DrawsPreviews(
    @PreviewParameter(provider = DrawsNewExperienceCardUiStatePreviewProvider::class)
    state: NewExperienceCardUiState,
) {
    VerticalExperienceCard(state, "benefit", {})
}

@Preview
@Composable
private fun PrivateSellsPreviews(
    @PreviewParameter(provider = PrivateSalesNewExperienceCardUiStatePreviewProvider::class)
    state: NewExperienceCardUiState,
) {
    VerticalExperienceCard(state, "benefit", {})
}

/**
 * The vouchers states use the "voucher" test tag instead of "benefit".
 */
@Preview
@Composable
private fun VouchersPreviews(
    @PreviewParameter(provider = VouchersNewExperienceCardUiStatePreviewProvider::class)
    state: NewExperienceCardUiState,
) {
    VerticalExperienceCard(state, "voucher", {})
}
// endregion
