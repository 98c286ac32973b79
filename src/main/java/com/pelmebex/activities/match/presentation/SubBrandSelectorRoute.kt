/*
 * Shows a screen that lets the user pick one of three fixed Brand.Id values before entering the
 * match flow. SubBrandSelectorRoute wires a view model and the Navigator from localNavigator into
 * a Scaffold. The Scaffold's top bar holds a close button, and its body holds an image above a
 * title and three buttons. A tapped button passes its Brand.Id up through Buttons and Content to
 * the route, which records an analytic event and then navigates to match. Closing calls the
 * caller's onClose first and then the view model's close analytic.
 */
package com.pelmebex.activities.match.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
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
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.localNavigator
import com.pelmebex.settings.domain.Brand
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

/**
 * model defaults to a Hilt-provided instance, so callers usually pass only onClose.
 */
@Composable
fun SubBrandSelectorRoute(
    model: SubBrandSelectorViewModel = hiltViewModel(),
    onClose: () -> Unit,
) {
    // Read from a composition local, so this route must be composed beneath a provider of
    // localNavigator.
    val navigator: Navigator = localNavigator.current

    // safeDrawingPadding keeps everything out of system bars and cutouts, and the Scaffold's
    // paddingValues are applied to Content so the body starts below the top bar.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { TopScreen(onClose = onClose, onCloseAnalytic = model::closeAnalytic) },
    ) { paddingValues ->
        Content(
            modifier = Modifier.padding(paddingValues),
            onBrandSelected = { brandId ->
                model.subBrandSelectedAnalytic(brandId)
                navigator.navigateToMatch(brandId.id)
            },
        )
    }
}

@Composable
private fun TopScreen(
    onClose: () -> Unit,
    onCloseAnalytic: () -> Unit,
) {
    Box(Modifier.fillMaxWidth()) {
        // stringResource is composable and the semantics lambda is not, so the description must be
        // resolved here and captured.
        val closeDescription = stringResource(R.string.accessibility_close_button)
        IconButton(
            icon = R.drawable.ic_close_l,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
                .testTag("subBrandSelector:closeButton")
                .align(Alignment.CenterEnd)
                .semantics { contentDescription = closeDescription },
            onClick = {
                onClose()
                onCloseAnalytic()
            },
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    onBrandSelected: (Brand.Id) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the image whatever height remains after the spacer and buttons are
        // measured. aspectRatio keeps width to height at 1.4, so 200dp of height pairs with 280dp
        // of width.
        Image(
            url = "https://cdn.example/apps/media/whatsnew/match/teen/subbrand_selection.png",
            modifier = Modifier
                .ignoreHorizontalParentPadding(40.dp)
                .weight(1f)
                .aspectRatio(1.4f)
                .fillMaxWidth(),
            token = background.default,
        )
        Spacer(Modifier.height(20.dp))
        // The two padding calls stack: 16dp on each side, then 40dp below the last button.
        Buttons(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 40.dp),
            onBrandSelected = onBrandSelected,
        )
    }
}

@Composable
private fun Buttons(
    modifier: Modifier = Modifier,
    onBrandSelected: (Brand.Id) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.romeoGame_accessTeen_title),
            modifier = Modifier,
            textSpec = TextSpec.Title.XL,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))
        // Each button sends a fixed id. The third sends Brand.Id.Teen itself rather than one of
        // its nested Girl or Boy values.
        SecondaryButton(
            text = stringResource(R.string.romeoGame_accessTeen_teenGirl_button),
            onClick = { onBrandSelected(Brand.Id.Teen.Girl) },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(8.dp))
        SecondaryButton(
            text = stringResource(R.string.romeoGame_accessTeen_teenBoy_button),
            onClick = { onBrandSelected(Brand.Id.Teen.Boy) },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(8.dp))
        SecondaryButton(
            text = stringResource(R.string.romeoGame_accessTeen_teen_button),
            onClick = { onBrandSelected(Brand.Id.Teen) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
