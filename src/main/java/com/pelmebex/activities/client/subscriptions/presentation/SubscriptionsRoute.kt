/*
 * Shows the subscription settings screen, whose user picks lines, channels and possibly a
 * language, then saves. SubscriptionsRoute collects the view model's state and passes it, with a
 * back action and the model's save method, to SubscriptionsScreen. That screen chooses what to
 * draw from the state, and SubscriptionsList holds the user's pending choices in local Compose
 * state until the save button sends them back to the model.
 */
package com.pelmebex.activities.client.subscriptions.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.subscriptions.presentation.components.SubscriptionLanguages
import com.pelmebex.activities.client.subscriptions.presentation.components.SubscriptionSelection
import com.pelmebex.activities.client.subscriptions.presentation.components.SubscriptionTopbar
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.localNavigator
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Entry point for other screens, which reach this screen by navigating to SubscriptionGraph.
 */
fun Navigator.openSubscriptions() = navigate(SubscriptionGraph)

@Composable
fun SubscriptionsRoute(
    navigator: Navigator = localNavigator.current,
    model: SubscriptionsViewModel = hiltViewModel()
) {
    // Reports a screen view under the "myaccount" section with the "mysubscriptions" name.
    TrackScreenView("myaccount", "mysubscriptions")

    // Collection stops while the lifecycle is below its active state, and each new state triggers
    // recomposition with the latest model.
    val uiModel = model.state.collectAsStateWithLifecycle().value
    SubscriptionsScreen(uiModel, navigator::goBack, model::saveSubscriptions)
}

/**
 * Keeps rendering stateless: it only reads the state and forwards the two callbacks, so it does
 * not depend on the view model.
 */
@Composable
private fun SubscriptionsScreen(
    state: SubscriptionUiModel,
    onBackClick: () -> Unit,
    onSaveClick: (selectedLines: List<String>, selectedChannels: List<String>, selectedLanguage: String) -> Unit
) {
    Scaffold(
        modifier = Modifier.testTag("subscriptions:screen"),
        topBar = {
            SubscriptionTopbar(onBackClick)
        }
    ) {
        // Only a Form draws content, so Error and Loading leave just the top bar with an empty
        // body.
        when (state) {
            is SubscriptionUiModel.Form -> SubscriptionsList(state, onSaveClick)
            SubscriptionUiModel.Error -> {}
            SubscriptionUiModel.Loading -> {}
        }

        // The loader is shown only for Loading and hidden for both Form and Error.
        FullScreenAnimatedLoader(visible = state is SubscriptionUiModel.Loading)
    }
}

@Composable
private fun SubscriptionsList(
    form: SubscriptionUiModel.Form,
    onSaveClick: (selectedLines: List<String>, selectedChannels: List<String>, selectedLanguage: String) -> Unit
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .padding(bottom = 16.dp)

    Column(modifier) {
        // These remember calls have no keys, so they take their values from the first Form they
        // see; a later Form with different current values does not reset choices the user has
        // already made.
        val selectedChannels = remember { mutableStateOf(form.currentChannels) }
        val selectedLines = remember { mutableStateOf(form.currentLines) }
        val selectedLanguage = remember { mutableStateOf(form.currentLanguage) }

        // weight(1f) lets the scrolling area fill the height left over in the outer column, which
        // keeps the save button below it and always on screen.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .weight(1f)
                .padding(top = 24.dp, bottom = 40.dp)
        ) {
            Text(
                stringResource(R.string.myAccount_mySubscriptions_subtitle),
                modifier = Modifier
                    .testTag("subscriptions:subtitle")
                    .padding(bottom = 24.dp),
                textSpec = TextSpec.Body.M
            )

            SubscriptionSelection(
                titleRes = R.string.myAccount_mySubscriptions_lines_title,
                hasError = form.linesError,
                errorRes = R.string.myAccount_mySubscriptions_lines_errormessage,
                items = form.config.lines,
                selectedItems = selectedLines.value,
                modifier = Modifier
                    .padding(bottom = 40.dp),
                onItemChanged = { toggledOption, selected ->
                    selectedLines.value = when {
                        // List plus and minus give new lists, so the state sees a change: toggling
                        // "b" on over ["a"] gives ["a","b"], and toggling "a" off removes only its
                        // first occurrence.
                        selected -> selectedLines.value + toggledOption
                        else -> selectedLines.value - toggledOption
                    }
                },
                testTag = "lines"
            )

            SubscriptionSelection(
                titleRes = R.string.myAccount_mySubscriptions_channels_title,
                hasError = form.channelError,
                errorRes = R.string.myAccount_mySubscriptions_channels_errormessage,
                items = form.config.channels,
                selectedItems = selectedChannels.value,
                modifier = Modifier
                    .padding(bottom = 40.dp),
                onItemChanged = { toggledOption, selected ->
                    selectedChannels.value = when {
                        selected -> selectedChannels.value + toggledOption
                        else -> selectedChannels.value - toggledOption
                    }
                },
                testTag = "channels"
            )

            // With one language or none, the picker is hidden and the initial currentLanguage is
            // still sent on save unchanged.
            if (form.config.languages.size > 1) {
                SubscriptionLanguages(
                    languages = form.config.languages,
                    selectedLanguage = selectedLanguage.value,
                    modifier = Modifier.padding(bottom = 40.dp),
                    onChannelChanged = { selectedLanguage.value = it }
                )
            }
        }


        // Saving sends the local choices as they are, with no check here; empty selections are
        // passed on, and the error flags come only from the Form.
        PrimaryButton(
            text = stringResource(R.string.myAccount_mySubscriptions_save_button),
            onClick = {
                onSaveClick(selectedLines.value, selectedChannels.value, selectedLanguage.value)
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("subscriptions:saveBtn")
        )
    }
}
