/*
 * Builds a full-screen onboarding view: a background video fills the screen, a half-transparent
 * overlay dims it, and, only once the state is a Result, a body is drawn on top with a country and
 * language picker, a logo and three action buttons. Data moves one way: the Result fields are
 * unpacked here and passed down through Body to TopScreen and BottomScreen. Clicks go back up
 * through the caller's lambdas. The functions hold no state of their own. A 400 dp width
 * breakpoint picks the logo size and the width of the button column.
 */
package com.pelmebex.activities.onboarding.presentation

import androidx.activity.SystemBarStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.onboarding.presentation.state.LogoType
import com.pelmebex.activities.onboarding.presentation.state.VideoOnBoardingUiState
import com.pelmebex.activities.video.AutoplayVideo
import com.pelmebex.core.util.compose.updateEdgeToEdge
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.inspirational
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Public top-level constant, so other code in the module can point at the same video source.
 */
const val BACKGROUND_URL = "https://cdn.example/apps/media/onboarding/onboarding.mp4"

/**
 * Any state other than Result, such as Empty, shows only the video and overlay, so none of the
 * callbacks can be triggered until a Result arrives.
 */
@Composable
fun VideoOnBoardingScreen(
    state: VideoOnBoardingUiState,
    onClickLater: () -> Unit,
    onClickLogin: () -> Unit,
    onClickRegistry: () -> Unit,
    openChooseCountry: () -> Unit
) {
    // Asks for a dark system bar style with a transparent color so the video can show behind the
    // status and navigation bars. This runs on every composition of the screen.
    updateEdgeToEdge(SystemBarStyle.dark(Color.Transparent.toArgb()))
    // Box children stack in declaration order, so the video is at the bottom, the overlay is above
    // it and the body is on top. Reordering them would hide the buttons or the video.
    Box(Modifier, Alignment.TopStart) {
        AutoplayVideo(
            url = BACKGROUND_URL,
            modifier = Modifier.fillMaxSize(),
            placeholder = com.pelmebex.activities.R.drawable.onboarding_background
        )
        VideoOverlay()
        (state as? VideoOnBoardingUiState.Result)?.run {
            // safeDrawingPadding keeps the body clear of system bars and cutouts, while the video
            // behind it still fills those areas.
            Body(
                modifier = Modifier
                    .align(Alignment.Center)
                    .safeDrawingPadding(),
                logo = logo,
                flagUrl = flagUrl,
                countryName = countryName,
                languageName = languageName,
                openChooseCountry = openChooseCountry,
                onLoginClick = onClickLogin,
                onRegistryClick = onClickRegistry,
                onLaterClick = onClickLater
            )
        }
    }
}

@Composable
private fun VideoOverlay() {
    // alpha comes before background in the chain, so the overlay color is drawn at half opacity
    // and dims the video without hiding it.
    Box(
        modifier = Modifier
            .alpha(0.5f)
            .fillMaxSize()
            .background(background.overlay)
    )
}

@Composable
private fun Body(
    modifier: Modifier = Modifier,
    logo: LogoType,
    flagUrl: String,
    countryName: String,
    languageName: String,
    openChooseCountry: () -> Unit,
    onLoginClick: () -> Unit,
    onRegistryClick: () -> Unit,
    onLaterClick: () -> Unit
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopScreen(
            logo = logo,
            flagUrl = flagUrl,
            countryName = countryName,
            languageName = languageName,
            openChooseCountry = openChooseCountry
        )
        // The weighted spacer takes the height left over after the other children, which pushes
        // TopScreen to the top and BottomScreen to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        BottomScreen(
            modifier = Modifier.padding(horizontal = 16.dp),
            onLoginClick = onLoginClick,
            onRegistryClick = onRegistryClick,
            onLaterClick = onLaterClick
        )
    }
}

@Composable
private fun TopScreen(
    logo: LogoType,
    flagUrl: String,
    countryName: String,
    languageName: String,
    openChooseCountry: () -> Unit
) {
    // The arguments are positional: modifier, vertical arrangement, then horizontal alignment.
    Column(Modifier, Arrangement.Top, Alignment.CenterHorizontally) {
        Spacer(Modifier.height(40.dp))
        // The test tag lets UI tests find this button. The tags on the other buttons serve the
        // same purpose.
        ChooseCountryButton(
            flagUrl = flagUrl,
            countryName = countryName,
            languageName = languageName,
            onClick = openChooseCountry,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("chooseCountryButton")
        )
        Spacer(Modifier.height(16.dp))
        MangoLogo(logo)
    }
}

@Composable
private fun MangoLogo(logoType: LogoType, modifier: Modifier = Modifier) {
    // maxWidth comes from the incoming constraints. For example, a 360 dp width gets the 122x20
    // logo and a 600 dp width gets the 146x24 one. Both keep roughly the same aspect ratio.
    BoxWithConstraints {
        Icon(
            id = logoType.logo,
            modifier = modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .then(
                    // Smaller logo on narrow screens
                    if (maxWidth < 400.dp) {
                        Modifier.size(122.dp, 20.dp)
                    } else {
                        Modifier.size(146.dp, 24.dp)
                    }
                )
                .testTag(logoType.testId),
            token = content.default.onInverse
        )
    }
}

@Composable
private fun ChooseCountryButton(
    flagUrl: String,
    countryName: String,
    languageName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        contentColor = content.accent.onInverse
    ) {
        // The label is read inside the button content lambda, which is composable, so
        // stringResource can be called there.
        val editCountry = stringResource(com.pelmebex.activities.R.string.onboard_welcome_editCountry_link)
        FlagIcon(flagUrl)
        Spacer(modifier = Modifier.width(4.dp))
        // weight with fill set to false lets a long country name shrink and end in an ellipsis
        // instead of pushing the language, the edit label and the arrow out of the row. It does
        // not stretch short names.
        Text(
            text = countryName,
            textSpec = TextSpec.Title.M,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f, false)
        )
        // A language name such as "English" is shown as "- English".
        Text(text = "- $languageName", textSpec = TextSpec.Body.M, maxLines = 1)
        // The localized edit label goes after a divider. For example, a label "Edit" becomes "|
        // Edit".
        Text(
            text = "| %s".format(editCountry),
            textSpec = TextSpec.Title.M,
            maxLines = 1
        )
        Icon(id = com.pelmebex.activities.R.drawable.ic_next)
    }
}

@Composable
private fun FlagIcon(
    flagUrl: String
) {
    // Fixed 13x10 dp size, so flags of any source resolution fit the row.
    Image(
        url = flagUrl,
        modifier = Modifier.size(13.dp, 10.dp)
    )
}

@Composable
private fun BottomScreen(
    modifier: Modifier = Modifier,
    onLoginClick: () -> Unit,
    onRegistryClick: () -> Unit,
    onLaterClick: () -> Unit
) {
    // maxWidth is measured inside the 16 dp side padding. On a 390 dp screen that leaves 358 dp,
    // which is under 400, so the column fills the width. On an 800 dp screen it leaves 768 dp, so
    // the column is capped at 455 dp.
    BoxWithConstraints(modifier = modifier) {
        Column(
            modifier = Modifier.then(
                // Full width on narrow screens, fixed width otherwise
                if (maxWidth < 400.dp) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.width(455.dp)
                }
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OnBoardingTitle()
            Spacer(modifier = Modifier.height(16.dp))
            LoginButton(onLoginClick)
            Spacer(modifier = Modifier.height(8.dp))
            CreateAccountButton(onRegistryClick)
            Spacer(modifier = Modifier.height(8.dp))
            LaterButton(onLaterClick)
            // Leaves a 24 dp gap under the last button, on top of the safe drawing padding applied
            // to the body.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
private fun OnBoardingTitle() {
    Text(
        text = stringResource(com.pelmebex.activities.R.string.onboard_welcome_newUser_title),
        style = inspirational.title.XL,
        color = content.default.onInverse
    )
}

@Composable
private fun LoginButton(onClick: () -> Unit) {
    // Uses inverted colors, with an accent background that reads as light, so the button stands
    // out against the dark overlay.
    PrimaryButton(
        text = stringResource(com.pelmebex.activities.R.string.onboard_welcome_login_button),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("loginButton"),
        contentColor = content.accent,
        backgroundColor = background.accent.onInverse
    )
}

@Composable
private fun CreateAccountButton(onClick: () -> Unit) {
    // Outlined style: only the border and text take the accent color, which makes account creation
    // less prominent than login.
    SecondaryButton(
        text = stringResource(com.pelmebex.activities.R.string.onboard_welcome_createAccount_button),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("createAccountButton"),
        borderColor = border.accent.onInverse,
        contentColor = content.accent.onInverse
    )
}

@Composable
private fun LaterButton(onClick: () -> Unit) {
    // The plain button adds a trailing arrow icon through endContent.
    Button(
        text = stringResource(com.pelmebex.activities.R.string.onboard_welcome_skip_link),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("laterButton"),
        endContent = { Icon(id = com.pelmebex.activities.R.drawable.ic_next_dark_36) },
        contentColor = content.accent.onInverse
    )
}

@Composable
@Preview
private fun VideoOnBoardingScreenPreview() {
    // Passes the Empty state, so this preview shows the non-Result branch: only the video and
    // overlay are drawn, with no body.
    VideoOnBoardingScreen(
        state = VideoOnBoardingUiState.Empty,
        onClickLater = {},
        onClickLogin = {},
        onClickRegistry = {},
        openChooseCountry = {}
    )
}
