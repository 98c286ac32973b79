/*
 * Renders the more-options menu from the state of MoreOptionVM. An idle state draws an empty
 * full-size box. A content state draws a scaffold with a loyalty header, an option list and a
 * chatbot button on top. Navigation goes through the caller's lambdas, while clicks also reach
 * view-model methods for login badge removal and analytics. A country-change dialog is kept as
 * local UI state and, once confirmed, routes to the choose-country destination.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view.menu

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import com.pelmebex.activities.client.config.navigation.destinationsToConfig
import com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.ContentState
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.IdleState
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.ItemId
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.MoreOptionVM
import com.pelmebex.activities.databinding.ItemChatbotFloatingButtonBinding
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.resources.R
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.rememberScaffoldState
import com.pelmebex.ui.foundation.alert.AlertDialog
import com.pelmebex.ui.foundation.snackbar.SnackbarType
import com.pelmebex.ui.utils.resources

@Composable
fun MenuMoreOptionsScreen(
    openDestination: (TargetDestination) -> Unit,
    openLoyaltyClub: (LoyaltyClubData) -> Unit,
    openLoginOrCreateAccount: (isCreateAccount: Boolean) -> Unit,
    chatbotComponentVM: ChatbotComponentVM,
    targetDestinationHelper: TargetDestinationHelper,
    vm: MoreOptionVM = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED.
    val state by vm.state.collectAsStateWithLifecycle()
    // A delegated property cannot be smart-cast, so the content branch casts state explicitly; any
    // state that is neither idle nor content draws nothing.
    when (state) {
        is IdleState -> Box(Modifier.fillMaxSize())
        is ContentState ->
            ContentScreen(
                state as ContentState,
                openDestination,
                openLoyaltyClub,
                openLoginOrCreateAccount,
                vm::removeLoginBadge,
                vm::sendLoyaltyCardAnalytics,
                vm::sendOptionClickAnalytics,
                chatbotComponentVM,
                targetDestinationHelper,
            )
        else -> {}
    }
}

@Composable
private fun ContentScreen(
    state: ContentState,
    openDestination: (TargetDestination) -> Unit,
    openLoyaltyClub: (LoyaltyClubData) -> Unit,
    openLoginOrCreateAccount: (isCreateAccount: Boolean) -> Unit,
    removeLoginBadge: () -> Unit,
    sendLoyaltyCardAnalytics: () -> Unit,
    sendOptionClickAnalytics: (ItemId) -> Unit,
    chatbotComponentVM: ChatbotComponentVM,
    targetDestinationHelper: TargetDestinationHelper,
) {
    val scaffoldState = rememberScaffoldState()
    val resources = resources()

    // Held with remember, so the flag lives only while this composable stays in the composition
    // and restarts as false after it leaves.
    var showCountrySelectorDialog by remember { mutableStateOf(false) }

    // Keyed on the whole state, the effect restarts for every new unequal state, so sign-in
    // (false, not create account) opens again on each update while showFirstTimeLogin stays true.
    LaunchedEffect(state) {
        if (state.showFirstTimeLogin) {
            openLoginOrCreateAccount(false)
        }
    }

    // Keyed only on the flag, so the snackbar appears when it turns true and not on other state
    // changes; resources.getString is used because stringResource is composable and cannot run
    // inside the effect's coroutine.
    LaunchedEffect(state.showLoginLikes) {
        if (state.showLoginLikes) {
            scaffoldState.showSnackbar(
                SnackbarType.Text(
                    resources.getString(R.string.loyalty_loyaltyDescarga10Likes)
                )
            )
        }
    }

    // Confirming hides the dialog first, then opens the choose-country destination built by the
    // helper and wrapped by destinationsToConfig.
    if (showCountrySelectorDialog) {
        val titleDialog = stringResource(R.string.country_titleChangeCountry)
        val descriptionDialog =
            if (state.isLoyalty) {
                stringResource(R.string.country_descriptionChangeCountry_loyalty_dialogue)
            } else {
                stringResource(R.string.country_descriptionChangeCountry)
            }
        AlertDialog(
            descriptionDialog,
            stringResource(R.string.common_ok),
            titleDialog,
            primaryButtonClick = {
                showCountrySelectorDialog = false
                openDestination(
                    destinationsToConfig { targetDestinationHelper.createChooseCountryDestination() },
                )
            },
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        state = scaffoldState,
    ) { paddingValues ->
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Tapping the header opens the loyalty club with this header data, then records
                // the loyalty card analytics.
                state.header.let {
                    Header(
                        it,
                        {
                            openLoyaltyClub(it)
                            sendLoyaltyCardAnalytics()
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // The login callback also clears the login badge, and the trailing lambda raises
                // the country dialog flag above.
                Body(
                    state,
                    targetDestinationHelper,
                    Modifier.fillMaxSize(),
                    openDestination,
                    {
                        openLoginOrCreateAccount(it)
                        removeLoginBadge()
                    },
                    sendOptionClickAnalytics,
                ) {
                    showCountrySelectorDialog = true
                }
            }
            // Composed after the Column in the same Box, the button draws over the list, pinned
            // bottom-end with a 16 dp inset.
            ChatBotView(
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp),
                chatbotComponentVM,
            )
        }
    }
}

@Composable
fun ChatBotView(
    modifier: Modifier,
    chatbotComponentVM: ChatbotComponentVM,
) {
    // The factory runs only when the view is created, so the binding gets MangoContext's binding
    // component and chatbotComponentVM once; with no update block, a later different view model is
    // not rebound.
    AndroidView(
        factory = { context ->
            val binding = ItemChatbotFloatingButtonBinding.inflate(
                LayoutInflater.from(context),
                MangoContext.getBindingComponent(context),
            )
            binding.model = chatbotComponentVM
            binding.root
        },
        modifier = modifier,
    )
}
