/*
 * Shows a full-screen loyalty club promotion that asks the user to update the app, with the
 * content drawn over a background image. TransitionScreen logs a view event once, sends back
 * presses and the close icon to the same onCloseClick, and lists three benefit rows above an
 * update button. Pressing the button logs a click, shows a loading state and runs a single-shot
 * update check for the activity. When an update is available, the callback starts a flexible
 * update, shows a snackbar whose action finishes the activity, and disables the button. The button
 * state is remembered state shared by the click handler, the update callback and the button that
 * reads it.
 */
package com.pelmebex.activities.client.loyalty.transition

import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.play.core.ktx.AppUpdateResult
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.tiers.analytics.logShowTransitionScreen
import com.pelmebex.activities.client.loyalty.tiers.analytics.logUpdateAppClick
import com.pelmebex.activities.updateapp.domain.RunMode
import com.pelmebex.activities.updateapp.domain.setupAppUpdatesCheck
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.core.util.compose.updateEdgeToEdge
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.ui.LocalSnackManager
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.inspirational
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun TransitionScreen(
    activity: AppCompatActivity,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val snackManager = LocalSnackManager.current
    val analyticsHelper = localMangoAnalytics.current
    // Remembered so the value survives recomposition; writing it from either callback recomposes
    // PrimaryButton with the new state.
    val buttonState = remember { mutableStateOf<ButtonState>(ButtonState.Enabled) }

    // The key is the constant null, so the effect runs once while the screen stays in composition
    // and not on every recomposition.
    LaunchedEffect(null) {
        analyticsHelper.logShowTransitionScreen()
    }

    // Back presses take the same path as the close icon in the top bar, so both ways out behave
    // alike.
    BackHandler(onBack = onCloseClick)
    updateEdgeToEdge()

    // The Box draws its children in order, so the image sits underneath and the Scaffold is drawn
    // on top of it.
    Box(modifier = modifier.fillMaxSize()) {
        Image(
            url = "https://static.example/apps/loyalty/images/transition_screen_background.png",
            modifier = Modifier.fillMaxSize(),
            token = background.surface,
        )

        // Both the scaffold background and the top bar are transparent so the image shows through,
        // and systemBarsPadding keeps the content clear of the system bars while the image still
        // fills the whole box.
        Scaffold(
            topBar = { Topbar(onCloseClick) },
            backgroundColor = ColorToken.Custom(Color.Transparent),
            modifier = Modifier.systemBarsPadding(),
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives this column all the height the bottom block leaves free, so the
                // title is centered in that remaining space.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.club_updateScreen_title),
                        color = content.default,
                        style = inspirational.title.M,
                        modifier = Modifier.testTag("transitionScreen:title"),
                        textAlign = TextAlign.Center,
                    )
                }

                // This block takes only the height it needs and stays at the bottom, above a 16dp
                // margin.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.club_updateScreen_subtitle),
                        color = content.default,
                    )

                    // The first benefit is 16dp below the subtitle and the next two are 8dp apart.
                    BenefitItem(
                        text = stringResource(R.string.club_updateScreen_benefits_tiers_text),
                        modifier = Modifier.padding(top = 16.dp),
                    )

                    BenefitItem(
                        text = stringResource(R.string.club_updateScreen_benefits_discounts_text),
                        modifier = Modifier.padding(top = 8.dp),
                    )

                    BenefitItem(
                        text = stringResource(R.string.club_updateScreen_benefits_events_text),
                        modifier = Modifier.padding(top = 8.dp),
                    )

                    PrimaryButton(
                        text = stringResource(R.string.club_updateScreen_button),
                        onClick = {
                            analyticsHelper.logUpdateAppClick()

                            buttonState.value = ButtonState.Loading

                            setupAppUpdatesCheck(
                                activity,
                                isPolicyEnabled = true,
                                runMode = RunMode.SingleShot
                            ) { result ->
                                buttonState.value = ButtonState.Enabled

                                // Enabled has already been restored for every result, so any
                                // result other than Available leaves the button ready for another
                                // try.
                                if (result is AppUpdateResult.Available) {
                                    // REQUEST_CODE is the request code for the flexible update
                                    // flow started from this activity.
                                    result.startFlexibleUpdate(activity, REQUEST_CODE)
                                    // The snackbar's OK action finishes the activity and leaves
                                    // the screen.
                                    snackManager.showMessage(
                                        title = Message.StringResource(R.string.myAccount_update_title),
                                        subTitle =
                                        Message.StringResource(R.string.myAccount_update_subtitle),
                                        actionLabel = Message.StringResource(R.string.common_ok),
                                        actionCallback = { activity.finish() },
                                    )
                                    // Setting Disabled after the earlier Enabled means this value
                                    // wins, so the update cannot be started a second time from
                                    // this screen.
                                    buttonState.value = ButtonState.Disabled
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .testTag("transitionScreen:updateAppButton"),
                        contentColor = content.accent.onInverse,
                        state = buttonState.value,
                    )
                }
            }
        }
    }
}

/**
 * This one-argument overload wraps the library Topbar with named arguments. It has no border and a
 * transparent background, and its only action is the close icon, which is marked with Role.Button
 * for accessibility.
 */
@Composable
private fun Topbar(onCloseClick: () -> Unit) {
    Topbar(
        showBorder = false,
        token = ColorToken.Custom(Color.Transparent),
        actions = {
            Icon(
                id = R.drawable.ic_close_m,
                contentDescription = stringResource(R.string.accessibility_close_button),
                token = content.default,
                modifier = Modifier
                    .clickable(
                        role = Role.Button,
                        onClick = onCloseClick,
                    )
                    .testTag("transitionScreen:closeButton"),
            )
        },
    )
}

/**
 * Shows a 24dp check icon and the text 8dp apart, centered vertically. The caller's modifier goes
 * on the Row, so each caller sets the spacing above it.
 */
@Composable
private fun BenefitItem(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            id = R.drawable.ic_done,
            token = content.default,
            modifier = Modifier.size(24.dp),
        )

        Text(
            text = text,
            color = content.default,
            style = TextSpec.Title.L,
        )
    }
}

/**
 * The request code passed to startFlexibleUpdate.
 */
private const val REQUEST_CODE = 700
