/*
 * A Hilt view model for an account screen that merges settings, the user, inbox messages, a
 * loyalty-country check and the open dialog into one ViewState, and exposes recent purchases and
 * help FAQs as separate state flows. Purchases reload whenever the user flow emits, and FAQs are
 * derived from the first purchase, so the two form a chain. The navigation methods log analytics
 * where needed and then route through Navigator. A private MutableStateFlow holds the open dialog:
 * showDialog and dismissDialogs write it, and the combined state reads it, so dialog changes reach
 * the UI as a new ContentState. navigateToLoyalty reads that combined state, so its routing
 * follows the latest emission.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.account.login.presentation.view.Login
import com.pelmebex.activities.client.account.personaldata.presentation.PersonalDataGraph
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryActivity.Companion.openRegistry
import com.pelmebex.activities.client.choosecountry.presentation.ChooseCountryActivity.Companion.openChooseCountry
import com.pelmebex.activities.client.help.domain.PrivacyPolicyUrl
import com.pelmebex.activities.client.help.domain.model.FaqModel
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.client.loyalty.styleclub.presentation.landing.StyleClubLandingActivity.Companion.openStyleClubLanding
import com.pelmebex.activities.client.loyalty.transition.TransitionActivity.Companion.openTransition
import com.pelmebex.activities.client.myaccount.domain.GetMyAccountHelpUseCase
import com.pelmebex.activities.client.myaccount.domain.GetMyAccountPurchasesUseCase
import com.pelmebex.activities.client.myaccount.presentation.view.LoyaltyTiersGraph
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.AddressesOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.CountriesOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.FaqOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.HelpOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.LoyaltyOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.PersonalDataOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.PrivacyPolicyOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.PurchaseOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.RefundsOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.ReturnsOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.StoreCreditOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.StoresOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.SubscriptionsOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.CurrentDialog.CountryDialog
import com.pelmebex.activities.client.myaccount.presentation.view.main.analytics.logInboxClick
import com.pelmebex.activities.client.myaccount.presentation.view.main.analytics.logSectionLink
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrder
import com.pelmebex.activities.client.mypurchases.presentation.detail.openPurchaseDetail
import com.pelmebex.activities.client.mypurchases.presentation.list.MyPurchasesActivity.Companion.openMyPurchases
import com.pelmebex.activities.client.mypurchases.presentation.view.OldMyPurchasesActivity.Companion.openOldMyPurchases
import com.pelmebex.activities.client.subscriptions.presentation.openSubscriptions
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity.Companion.openWebViewGenesis
import com.pelmebex.activities.inbox.domain.InboxMessageRepository
import com.pelmebex.activities.inbox.domain.model.InboxMessageModel
import com.pelmebex.activities.inbox.presentation.openInbox
import com.pelmebex.activities.presentation.shops.ShopsListActivity.Companion.openShopList
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.util.launch
import com.pelmebex.navigator.Navigator
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class AccountViewModel @Inject constructor(
    userRepository: UserRepository,
    getMyAccountPurchasesUseCase: GetMyAccountPurchasesUseCase,
    settingsRepository: SettingsRepository,
    inboxRepository: InboxMessageRepository,
    private val featureSwitch: FeatureSwitch,
    private val logoutUseCase: LogoutUseCase,
    private val getUrlUseCase: GetUrlUseCase,
    private val webViewURLUtils: WebViewURLUtils,
    private val analyticsHelper: AnalyticsHelper,
    private val getMyAccountHelpUseCase: GetMyAccountHelpUseCase,
    private val navigator: Navigator,
) : ViewModel() {

    /**
     * Recomputes on every user emission. Guests, or users with the recent-purchase switch off, get
     * an empty list without the use case being called. A failed load also becomes an empty list
     * through getOrNull().orEmpty(), so the UI sees failure and "no purchases" the same way.
     */
    val purchasesState: StateFlow<List<PurchaseOrder>> =
        userRepository.user
            .map { user ->
                if (!user.isLogged || !featureSwitch.isRecentPurchaseEnabled) emptyList()
                else getMyAccountPurchasesUseCase().getOrNull().orEmpty()
            }
            .toState(viewModelScope, emptyList())

    /**
     * Re-runs the help use case each time purchasesState emits, including its initial empty list.
     * In that case firstOrNull() passes null. A failed help lookup gives an empty FAQ list.
     */
    val faqsState: StateFlow<List<FaqModel>> = purchasesState
        .map { getMyAccountHelpUseCase(it.firstOrNull()).getOrNull().orEmpty() }
        .toState(viewModelScope, emptyList())

    /**
     * null means no dialog is shown. Because this flow feeds the state combine, every write
     * re-emits the view state with the new dialog.
     */
    private val currentDialogState = MutableStateFlow<CurrentDialog?>(null)

    // Logged users use their own country; guests fall back to the country of the current settings
    private val isStyleClubEnabledFlow: Flow<Boolean> = combine(
        settingsRepository.settingsId,
        userRepository.user
    ) { settingsId, user ->
        val countryIso = if (user.isLogged) user.countryIso else settingsId?.countryIso.orEmpty()
        // The style-club flag is computed for whichever country was chosen above, so it
        // re-evaluates when either the settings id or the user changes.
        featureSwitch.isLoyalityTransitionScreenEnabled(countryIso)
    }

    /**
     * Any of the five sources emitting recomputes the whole view state. combine emits only after
     * every source has emitted at least once, and until then the state holds IdleState.
     * distinctUntilChanged on the user skips consecutive equal users, but the user still reaches
     * this state through isStyleClubEnabledFlow as well.
     */
    val state: StateFlow<ViewState> =
        combine(
            settingsRepository.settingsOrNull,
            userRepository.user.distinctUntilChanged(),
            inboxRepository.getInboxMessages(),
            isStyleClubEnabledFlow,
            currentDialogState
        ) { settings, user, inboxMessages, isStyleClubEnabled, currentDialog ->
            calculate(settings, user, inboxMessages, isStyleClubEnabled, currentDialog)
        }
            .toState(viewModelScope, IdleState)

    /**
     * Pure mapping from the combined inputs. It returns ContentState on every call, so IdleState
     * only appears before the first combine emission.
     */
    private fun calculate(
        settings: Settings?,
        user: User,
        inboxMessages: List<InboxMessageModel>,
        isStyleClubEnabled: Boolean,
        currentDialog: CurrentDialog?
    ): ViewState {

        val accountOptions = getAccountOptions(
            user = user,
            settings = settings,
            featureSwitch = featureSwitch,
            isStyleClubEnabled = isStyleClubEnabled
        )

        // Unread count example: five messages with two marked read gives 3. The chatbot flag is
        // false whenever the settings, their id or the countryId is null. Otherwise the feature
        // switch decides per country.
        return ContentState(
            options = accountOptions,
            userState = getUserState(user, settings),
            unReadInboxItemsCount = inboxMessages.count { !it.read },
            currentDialog = currentDialog,
            chatbotButtonEnabled = settings?.id?.countryId?.let(featureSwitch::isChatbotEnabled)
                ?: false,
            isStyleClubEnabled = isStyleClubEnabled
        )
    }

    /**
     * The result is only logged. This method changes no view-model state, so the screen updates
     * only if logout changes the user flow.
     */
    fun logoutUser() = viewModelScope.launch {
        logoutUseCase().fold(
            onSuccess = { Timber.d("LOGOUT success") },
            onFailure = { Timber.e(it, "LOGOUT failure") }
        )
    }

    fun dismissDialogs() {
        currentDialogState.update { null }
    }

    fun showDialog(currentDialog: CurrentDialog) {
        currentDialogState.update { currentDialog }
    }

    /**
     * The section link is logged for every option before routing, including options that only open
     * a dialog. LoyaltyOption and FaqOption are matched by type because they carry data. The
     * remaining options are matched as single values.
     */
    fun navigateToOption(option: AccountOption) = viewModelScope.launch {
        analyticsHelper.logSectionLink(option.analyticsTag)
        when (option) {
            is LoyaltyOption -> navigateToLoyalty()
            AddressesOption -> navigator.openWebViewGenesis(
                url = webViewURLUtils.buildMyAddressesUrl()
            )

            // Pops up to AccountRoute while navigating, as navigateToLogin and the loyalty landing
            // route also do for their destinations.
            PersonalDataOption -> navigator.navigate(PersonalDataGraph.PersonalData) {
                popUpTo(AccountRoute)
            }

            RefundsOption -> navigator.openWebViewGenesis(
                url = webViewURLUtils.buildRefundsUrl()
            )

            ReturnsOption -> navigator.openWebViewGenesis(
                url = webViewURLUtils.buildReturnsUrl()
            )

            StoreCreditOption -> navigator.openWebViewGenesis(
                url = webViewURLUtils.buildAccountBalanceUrl()
            )

            // The purchase-list switch is read at click time, so toggling it changes the
            // destination without rebuilding the state.
            PurchaseOption -> {
                if (featureSwitch.isNewPurchaseListEnabled) {
                    navigator.openMyPurchases()
                } else {
                    navigator.openOldMyPurchases()
                }
            }

            StoresOption -> navigator.openShopList()
            SubscriptionsOption -> navigator.openSubscriptions()
            // Does not navigate. It writes the dialog state, which re-emits ContentState with
            // CountryDialog for the UI to show.
            CountriesOption -> showDialog(CountryDialog)
            HelpOption -> navigator.openWebViewGenesis(
                url = webViewURLUtils.buildHelpUrl()
            )

            // The privacy-policy URL is resolved before opening. On failure nothing opens and only
            // a debug log is written.
            PrivacyPolicyOption -> {
                getUrlUseCase(GetUrlUseCase.Params(PrivacyPolicyUrl))
                    .onSuccess { navigator.openWebViewGenesis(it) }
                    .onFailure { Timber.d(it, "Error getting privacy policy url") }
            }
            is FaqOption -> navigator.openWebViewGenesis(
                url = webViewURLUtils.buildFaqUrl(option.category, option.key)
            )
        }
    }

    /**
     * Uses the launch helper from the core util package rather than viewModelScope.launch
     * directly.
     */
    fun navigateToLogin(showRegistry: Boolean) = launch {
        navigator.navigate(Login(showRegistry)) {
            popUpTo(AccountRoute)
        }
    }

    /**
     * Reads the current view state once. If it is still IdleState, nothing happens. Example: a
     * logged user with style club enabled and isMangoStyleClubEnabled false goes to
     * openTransition. With style club disabled, the same user goes to the loyalty tiers landing. A
     * guest always gets the loyalty landing web view. When called from navigateToOption, this
     * starts its own coroutine.
     */
    fun navigateToLoyalty() = launch {
        val state = state.first()
        if (state is ContentState) {
            if (state.userState.isLogged) {
                if (state.isStyleClubEnabled) {
                    if (featureSwitch.isMangoStyleClubEnabled) {
                        navigator.openStyleClubLanding()
                    } else {
                        navigator.openTransition()
                    }
                } else {
                    navigator.navigate(LoyaltyTiersGraph.Landing) {
                        popUpTo(AccountRoute)
                    }
                }
            } else {
                navigator.openWebViewGenesis(
                    url = webViewURLUtils.buildLoyaltyLandingUrl()
                )
            }
        }
    }

    /**
     * Opens the country chooser directly, unlike CountriesOption, which only sets the dialog
     * state.
     */
    fun openChooseCountry() {
        navigator.openChooseCountry()
    }

    /**
     * Registry is opened with MyAccount as its access point.
     */
    fun navigateToRegistry() {
        navigator.openRegistry(RegistryAccessPoint.MyAccount)
    }

    /**
     * Passes both values through unchanged to the purchase detail route.
     */
    fun navigateToPurchaseDetail(purchaseId: String, onlinePurchase: Boolean) {
        navigator.openPurchaseDetail(purchaseId, onlinePurchase)
    }

    /**
     * Logs the inbox click before opening the inbox.
     */
    fun navigateToInbox() {
        analyticsHelper.logInboxClick()
        navigator.openInbox()
    }
}
