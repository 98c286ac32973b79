/*
 * Turns taps on the more-options menu into navigation, logging an analytics event for each menu
 * option and then navigating through the navigator obtained from the tapped view. A click gate
 * with a one-second window decides whether a tap is handled at all. The region-and-language flow
 * and the loyalty-club flow register result callbacks on a ResultsHandler, so setResultHandler
 * must be called before either runs. The country flow chains a disclaimer dialog, then country
 * selection, then a jump home to the More tab. navigateToLoginWhenFirstTime opens login from a
 * supplied navigator without analytics or badge changes.
 */
package com.pelmebex.activities.client.moreoptions.navigation

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.login.navigation.LoginDestinationsFactory
import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.activities.client.account.navigation.AccountDestinationsFactory
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.config.navigation.destinationsToConfig
import com.pelmebex.activities.client.help.HelpDestinationFactory
import com.pelmebex.activities.client.loyalty.navigation.destinationsToLoyalty
import com.pelmebex.activities.client.moreoptions.analytics.MoreOptionsAnalytics
import com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.OptionVM
import com.pelmebex.activities.client.mypurchases.navigation.destinationsToMyPurchases
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.inboxnotifications.presentation.navigation.destinationsToInboxDetail
import com.pelmebex.activities.inspiration.shops.destinationsToStores
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.util.FastClickDisabler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MoreOptionsNavigator @Inject constructor(
    private val moreOptionsAnalytics: MoreOptionsAnalytics,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val settingsRepository: SettingsRepository,
    private val preferenceHelper: PreferencesHelper,
) {
    /**
     * Set only through setResultHandler; reading it earlier throws
     * UninitializedPropertyAccessException, which affects navigateToRegionAndLanguage and
     * navigateToLoyaltyClub.
     */
    private lateinit var resultsHandler: ResultsHandler
    private val disabler = FastClickDisabler(1, TimeUnit.SECONDS)
    fun onMenuItemClicked(event: OptionVM.OptionClickedEvent) {
        // When the gate returns false the whole tap is ignored, so even an unknown option id does
        // not reach the exception below.
        if (disabler.disableTemporarily()) {
            val view = event.view
            // Any id not listed here throws IllegalArgumentException once the gate has let the tap
            // through.
            when (event.optionId) {
                R.id.option_help -> navigateToHelp(view)
                R.id.option_inbox_notifications -> navigateToInboxNotification(view)
                R.id.option_language_select -> navigateToRegionAndLanguage(view)
                R.id.option_loyalty -> onLoyaltyOptionClicked(view)
                // The same menu entry leads to the account screen for a logged-in user and to
                // login otherwise.
                R.id.option_my_account -> if (event.loggedIn) navigateToMyAccount(
                    view
                ) else navigateToLogin(view)
                R.id.option_my_purchases -> navigateToMyPurchases(view)
                R.id.option_shops -> navigateToStores(view)
                else -> throw IllegalArgumentException("This option '" + event.optionId + "' is not known!! Shouldn't happen")
            }
        }
    }

    /**
     * The analytics event is logged here rather than in navigateToLoyalty, so the loyalty-club
     * result callback can reuse navigateToLoyalty without logging a second menu click.
     */
    private fun onLoyaltyOptionClicked(view: View) {
        moreOptionsAnalytics.onLoyaltyClicked()
        navigateToLoyalty(view)
    }

    private fun navigateToLoyalty(view: View) {
        val loyaltyDestination = destinationsToLoyalty { loyaltySpaceDestination() }
        view.getNavigator().navigateTo(loyaltyDestination)
    }

    private fun navigateToMyAccount(view: View) {
        moreOptionsAnalytics.onMyAccountClicked()
        val account = AccountDestinationsFactory.destinationsToAccount { targetDestinationHelper.myAccountDestination() }
        view.getNavigator().navigateTo(account)
    }

    /**
     * Skips the analytics event and the login-badge reset that navigateToLogin performs, for
     * callers that hold a navigator but no view.
     */
    fun navigateToLoginWhenFirstTime(navigator: MangoNavigator) {
        openLogin(navigator)
    }

    private fun navigateToLogin(view: View) {
        moreOptionsAnalytics.onLoginClicked()
        // Clears the stored login-badge flag before login opens, whatever the login result.
        preferenceHelper.setShowBadgeLogin(false)
        openLogin(view.getNavigator())
    }

    private fun openLogin(navigator: MangoNavigator) {
        // Both login paths build the destination with the same arguments, including the my-account
        // analytic location.
        val login = destinationsToLogin { targetDestinationHelper.createLoginDestination(false, true, LoginDestinationsFactory.ANALYTIC_LOCATION_MYACCOUNT) }
        navigator.navigateTo(login)
    }

    private fun navigateToInboxNotification(view: View) {
        moreOptionsAnalytics.onInboxClicked()
        val inbox = destinationsToInboxDetail { inboxDestination() }
        view.getNavigator().navigateTo(inbox)
    }

    private fun navigateToMyPurchases(view: View) {
        moreOptionsAnalytics.onMyPurchasesClicked()
        val myPurchases = destinationsToMyPurchases { targetDestinationHelper.createMyPurchasesDestination() }
        view.getNavigator().navigateTo(myPurchases)
    }

    private fun navigateToStores(view: View) {
        moreOptionsAnalytics.onStoresClicked()
        val stores = destinationsToStores { targetDestinationHelper.storesDestination() }
        view.getNavigator().navigateTo(stores)
    }

    private fun navigateToRegionAndLanguage(view: View) {
        moreOptionsAnalytics.onCountriesClicked()
        val countryDisclaimerDialog = destinationsToDialog {
            // Settings are read synchronously inside the destination builder. When they are null
            // or not loyalty, the standard change-country text is shown.
            val settings = settingsRepository.getSettingsBlocking()
            createAlertDialogDestination(
                if (settings != null && settings.isLoyalty) R.string.country_descriptionChangeCountry_loyalty_dialogue else R.string.country_descriptionChangeCountry,
                R.string.country_titleChangeCountry,
                requestCode = COUNTRY_DISCLAIMER_RC
            )
        }
        val countriesDestination = destinationsToConfig { targetDestinationHelper.createChooseCountryDestination() }
        // Both handlers are registered before the dialog is shown on the last line, so a result
        // can always find its callback. A non-OK dialog result ends the flow with no navigation.
        resultsHandler.addResultsHandler(countryDisclaimerDialog.createResultToken()) { resultCode: Int, _ ->
            if (resultCode == Activity.RESULT_OK) {
                view.getNavigator().navigateTo(countriesDestination)
            }
        }
        // Only an OK result from country selection jumps home, with the More tab selected. Any
        // other result leaves the user where they are.
        resultsHandler.addResultsHandler(countriesDestination.createResultToken()) { resultCode: Int, _ ->
            if (resultCode == Activity.RESULT_OK) {
                val home = destinationsToHome { targetDestinationHelper.createJumpHomeDestination(true, true, BottomBarVM.NavigationTab.TAB_MORE) }
                view.getNavigator().navigateTo(home)
            }
        }
        view.getNavigator().navigateTo(countryDisclaimerDialog)
    }

    private fun navigateToHelp(view: View) {
        moreOptionsAnalytics.onHelpClicked()
        val help = with(HelpDestinationFactory) { targetDestinationHelper.helpDestination() }
        view.getNavigator().navigateTo(help)
    }

    /**
     * Must be called before any flow that registers result callbacks, because those flows read the
     * lateinit field directly.
     */
    fun setResultHandler(resultsHandler: ResultsHandler) {
        this.resultsHandler = resultsHandler
    }

    /**
     * Logs the club click, then opens the club screen. An OK result continues to the loyalty space
     * through navigateToLoyalty, so no further menu event is logged.
     */
    fun navigateToLoyaltyClub(loyaltyClubData: LoyaltyClubData, view: View) {
        moreOptionsAnalytics.onLoyaltyClubClicked()
        val loyaltyClub = destinationsToLoyalty { createLoyaltyClubDestination(loyaltyClubData) }
        // The callback captures the view, so later navigation uses the navigator of the view that
        // was originally tapped.
        resultsHandler.addResultsHandler(loyaltyClub.createResultToken()) { resultCode: Int, _: Intent? ->
            if (resultCode == Activity.RESULT_OK) {
                navigateToLoyalty(view)
            }
        }
        view.getNavigator().navigateTo(loyaltyClub)
    }

    companion object {
        /**
         * Request code attached to the country disclaimer dialog destination.
         */
        private const val COUNTRY_DISCLAIMER_RC = 66
    }
}
