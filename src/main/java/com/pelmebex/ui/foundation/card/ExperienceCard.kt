/*
 * Renders an experience card: a cropped image at a fixed 1.4 aspect ratio with an optional slot
 * pinned to its top-end corner, followed by an optional uppercase tag, a title of up to two lines,
 * and optional subtitle and claim lines. The outer column merges all its descendants into one
 * semantics node with the button role, so accessibility services treat the image, texts and slot
 * as a single element. The previews and the showcase entry call the same composable with different
 * optional fields, showing how absent values shrink the layout.
 */
package com.pelmebex.ui.foundation.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.FloatingTag
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.preview.SwitchableComponent
import com.pelmebex.ui.theme.text.TextSpec

/**
 * A component that shows an image with a title and an optional slot floating on the image's top end.
 *
 * @param imageUrl         url for the image to load as banner image
 * @param title            text for the title
 * @param content          slot for the label on top of the image
 * @param modifier         modifiers for the whole component
 * @param inlineTag        text for the tag shown above the title
 * @param subtitle         text for the subtitle
 * @param claim            text for the claim
 */
@Composable
fun ExperienceCard(
    imageUrl: String,
    title: String,
    content: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    inlineTag: String? = null,
    subtitle: String? = null,
    claim: String? = null
) {
    // The button role only labels the node. This column adds no click handler, so any click
    // behavior has to come in through the caller's modifier.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { role = Role.Button },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The height follows from the width, since the aspect ratio is width divided by height.
        // For example, a 280dp wide card gets an image area 200dp tall.
        Box(
            modifier = Modifier.aspectRatio(ratio = 1.4f),
            contentAlignment = Alignment.TopStart
        ) {
            // The image fills the whole box, and Crop trims the edges of any image whose own ratio
            // differs from 1.4. The test tag lets UI tests find the image.
            NewImage(
                model = imageUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("experienceImg"),
                scale = ContentScale.Crop
            )

            // This box is declared after the image, so it draws above it. Its 16dp padding insets
            // the slot from the top and end edges.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(all = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // When content is null nothing is invoked, and the overlay holds no content.
                content?.invoke()
            }
        }

        // The 12dp gap below the image stays the same whichever texts are present.
        Spacer(modifier = Modifier.height(12.dp))

        // A null tag skips the whole row, so it leaves no blank space. An empty string still
        // produces a Text.
        inlineTag?.let {
            Text(
                text = it,
                modifier = Modifier.padding(end = 16.dp, bottom = 2.dp),
                textSpec = TextSpec.Uppercase.XS,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The title is the only text that is always shown. It wraps to at most two lines and then
        // ends in an ellipsis. The end padding keeps it 16dp from the trailing edge, while the
        // start edge has none.
        Text(
            text = title,
            textSpec = TextSpec.Body.M,
            modifier = Modifier
                .testTag("experienceTitle")
                .padding(end = 16.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier
                    .testTag("experienceSubtitle")
                    .padding(end = 16.dp),
                textSpec = TextSpec.Body.M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The claim uses the Regular variant of the body style. That sets it apart from the
        // subtitle, which is the same size.
        claim?.let {
            Text(
                text = it,
                modifier = Modifier
                    .testTag("experienceClaim")
                    .padding(end = 16.dp),
                textSpec = TextSpec.Body.M.Regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * None of the previews pass their modifier parameter on to the card.
 */
@Preview
@Composable
private fun ExperienceCardPreview0(modifier: Modifier = Modifier) {
    ExperienceCard(
        imageUrl = "https://support.squarespace.com/hc/article_attachments/115014764727",
        title = "Title",
        subtitle = "Subtitle"
    )
}

@Preview
@Composable
private fun ExperienceCardPreview1(modifier: Modifier = Modifier) {
    ExperienceCard(
        imageUrl = "https://support.squarespace.com/hc/article_attachments/115014764727",
        title = "Title with a very very ver very very very very very very very very very long title",
        inlineTag = "Inline Tag",
        subtitle = "Subtitle"
    )
}

@Preview
@Composable
private fun ExperienceCardPreview3(modifier: Modifier = Modifier) {
    ExperienceCard(
        imageUrl = "https://support.squarespace.com/hc/article_attachments/115014764727",
        title = "Title with a very very ver very very very very very very very very very long title",
        inlineTag = "Inline Tag",
        subtitle = "Subtitle",
        claim = "Claim"
    )
}

@Preview
@Composable
private fun ExperienceCardPreview4(modifier: Modifier = Modifier) {
    ExperienceCard(
        imageUrl = "https://support.squarespace.com/hc/article_attachments/115014764727",
        title = "Title with a very very ver very very very very very very very very very long title  title  title title title title title title title title title title title",
        subtitle = "Subtitle",
        content = {
            FloatingTag(text = "Tag")
        }
    )
}

/**
 * The boolean from SwitchableComponent decides whether inlineTag is passed or left null. This
 * shows the card with and without the tag row.
 */
@Composable
fun ExperienceCardShowkase() {
    SwitchableComponent(
        enableText = "Show Tag",
        disableText = "Hide Tag"
    ) {
        ExperienceCard(
            imageUrl = "https://support.squarespace.com/hc/article_attachments/115014764727",
            title = "Title",
            subtitle = "Subtitle",
            inlineTag = if (it) "Inline Tag" else null
        )
    }
}
