/*
 * Renders a screen with a media preview above two full-width action buttons. MatchWhatsNew
 * collects view state from a Hilt-provided view model and hands Content a composable slot for the
 * media area, while the two click callbacks pass straight through to the buttons. For an image
 * type the slot shows ImageContent, which adds a title and subtitle under the picture. For a video
 * type it shows an autoplaying video, and for any other type it stays empty. The Initial state
 * renders the same layout with an empty slot, and any other state renders nothing.
 */
package com.pelmebex.activities.match.presentation.whatsnew

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.match.domain.whatsnew.WhatsNewType
import com.pelmebex.activities.video.AutoplayVideo
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun MatchWhatsNew(
    vm: MatchWhatsNewVM = hiltViewModel(),
    onStartGame: () -> Unit,
    onLateClick: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED; each new emission recomposes this
    // function with the latest state.
    val state by vm.state.collectAsStateWithLifecycle()

    // Binding the state to a local val lets the compiler smart-cast it to Content, which the
    // delegated state property cannot be.
    when (val viewState = state) {
        is ViewState.Content ->
            Content(
                onStartGame = onStartGame,
                onLateClick = onLateClick,
                videoImageContent = {
                    when (val type = viewState.type) {
                        is WhatsNewType.Image ->
                            ImageContent(url = type.url)

                        is WhatsNewType.Video -> {
                            // The video keeps a width-to-height ratio of 0.77, so a 300dp-wide
                            // slot gives roughly 390dp of height; with no placeholder URL, nothing
                            // is shown before playback.
                            AutoplayVideo(
                                url = type.url,
                                urlPlaceholder = null,
                                modifier = Modifier
                                    .aspectRatio(ratio = 0.77f),
                            )
                        }

                        else -> {}
                    }
                },
            )

        // Before a type is known, the full layout and both buttons still appear, with an empty
        // media area.
        ViewState.Initial -> Content(
            onStartGame = onStartGame,
            onLateClick = onLateClick,
            videoImageContent = {},
        )

        else -> {}
    }
}

@Composable
private fun Content(
    onStartGame: () -> Unit,
    onLateClick: () -> Unit,
    videoImageContent: @Composable () -> Unit,
) {
    BoxWithConstraints {
        // Shadows the constraint's maxHeight so the column is capped at the available height
        // divided by 1.2; for example, 720dp available allows at most 600dp.
        val maxHeight = maxHeight / 1.2f

        // The column sizes itself to its children's minimum intrinsic height, then the cap above
        // limits it, leaving the weighted media box whatever height remains.
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .heightIn(max = maxHeight)
                .background(color = ColorSpec.Background1)
                .padding(horizontal = 16.dp),
            horizontalAlignment = CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(height = 8.dp))

            Icon(id = R.drawable.ic_sheet_control, token = ColorToken.Custom(gray60))

            Spacer(modifier = Modifier.height(height = 30.dp))

            // The weight gives the media box the height left after the spacers, icon and buttons,
            // never more than 800dp, so the buttons stay visible.
            Box(
                modifier = Modifier
                    .heightIn(max = 800.dp)
                    .weight(weight = 1f),
                contentAlignment = Alignment.TopStart,
            ) {
                videoImageContent()
            }

            Spacer(modifier = Modifier.height(height = 24.dp))
            // The test tags let UI tests locate each button by a fixed identifier.
            PrimaryButton(
                text = stringResource(R.string.tile_bottomSheet_romeoGame_play_button),
                onClick = onStartGame,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "matchWhatsNew:startPlaying"),
            )
            Spacer(modifier = Modifier.height(height = 16.dp))
            SecondaryButton(
                text = stringResource(R.string.tile_bottomSheet_romeoGame_playLater_button),
                onClick = onLateClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "matchWhatsNew:later"),
            )
            Spacer(modifier = Modifier.height(height = 42.dp))
        }
    }
}

@Composable
private fun ImageContent(url: String) {
    Column(
        horizontalAlignment = Start,
    ) {
        // The image takes the column height left after the texts and spacers, keeps a 0.96
        // width-to-height ratio and is cropped to fill it; it is centred on its own while the
        // texts stay start-aligned.
        Image(
            url = url,
            modifier = Modifier
                .weight(weight = 1f)
                .aspectRatio(ratio = 0.96f)
                .align(alignment = CenterHorizontally),
            scale = ContentScale.Crop,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The title is held to one line and ellipsized so a long translation cannot push the
        // buttons down.
        Text(
            text = stringResource(R.string.tile_bottomSheet_romeoGame_title),
            textSpec = TextSpec.Title.L,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.height(height = 4.dp))

        // The subtitle is allowed two lines before it is ellipsized.
        Text(
            text = stringResource(R.string.tile_bottomSheet_romeoGame_subtitle),
            textSpec = TextSpec.Body.M.Light,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
