/*
 * Holds the newsletter subscription dialog's screen state as a Compose-observable UiState and runs
 * the subscription request. The discount and loyalty flags come from settings at construction,
 * while a coroutine launched from init fills in the country id and account email later. The
 * analytics category is read from the saved state, with a fallback, and the analytics object built
 * from it records the show, privacy-policy and success events. Subscribing sets a loading flag,
 * then clears it and raises either a success or a failure flag, and the UI calls errorShown once
 * it has displayed a failure.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterAnalyticsEventFactory
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionDialogAnalytics
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionDialogAnalyticsFactory
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewsletterSubscriptionVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val newsletterSubscriptionUseCase: NewsletterSubscriptionUseCase,
    userRepository: UserRepository,
    settingsRepository: SettingsRepository,
    newsletterSubscriptionDialogAnalyticsFactory: NewsletterSubscriptionDialogAnalyticsFactory,
) : ViewModel() {

    /**
     * Every update replaces the whole state with a copy so readers observe the change, and the
     * private setter leaves this view model as the only writer.
     */
    var uiState by mutableStateOf(
        UiState(
            firstDiscount = settingsRepository.blocking?.hasDiscount == true,
            isLoyalty = settingsRepository.blocking?.isLoyalty == true,
        ),
    )
        private set

    private var categorySource: AnalyticCategorySource
    private var newsletterSubscriptionDialogAnalytics: NewsletterSubscriptionDialogAnalytics

    init {
        // If the fragment stored no category under its key, the acquisition banner category is
        // used, so the analytics object always has a source.
        categorySource = AnalyticSourceFactories.constantCategory(
            savedStateHandle.get<String>(NewsletterSubscriptionBottomSheetDialogFragment.ANALYTICS_CATEGORY_SOURCE)
                ?: NewsletterAnalyticsEventFactory.ACQUISITION_BANNER_CATEGORY,
        )
        newsletterSubscriptionDialogAnalytics =
            newsletterSubscriptionDialogAnalyticsFactory.create(categorySource)
        // Until this coroutine finishes, countryId and accountEmail keep the empty-string defaults
        // from UiState.
        viewModelScope.launch {
            val countryId = settingsRepository.get().id.countryId
            val accountEmail = userRepository.getSnapshotUser().emailOrEmpty
            uiState = uiState.copy(
                countryId = countryId,
                accountEmail = accountEmail,
            )
        }
    }

    fun onSubscribeClick(email: String) {
        viewModelScope.launch {
            uiState = uiState.copy(isLoading = true)
            newsletterSubscriptionUseCase(email)
                .onSuccess {
                    // Success is the only outcome tracked here, and a failure sends no analytics
                    // event.
                    newsletterSubscriptionDialogAnalytics.onNewsletterSubSuccess()
                    uiState = uiState.copy(isLoading = false, isSubscriptionSuccess = true)
                }
                .onFailure {
                    uiState = uiState.copy(isLoading = false, isSubscriptionFailure = true)
                }
        }
    }

    /**
     * Clearing the flag stops the same failure from being reported again.
     */
    fun errorShown() {
        uiState = uiState.copy(isSubscriptionFailure = false)
    }

    fun trackOnShowNewsletterDialog() = newsletterSubscriptionDialogAnalytics.onShowNewsletter()

    fun trackOnPrivacyPolicyClick() =
        newsletterSubscriptionDialogAnalytics.onExpandShortPrivacyPolicy()
}
