/*
 * Backs the loyalty club bottom sheet with a view model that exposes fixed resource texts, the
 * user's language and country codes, and two click handlers that each log an analytics call before
 * pushing an event. The nested instantiator reads the club data from the arguments of the bottom
 * sheet fragment, found by tag, and passes that data to every view model it creates. It must be
 * built while that fragment is in the activity's fragment manager.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.client.moreoptions.analytics.LoyaltyClubAnalytics
import com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData
import com.pelmebex.activities.client.moreoptions.presentation.view.LoyaltyClubBottomSheetFragment
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.settings.domain.SettingsRepository
import io.reactivex.Observable
import javax.inject.Inject

class LoyaltyClubVM(
    val loyaltyClubData: LoyaltyClubData,
    private val loyaltyClubAnalytics: LoyaltyClubAnalytics,
    settingsRepository: SettingsRepository
) : ViewModel(), DefaultLifecycleObserver, EventManager by standardEventManager(), ConnectorHandler by standardConnectorHandler() {

    val titleText = Simple.ResourceString(R.string.loyalty_loyalty_more_modal_title)
    val historyLikesText = Simple.ResourceString(R.string.loyalty_loyalty_more_modal_history_likes)
    val getLikesButtonText = Simple.ResourceString(R.string.loyalty_loyalty_more_modal_cta_get_likes)
    val likesFormat = "default"

    /**
     * These values are read on first access and then cached. They are null when the blocking value
     * or any step down to the code is null, and only the country code is lowercased.
     */
    val userLanguage: String? by lazy { settingsRepository.blocking?.language?.isoCode }
    val userCountry: String? by lazy { settingsRepository.blocking?.country?.isoCode?.lowercase() }

    val obtainLikesClickedEvent: Observable<out ObtainLikesClickedEvent> by event<ObtainLikesClickedEvent>()
    val saveToGooglePayClickedEvent: Observable<out SaveToGooglePayClicked> by event<SaveToGooglePayClicked>()

    fun onObtainLikesClicked() {
        loyaltyClubAnalytics.onObtainLikesClicked()
        pushEvent(ObtainLikesClickedEvent())
    }

    /**
     * The event carries the same LoyaltyClubData the view model was built with.
     */
    fun onSaveToGooglePayClicked() {
        loyaltyClubAnalytics.onAddToWalletClicked()
        pushEvent(SaveToGooglePayClicked(loyaltyCardData = loyaltyClubData))
    }

    class ObtainLikesClickedEvent
    data class SaveToGooglePayClicked(val loyaltyCardData: LoyaltyClubData)

    class LoyaltyClubVMInstantiator @Inject constructor(
        baseActivity: BaseActivity,
        private val loyaltyClubAnalytics: LoyaltyClubAnalytics,
        private val settingsRepository: SettingsRepository,
    ) : Instantiator<LoyaltyClubVM> {

        /**
         * This default is always replaced in init, or construction fails, so it never reaches
         * createInstance.
         */
        private var loyaltyClubData = LoyaltyClubData()

        /**
         * A missing fragment gives null arguments and fails the first check. A bundle without
         * loyalty data fails the second, and both throw IllegalArgumentException from
         * requireNotNull.
         */
        init {
            // The data comes from the arguments of the bottom sheet that is currently shown
            loyaltyClubData =
                baseActivity.supportFragmentManager
                    .findFragmentByTag(LoyaltyClubBottomSheetFragment.TAG)
                    ?.arguments
                    .let { requireNotNull(it) { "Arguments can not be null" } }
                    .let { with(LoyaltyClubBottomSheetFragment.Companion) { it.loyaltyClubData } }
                    .let { requireNotNull(it) { "Loyalty Club Data can not be null" } }
        }

        /**
         * Each call builds a new view model around the data read once at construction.
         */
        override fun createInstance(): LoyaltyClubVM = LoyaltyClubVM(
            loyaltyClubData = loyaltyClubData,
            loyaltyClubAnalytics = loyaltyClubAnalytics,
            settingsRepository = settingsRepository,
        )

    }

}
