/*
 * Shows a what's-new screen with a title, an optional autoplaying video and two buttons, and tints
 * the system bars. WhatsNewScreen reads videoUrl from WhatsNewVM and wires each button to tell the
 * view model about the click before calling the caller's navigation callback. BottomActions only
 * lays out the two buttons and forwards their clicks.
 */
package com.pelmebex.activities.whatsnew.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelmebex.activities.R
import com.pelmebex.activities.video.AutoplayVideo
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.components.button.Button
import com.pelmebex.core.ui.components.button.PrimaryButton
import com.pelmebex.core.ui.modifiers.testId
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.colors.beige10

@Composable
internal fun WhatsNewScreen(
    modifier: Modifier = Modifier,
    vm: WhatsNewVM = hiltViewModel(),
    goToHome: () -> Unit,
    goToDiscover: () -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the bar color is reapplied on each
    // recomposition rather than only once.
    SideEffect {
        systemUiController.setSystemBarsColor(beige10)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // safeDrawingPadding keeps the content clear of system bars and cutouts, and the 16dp side
        // padding is added inside that inset.
        Column(
            modifier = Modifier
                .safeDrawingPadding()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.whatsNew_discoverBy_badge_text),
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 16.dp)
                    .testId("whatsNewTitle"),
                textSpec = TextSpec.Uppercase.XL,
                textAlign = TextAlign.Center,
            )
            // With an empty URL no video is composed and the buttons sit directly under the title;
            // otherwise weight(1f) gives the video all column height left after the title and
            // buttons.
            if (vm.videoUrl.isNotEmpty()) {
                AutoplayVideo(
                    vm.videoUrl,
                    ColorSpec.Background4,
                    Modifier.weight(1f)
                )
            }
            BottomActions(
                modifier = Modifier
                    .padding(vertical = 16.dp),
                onDiscoverClick = {
                    vm.clickOnDiscover()
                    goToDiscover()
                },
                onSkipClick = {
                    vm.clickOnSkip()
                    goToHome()
                },
            )
        }
    }
}

@Composable
private fun BottomActions(
    modifier: Modifier = Modifier,
    onDiscoverClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The width cap is applied before fillMaxWidth, so the button fills the available width up
        // to 455dp: a 360dp screen minus 32dp padding gives 328dp, while an 800dp screen gives
        // 455dp.
        PrimaryButton(
            stringResource(R.string.whatsNew_discoverBy_discover_button),
            onDiscoverClick,
            Modifier
                .widthIn(max = 455.dp)
                .fillMaxWidth()
                .testId("whatsNewDiscover"),
        )

        Spacer(Modifier.height(8.dp))

        Button(
            text = stringResource(R.string.whatsNew_discoverBy_skip_button),
            onClick = onSkipClick,
            modifier = Modifier
                .widthIn(max = 455.dp)
                .fillMaxWidth()
                .testId("whatsNewLater"),
        )

        // This trailing spacer adds 8dp below the skip button on top of the 16dp vertical padding
        // from the caller.
        Spacer(Modifier.height(8.dp))
    }
}
