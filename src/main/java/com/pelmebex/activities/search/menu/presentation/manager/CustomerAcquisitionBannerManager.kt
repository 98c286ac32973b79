/*
 * Drives the customer acquisition banner: it loads the banner into a state flow, records showings
 * through the banner repository and analytics, and turns each call-to-action click into a
 * navigation destination. Clicks leading to login, registry or newsletter also launch a coroutine
 * in the injected scope that watches the user flow and, once the user qualifies, marks the banner
 * action performed, reloads the banner and may post a snackbar. Each watcher lives in its own job
 * field and is cancelled before being replaced, so at most one runs per field.
 */
package com.pelmebex.activities.search.menu.presentation.manager

import com.pelmebex.activities.client.account.login.navigation.createLoginDestination
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryDestinationsFactory
import com.pelmebex.activities.client.acquisition.domain.BannerRepository
import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBanner
import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBannerAnalytics
import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBannerAnalyticsFactory
import com.pelmebex.activities.client.acquisition.domain.GetCustomerAcquisitionBannerUseCase
import com.pelmebex.activities.client.loyalty.navigation.LoyaltyDestinationsFactory
import com.pelmebex.activities.client.loyalty.navigation.destinationsToLoyalty
import com.pelmebex.activities.client.newslettersubscription.presentation.destinationsToNewsletterSubscription
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.search.menu.presentation.SnackbarState
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.settings.domain.SettingsRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

private const val TAB_SEARCH_LOCATION = "tabsearch"

/**
 * File-level, so every manager instance shares it; only its step from 0 to 1 counts a new showing,
 * and resetBrandCounter puts it back to 0.
 */
private var brandCounter = 0

@Suppress("TooManyFunctions", "LongParameterList")
class CustomerAcquisitionBannerManager
    @AssistedInject
    constructor(
        @Assisted private val scope: CoroutineScope,
        @Assisted private val snackbarProvider: (SnackbarState) -> Unit,
        private val featureSwitch: FeatureSwitch,
        private val customerAcquisitionBannerUseCase: GetCustomerAcquisitionBannerUseCase,
        private val userDataRepo: UserRepository,
        private val settingsRepository: SettingsRepository,
        private val bannerRepository: BannerRepository,
        private val targetDestinationHelper: TargetDestinationHelper,
        customerAcquisitionBannerAnalyticsFactory: CustomerAcquisitionBannerAnalyticsFactory,
    ) : CustomerAcquisitionBannerEvents {
        private var loginJob: Job? = null
        private var newsletterSubscribeJob: Job? = null
        private var userLoggedJob: Job? = null

        // Fixed category, used both to build the analytics and as the event category for the login
        // and newsletter destinations.
        val categorySource: AnalyticCategorySource = AnalyticSourceFactories.constantCategory("buscador-menu")
        private val analytics: CustomerAcquisitionBannerAnalytics =
            customerAcquisitionBannerAnalyticsFactory.create(categorySource)
        // Null until loaded; each load overwrites it with whatever the use case returns.
        val state: MutableStateFlow<CustomerAcquisitionBanner?> = MutableStateFlow(null)

        override suspend fun loadCustomerAcquisitionBanner() {
            state.value = customerAcquisitionBannerUseCase()
        }

        // The state is read when the coroutine runs, not at call time; with no banner or a null id
        // nothing is recorded.
        fun notifyCustomerAcquitionBannerVisible() {
            scope.launch {
                state.value?.id?.let {
                    updateVisibility(it)
                }
            }
        }

        // Example: after a reset, the first call with the banner not fully visible logs the show
        // and raises brandCounter to 1, which increments the times-shown count; if that count is
        // now 1, the session counter is also incremented. The fully-visible flag is set on every
        // call, so this branch runs again only if the repository clears it.
        private fun updateVisibility(bannerId: String) {
            if (!bannerRepository.isFullyVisible()) {
                analytics.onShowBanner(bannerId)
                brandCounter++
                if (brandCounter == 1) {
                    bannerRepository.incrementNumTimesShowed()
                    if (bannerRepository.getNumTimesShowed() == 1) {
                        bannerRepository.incrementSessionCounter()
                    }
                }
            }
            bannerRepository.setFullyVisible(true)
        }

        override fun resetBrandCounter() {
            brandCounter = 0
        }

        private fun setActionPerformed() {
            bannerRepository.setActionPerformed()
        }

        // Both user watchers are cancelled first. The registry path needs a non-null blocking with
        // isLoyalty and native registry enabled; any other case goes to login.
        override fun onJoinMangoLikesYouClick(bannerId: String): TargetDestination {
            analytics.onJoinClick(bannerId)
            loginJob?.cancel()
            userLoggedJob?.cancel()
            val blocking = settingsRepository.getBlocking()

            return if (blocking != null && blocking.isLoyalty && featureSwitch.isNativeRegistryEnabled()) {
                checkIfUserCreateAccount()
                RegistryDestinationsFactory.createRegistryBottomSheetDestination("tabsearch")
            } else {
                // distinctUntilChanged skips repeated equal users, and collectLatest abandons an
                // unfinished reload when a newer user arrives; the watch keeps collecting until
                // cancelled or the scope ends.
                loginJob =
                    scope.launch {
                        userDataRepo.getUser()
                            .distinctUntilChanged()
                            .collectLatest {
                                if (it.isLogged()) {
                                    setActionPerformed()
                                    loadCustomerAcquisitionBanner()
                                }
                            }
                    }
                targetDestinationHelper.createLoginDestination(
                    eventCategory = categorySource.eventCategory,
                )
            }
        }

        // Works like the login watch but also posts the create-account snackbar after reloading;
        // cancelling its own previous job means repeated calls leave one watcher.
        private fun checkIfUserCreateAccount() {
            userLoggedJob?.cancel()
            userLoggedJob =
                scope.launch {
                    userDataRepo
                        .getUser()
                        .distinctUntilChanged()
                        .collectLatest {
                            if (it.isLogged()) {
                                setActionPerformed()
                                loadCustomerAcquisitionBanner()
                                snackbarProvider.invoke(SnackbarState.CreateAccountSnackbar)
                            }
                        }
                }
        }

        override fun onDiscoverMangoLikesYouClick(
            userLoggedIn: Boolean,
            bannerId: String,
        ): TargetDestination {
            analytics.onDiscoverClick(bannerId)
            // Logged-in users get the loyalty space; others get the loyalty landing, built by a
            // suspending factory and awaited here through runBlocking.
            return if (userLoggedIn) {
                destinationsToLoyalty { loyaltySpaceDestination() }
            } else {
                runBlocking {
                    LoyaltyDestinationsFactory.loyaltyLandingDestination(targetDestinationHelper)
                }
            }
        }

        // Users that are not contactable are skipped; for a contactable one the watcher marks the
        // action, reloads, and shows the newsletter snackbar with the discount flag read from
        // settings then. The destination is returned at once.
        override fun onSubscribeClick(bannerId: String): TargetDestination {
            analytics.onSubscribeClick(bannerId)
            newsletterSubscribeJob?.cancel()
            newsletterSubscribeJob =
                scope.launch {
                    userDataRepo.getUser()
                        .distinctUntilChanged()
                        .collectLatest { user ->
                            if (!user.contactable) return@collectLatest

                            setActionPerformed()
                            loadCustomerAcquisitionBanner()
                            snackbarProvider.invoke(
                                SnackbarState.NewsletterSnackbar(
                                    settingsRepository.get().hasDiscount,
                                ),
                            )
                        }
                }
            return destinationsToNewsletterSubscription {
                createBottomSheetDestination(
                    categorySource.eventCategory,
                )
            }
        }

        // The caller supplies the scope that owns the watchers and the snackbar callback; Dagger
        // injects the remaining dependencies.
        @AssistedFactory
        interface Factory {
            fun create(
                scope: CoroutineScope,
                snackbarProvider: (SnackbarState) -> Unit,
            ): CustomerAcquisitionBannerManager
        }
    }
