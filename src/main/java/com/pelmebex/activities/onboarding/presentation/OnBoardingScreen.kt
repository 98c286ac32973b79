/*
 * Draws the onboarding screen from the view model's state: for any state other than
 * ViewState.Empty it stacks a background video, a half-transparent dimming layer and the content
 * column in one Box. State is collected from vm.state and passed down through Body to TopScreen,
 * which shows the country chooser and logo only for ViewState.Result, while BottomScreen always
 * shows the title and three buttons. Every click is wired straight back to a view model method.
 * Two checks against a 400.dp width choose the logo size and the width of the button column.
 */
package com.pelmebex.activities.onboarding.presentation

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
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelmebex.activities.R
import com.pelmebex.activities.onboarding.presentation.state.LogoType
import com.pelmebex.activities.onboarding.presentation.state.ViewState
import com.pelmebex.activities.video.AutoplayVideo
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.TextStyle
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Background video address handed to AutoplayVideo together with a drawable placeholder.
 */
const val BACKGROUND_URL = "https://cdn.example/apps/media/onboarding/onboarding.mp4"

@Composable
fun OnBoardingScreen(vm: OnBoardingVM) {

    // Collection follows the lifecycle, so new states are only read while the screen is at least
    // started, and each new state recomposes the tree below.
    val state by vm.state.collectAsStateWithLifecycle()

    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the transparent bar colour is applied
    // again on each recomposition; this lets the video draw behind the system bars, while
    // safeDrawingPadding on Body keeps the content out of them.
    SideEffect { systemUiController.setSystemBarsColor(Color.Transparent) }

    // An Empty state draws nothing at all, not even the video background.
    if (state !is ViewState.Empty) {
        // Box children are drawn in order, so the video is at the bottom, the overlay darkens it
        // and Body sits on top.
        Box(contentAlignment = Alignment.TopStart) {
            AutoplayVideo(
                url = BACKGROUND_URL,
                modifier = Modifier.fillMaxSize(),
                placeholder = R.drawable.onboarding_background
            )
            VideoOverlay()
            // View model methods are passed as references, so Body and its children only see plain
            // callbacks.
            Body(
                modifier = Modifier
                    .align(Alignment.Center)
                    .safeDrawingPadding(),
                state = state,
                openChooser = vm::openChooseCountry,
                openLogin = vm::onClickLogin,
                openRegister = vm::onClickRegistry,
                skip = vm::onClickLater
            )
        }
    }
}

@Composable
private fun VideoOverlay() {
    // The alpha applies to the whole Box, so the BackgroundInverse1 fill shows at half opacity
    // over the video.
    Box(
        Modifier
            .alpha(0.5f)
            .fillMaxSize()
            .background(ColorSpec.BackgroundInverse1)
    )
}

@Composable
fun Body(
    modifier: Modifier = Modifier,
    state: ViewState,
    openChooser: () -> Unit,
    openLogin: () -> Unit,
    openRegister: () -> Unit,
    skip: () -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopScreen(state, openChooser)
        // The weighted spacer takes the leftover height, keeping TopScreen at the top and
        // BottomScreen at the bottom.
        Spacer(Modifier.weight(1f))
        BottomScreen(
            modifier = Modifier.padding(horizontal = 16.dp),
            onLoginClick = openLogin,
            onRegistryClick = openRegister,
            onLaterClick = skip
        )
    }
}

@Composable
fun TopScreen(state: ViewState, openChooser: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any state that is neither Empty nor Result leaves this column empty, so only the bottom
        // part shows.
        if (state is ViewState.Result) {
            Spacer(modifier = Modifier.height(40.dp))
            ChooseCountryButton(
                data = state,
                onClick = openChooser,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("chooseCountryButton")
            )
            Spacer(modifier = Modifier.height(16.dp))

            MangoLogo(logoType = state.logo)
        }
    }
}

@Composable
fun MangoLogo(logoType: LogoType, modifier: Modifier = Modifier) {
    // BoxWithConstraints exposes maxWidth from the incoming constraints, and the logo size is
    // chosen from it.
    BoxWithConstraints {

        Icon(
            // Smaller logo on narrow screens
            imageRes = logoType.logo,
            tint = content.default.onInverse,
            modifier = modifier
                .wrapContentWidth(Alignment.CenterHorizontally, false)
                .then(
                    if (maxWidth < 400.dp) {
                        // The check is strict, so a 360.dp width gets 122 by 20 while exactly
                        // 400.dp or 411.dp gets the larger 146 by 24.
                        Modifier.size(width = 122.dp, height = 20.dp)
                    } else {
                        Modifier.size(width = 146.dp, height = 24.dp)
                    }
                )
                .testTag(logoType.testId)
        )
    }
}

@Composable
fun ChooseCountryButton(
    data: ViewState.Result,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        color = content.accent.onInverse
    ) {
        // The label is resolved inside the button content, so it follows the current locale
        // configuration.
        val label = stringResource(R.string.onboard_welcome_editCountry_link)
        FlagIcon(data.flagUrl)
        Spacer(modifier = Modifier.width(4.dp))
        // A weight with fill set to false lets the country name shrink and end in an ellipsis when
        // the row is too narrow, leaving room for the language, the label and the arrow without
        // taking up spare space when it fits.
        Text(
            data.countryName,
            spec = TextSpec.Title.M,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f, false)
        )
        Text(
            text = "- ${data.languageName}",
            spec = TextSpec.Body.M.Light,
            maxLines = 1
        )
        Text(
            text = String.format("| %s", label),
            spec = TextSpec.Title.M,
            maxLines = 1
        )
        Icon(imageRes = R.drawable.ic_next)
    }
}

@Composable
fun FlagIcon(url: String) {
    Image(
        url = url,
        modifier = Modifier.size(width = 13.dp, height = 10.dp)
    )
}

@Composable
fun BottomScreen(
    modifier: Modifier = Modifier,
    onLoginClick: () -> Unit,
    onRegistryClick: () -> Unit,
    onLaterClick: () -> Unit
) {
    BoxWithConstraints(modifier = modifier) {

        // Below 400.dp the column fills the width left after the 16.dp horizontal padding;
        // otherwise it asks for 455.dp, which Modifier.width coerces to the incoming maximum. For
        // example, 390.dp gives full width, while 600.dp gives 455.dp.
        val minColumnWidthModifier = if (maxWidth < 400.dp) {
            Modifier.fillMaxWidth()
        } else {
            Modifier.width(455.dp)
        }

        Column(
            modifier = minColumnWidthModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OnBoardingTitle()
            Spacer(modifier = Modifier.height(16.dp))
            // The buttons are stacked in a fixed order with 8.dp gaps between them: primary login,
            // outlined create account, then the plain skip link.
            LoginButton(onLoginClick)
            Spacer(modifier = Modifier.height(8.dp))
            CreateAccountButton(onRegistryClick)
            Spacer(modifier = Modifier.height(8.dp))
            LaterButton(onLaterClick)
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
fun OnBoardingTitle() {
    // A line height of 38.sp is smaller than the 46.sp font size, so the lines of a wrapped title
    // sit tighter together. The font is loaded from a bundled resource with a light weight.
    BasicText(
        text = stringResource(R.string.onboard_welcome_newUser_title),
        style = TextStyle(
            color = content.default.onInverse,
            fontSize = 46.sp,
            fontWeight = FontWeight.Light,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily(
                androidx.compose.ui.text.font.Font(
                    R.font.austin_light_cy, FontWeight.Light
                )
            ),
            lineHeight = 38.sp
        )
    )
}

@Composable
fun LoginButton(onClick: () -> Unit) {
    // Filling the width makes each button match the width of the column that BottomScreen chose,
    // and the test tags let UI tests find each button.
    PrimaryButton(
        text = stringResource(R.string.onboard_welcome_login_button),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("loginButton"),
        color = content.accent,
        backgroundColor = background.accent.onInverse
    )
}

@Composable
fun CreateAccountButton(onClick: () -> Unit) {
    SecondaryButton(
        text = stringResource(R.string.onboard_welcome_createAccount_button),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("createAccountButton"),
        borderColor = border.accent.onInverse,
        color = content.accent.onInverse
    )
}

@Composable
fun LaterButton(onClick: () -> Unit) {
    // The trailing arrow icon matches the one at the end of the country chooser button.
    Button(text = stringResource(R.string.onboard_welcome_skip_link),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("laterButton"),
        trailingIcon = { Icon(imageRes = R.drawable.ic_next) },
        color = content.accent.onInverse
    )
}
