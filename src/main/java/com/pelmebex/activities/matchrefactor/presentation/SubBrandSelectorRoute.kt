/*
 * Shows a full-screen picker with a close button, an image, a title and three buttons, each of
 * which hands a fixed id to the caller. The route is the only part that touches the view model: it
 * wraps the callbacks so that every choice and every close also records an analytics event. The
 * private composables get plain lambdas only, so they never see the view model.
 */
package com.pelmebex.activities.matchrefactor.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

/**
 * vm defaults to a Hilt-provided instance, so callers usually pass only onClose and openMatch.
 */
@Composable
fun SubBrandSelectorRoute(
    vm: SubBrandSelectorViewModel = hiltViewModel(),
    onClose: () -> Unit,
    openMatch: (subBrand: String) -> Unit,
) {
    // The padding from Scaffold goes to Content, which keeps the column clear of the top bar.
    Scaffold(
        topBar = { TopScreen(onClose, vm::closeAnalytic) },
    ) { padding ->
        Content(
            modifier = Modifier.padding(padding),
            openMatch = { subBrandId ->
                vm.subBrandSelectedAnalytic(subBrandId)
                openMatch(subBrandId)
            },
        )
    }
}

@Composable
private fun TopScreen(onClose: () -> Unit, closeAnalytic: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Read here rather than inside the semantics block, because stringResource is composable
        // and that lambda is not.
        val closeContent = stringResource(R.string.accessibility_close_button)
        // The align(CenterEnd) on the button overrides the Box's TopStart default, so the icon
        // sits at the end edge.
        IconButton(
            icon = R.drawable.ic_close_l,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
                .testTag("subBrandSelector:closeButton")
                .align(Alignment.CenterEnd)
                .semantics { contentDescription = closeContent },
            onClick = {
                onClose()
                closeAnalytic()
            },
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    openMatch: (subBrand: String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the image whatever height the buttons leave over, and aspectRatio(1.4f)
        // keeps its width at 1.4 times its height. For example, 200dp of height allows up to 280dp
        // of width.
        Image(
            url = "https://cdn.example/apps/media/whatsnew/match/teen/subbrand_selection.png",
            modifier = Modifier
                .ignoreHorizontalParentPadding(40.dp)
                .weight(1f)
                .aspectRatio(ratio = 1.4f)
                .fillMaxWidth(),
            token = background.default,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The bottom padding of 40dp keeps the last button off the screen edge, and the horizontal
        // 16dp insets all three buttons equally.
        Buttons(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 40.dp),
            openMatch = openMatch,
        )
    }
}

@Composable
private fun Buttons(
    modifier: Modifier = Modifier,
    openMatch: (subBrand: String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.romeoGame_accessTeen_title),
            textSpec = TextSpec.Title.XL,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Each button passes a hard-coded id to openMatch, which reaches both
        // subBrandSelectedAnalytic and the caller's openMatch. Changing an id changes what both
        // receive.
        SecondaryButton(
            text = stringResource(R.string.romeoGame_accessTeen_teenGirl_button),
            onClick = { openMatch("teenA") },
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Same button shape as above, with a different fixed id.
        SecondaryButton(
            text = stringResource(R.string.romeoGame_accessTeen_teenBoy_button),
            onClick = { openMatch("teenO") },
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The third choice uses the id "teen", which is a prefix of the other two ids. Code that
        // compares ids must match them exactly, not by prefix.
        SecondaryButton(
            text = stringResource(R.string.romeoGame_accessTeen_teen_button),
            onClick = { openMatch("teen") },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
