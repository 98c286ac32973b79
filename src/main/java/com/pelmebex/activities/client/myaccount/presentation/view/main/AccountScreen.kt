/*
 * Renders the account screen from the view model's state: a centered loader while idle, and once
 * content arrives, a dialog layer plus a scrollable column of account sections. AccountScreen
 * collects the screen state, FAQs and recent purchases as lifecycle-aware state. It passes view
 * model method references down as callbacks, so ContentScreen, Dialogs and Footer hold no state of
 * their own. A dialog opens when a child calls showDialog with a CurrentDialog; Dialogs then
 * renders whatever dialog the content state carries, and each dialog's buttons report back through
 * onDismiss. Optional sections appear only when their data is non-empty.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.BuildConfig
import com.pelmebex.activities.client.chatbot.presentation.view.ChatbotButton
import com.pelmebex.activities.client.help.domain.model.FaqModel
import com.pelmebex.activities.client.help.presentation.ContextualHelp
import com.pelmebex.activities.client.myaccount.presentation.view.loyalty.LoyaltySheet
import com.pelmebex.activities.client.myaccount.presentation.view.main.analytics.logSectionLink
import com.pelmebex.activities.client.myaccount.presentation.view.main.analytics.logSignout
import com.pelmebex.activities.client.myaccount.presentation.view.main.component.InboxAccountOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.component.RecentPurchase
import com.pelmebex.activities.client.myaccount.presentation.view.main.component.SubHeader
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrder
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.navigator.getActivity
import com.pelmebex.resources.R
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.ButtonDefaults
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog
import com.pelmebex.ui.foundation.list.ActionListComposed
import com.pelmebex.ui.foundation.loaders.AnimatedLoader
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.LocalHorizontalPadding
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun AccountScreen(
    model: AccountViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is picked up when the screen returns to the foreground.
    val state by model.state.collectAsStateWithLifecycle()

    when (val currentState = state) {
        is IdleState -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                AnimatedLoader()
            }
        }
        is ContentState -> {
            // Dialogs is composed on every content recomposition and draws nothing when
            // currentDialog is null or matches no branch.
            Dialogs(
                userState = currentState.userState,
                isStyleClubEnabled = currentState.isStyleClubEnabled,
                dialog = currentState.currentDialog,
                onChooseCountry = model::openChooseCountry,
                onLogout = model::logoutUser,
                onDismiss = model::dismissDialogs,
            )

            // FAQs and purchases are collected only inside the content branch, so nothing
            // subscribes to them while the loader is showing.
            val faqs by model.faqsState.collectAsStateWithLifecycle()
            val purchases by model.purchasesState.collectAsStateWithLifecycle()

            ContentScreen(
                state = currentState,
                faqs = faqs,
                recentPurchase = purchases,
                openInbox = model::navigateToInbox,
                openLogin = model::navigateToLogin,
                openLoyalty = model::navigateToLoyalty,
                navigateToOption = model::navigateToOption,
                navigateToPurchaseDetail = model::navigateToPurchaseDetail,
                navigateToRegistry = model::navigateToRegistry,
                showDialog = model::showDialog,
            )
        }
    }
}

/**
 * Lays out the account sections and turns user actions into the supplied callbacks, logging
 * analytics events for some of them.
 */
@Composable
private fun ContentScreen(
    state: ContentState,
    faqs: List<FaqModel>,
    recentPurchase: List<PurchaseOrder>,
    openInbox: () -> Unit,
    openLogin: (animate: Boolean) -> Unit,
    openLoyalty: () -> Unit,
    navigateToOption: (AccountOption) -> Unit,
    navigateToPurchaseDetail: (id: String, hasInvoice: Boolean) -> Unit,
    navigateToRegistry: () -> Unit,
    showDialog: (dialog: CurrentDialog) -> Unit,
    analyticsHelper: AnalyticsHelper = localMangoAnalytics.current,
) {
    // Reports this screen to analytics under the name "more".
    TrackScreenView("more")
    Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->

        Box(modifier = Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.TopStart) {
            // Horizontal padding is applied outside the scroll and top padding inside it, so the
            // 24.dp top gap scrolls away with the content instead of staying fixed.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The loyalty wallet opens as the loyalty dialog through showDialog, while the
                // loyalty club goes through the openLoyalty navigation callback.
                SubHeader(
                    userState = state.userState,
                    isClub = state.isStyleClubEnabled,
                    openLoyaltyWallet = { showDialog(CurrentDialog.LoyaltyDialog) },
                    openLoyaltyClub = openLoyalty,
                    openLogin = openLogin,
                    openRegister = navigateToRegistry,
                    modifier = Modifier.padding(bottom = 32.dp),
                )
                // The section is omitted entirely for an empty list; the analytics link is logged
                // before navigating, and hasInvoice is always passed as true.
                if (recentPurchase.isNotEmpty()) {
                    RecentPurchase(
                        recentPurchases = recentPurchase,
                        openRecentPurchases = { purchaseId ->
                            analyticsHelper.logSectionLink("profile.lastPurchase")
                            navigateToPurchaseDetail(purchaseId, true)

                        },
                        modifier = Modifier.ignoreHorizontalParentPadding(16.dp).padding(bottom = 32.dp),
                    )
                }

                // A FAQ tap becomes FaqOption(category, key) and "more" becomes HelpOption, so
                // both reuse the same navigateToOption path as the plain option rows.
                if (faqs.isNotEmpty()) {
                    ContextualHelp(
                        faqs = faqs,
                        onClickItem = { category, key -> navigateToOption(AccountOption.FaqOption(category, key)) },
                        onClickMore = { navigateToOption(AccountOption.HelpOption) },
                        modifier = Modifier.padding(bottom = 32.dp),
                    )
                }
                // Rendered for every user state; it shows state.unReadInboxItemsCount, the unread
                // count taken from the content state.
                InboxAccountOption(
                    unreadInboxItems = state.unReadInboxItemsCount,
                    openInbox = openInbox,
                )
                // Option rows get zero horizontal padding because the enclosing column already
                // pads 16.dp. For example, with two FAQs the HelpOption row is dropped, and with
                // none every option in state.options is listed.
                CompositionLocalProvider(LocalHorizontalPadding provides 0.dp) {
                    // The help option is hidden while the contextual help section is shown
                    state.options.filter { it !is AccountOption.HelpOption || faqs.isEmpty() }.forEach { option ->
                        val text = stringResource(id = option.textId)
                        // Each row carries its option's testTag and label resource, and passes the
                        // option itself to navigateToOption when tapped.
                        ActionListComposed(
                            modifier = Modifier.testTag(option.testTag),
                            text = text,
                            onClick = { navigateToOption(option) },
                        )
                    }
                }
                // The sign-out tap only opens the confirmation dialog; the signout analytics event
                // is logged at tap time, before the user confirms or cancels.
                Footer(
                    state = state.userState,
                    onLogout = {
                        showDialog(CurrentDialog.LogoutDialog)
                        analyticsHelper.logSignout()
                    },
                )
            }
            // The chatbot button sits in the outer Box, not the scrolling column, so it stays
            // pinned to the bottom-end corner while the content scrolls.
            if (state.chatbotButtonEnabled) {
                // The button needs both an activity from the context and its old navigator; if
                // either lookup yields null, nothing is drawn even when the flag is on.
                val navigator = LocalContext.current.getActivity()?.getOldNavigator()
                if (navigator != null) {
                    ChatbotButton(
                        oldNavigator = navigator,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(16.dp),
                    )
                }
            }
        }
    }
}

/**
 * Maps the current dialog value to the matching dialog or bottom sheet, wiring each button to the
 * supplied callbacks.
 */
@Composable
private fun Dialogs(
    userState: UserState,
    isStyleClubEnabled: Boolean,
    dialog: CurrentDialog?,
    onChooseCountry: () -> Unit,
    onLogout: () -> Unit,
    onDismiss: () -> Unit,
) {
    when (dialog) {
        // The subtitle depends on userState.isLoyalty. Both OK and dismissing outside call
        // onDismiss and then onChooseCountry, so closing this dialog always continues to the
        // country chooser.
        CurrentDialog.CountryDialog -> {
            val header = ModalHeader(
                title = stringResource(R.string.country_titleChangeCountry),
                subTitle = if (userState.isLoyalty) {
                    stringResource(R.string.country_descriptionChangeCountry_loyalty_dialogue)
                } else {
                    stringResource(R.string.country_descriptionChangeCountry)
                },
            )
            SimpleDialog(
                mainText = stringResource(R.string.common_ok),
                mainAction = {
                    onDismiss()
                    onChooseCountry()
                },
                onDismissRequest = {
                    onDismiss()
                    onChooseCountry()
                },
                header = header,
            )
        }

        // Only "yes" logs out, calling onLogout before onDismiss; "no" and an outside dismissal
        // just call onDismiss.
        CurrentDialog.LogoutDialog -> {
            SimpleDialog(
                description = stringResource(R.string.login_alertConfirmLogout),
                mainText = stringResource(R.string.common_yes),
                secondaryText = stringResource(R.string.common_no),
                secondaryAction = onDismiss,
                onDismissRequest = onDismiss,
                mainAction = {
                    onLogout()
                    onDismiss()
                },
            )
        }

        // The sheet shows the user's alias, likes and email contact id; likes are hidden when the
        // style club is enabled.
        CurrentDialog.LoyaltyDialog -> {
            ModalBottomSheet(onDismissRequest = onDismiss, modifier = Modifier.fillMaxWidth()) {
                LoyaltySheet(
                    userAlias = userState.userAlias,
                    likes = userState.likesCount,
                    emailContactId = userState.emailContactId,
                    hideLikes = isStyleClubEnabled,
                )
            }
        }
        else -> Unit
    }
}

/**
 * The sign-out button appears only for a logged-in user, while the version line is shown in every
 * state.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun Footer(
    state: UserState,
    onLogout: () -> Unit,
) {
    if (state.isLogged) {
        Button(
            onClick = { onLogout() },
            modifier = Modifier
                .testTag("signOut")
                .padding(top = 20.dp)
                .fillMaxWidth(),
            contentPadding = ButtonDefaults.customContentPadding(0.dp, 0.dp),
        ) {
            SignOutLabel()
        }
    }

    // The version name is hidden from accessibility services through invisibleToUser but can still
    // be located in tests by its "version" tag.
    Text(
        BuildConfig.VERSION_NAME,
        modifier = Modifier
            .testTag("version")
            .padding(top = 20.dp, bottom = 32.dp)
            .semantics { invisibleToUser() },
        color = content.subtle,
        style = TextSpec.Body.S,
    )
}
