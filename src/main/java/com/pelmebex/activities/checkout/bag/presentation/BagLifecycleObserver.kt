/*
 * Refreshes the shopping bag when its host lifecycle starts, but only if a minute has passed since
 * the last successful refresh or the locale descriptor has changed. onStart launches a coroutine
 * that checks the next-refresh time and last locale descriptor kept in RefreshStore. Only a DONE
 * result reports stock changes to analytics and writes both values back, so skipped, error or
 * failed refreshes are retried on the next start.
 */
package com.pelmebex.activities.checkout.bag.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.checkout.bag.domain.usecases.RefreshBagItemsUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.RefreshTaskDescriptor
import com.pelmebex.settings.domain.SettingsRepository
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber
import javax.inject.Inject

class BagLifecycleObserver(
    private val refreshBagItemsUseCase: RefreshBagItemsUseCase,
    private val bagAnalytics: BagAnalytics,
    private val settingsRepository: SettingsRepository,
    private val refreshStore: RefreshStore
) : DefaultLifecycleObserver {
    /**
     * This is the injected entry point, and it keeps refresh state in the preferences-backed
     * store. The primary constructor accepts any RefreshStore.
     */
    @Inject
    constructor(
        refreshBagItemsUseCase: RefreshBagItemsUseCase,
        bagAnalytics: BagAnalytics,
        settingsRepository: SettingsRepository
    ) : this(refreshBagItemsUseCase, bagAnalytics, settingsRepository, KotprefRefreshStore())

    override fun onStart(owner: LifecycleOwner) {
        Timber.d("onStart")
        // The lifecycle scope cancels a refresh that is still running when the owner is destroyed.
        owner.lifecycle.coroutineScope.launch {
            refreshShoppingBagIfNeeded()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    private suspend fun refreshShoppingBagIfNeeded() {
        if (!shouldRefreshShoppingBag()) return
        Timber.d("Refresh shopping bag")
        refreshBagItemsUseCase()
            .onSuccess { recap ->
                Timber.d("Shopping bag refresh executed")
                when (recap.resultDescriptor) {
                    RefreshTaskDescriptor.DONE -> {
                        bagAnalytics.onStockChange(recap)
                        recordRefreshSuccess()
                    }
                    RefreshTaskDescriptor.SKIPPED -> Timber.d("Refreshing task hasn't been done for some reason")
                    RefreshTaskDescriptor.ERROR -> Timber.e("Something bad happened refreshing bag")
                    else -> {
                        // Nothing to do
                    }
                }
            }
            .onFailure {
                Timber.e("Error refreshing the shopping bag")
            }
    }

    private fun recordRefreshSuccess() {
        // A success at 10:00:00 sets the next refresh to 10:01:00, so a start at 10:00:30 with the
        // same locale is skipped.
        refreshStore.nextRefreshTime = Instant.now().plus(
            REFRESH_SHOPPING_BAG_TIME_OFFSET_IN_MINUTES,
            ChronoUnit.MINUTES
        )
        // The descriptor is read through blocking here but through getOrNull when checking, so a
        // null descriptor is stored and compared like any other value.
        refreshStore.lastCountryData = settingsRepository.blocking?.localeDescriptor
    }

    private suspend fun shouldRefreshShoppingBag(): Boolean {
        val now = Instant.now()
        val currentCountryData = settingsRepository.getOrNull()?.localeDescriptor
        // True when no refresh time is stored yet, when now is strictly after it, or when the
        // locale descriptor differs from the stored one, including a change to or from null.
        return (refreshStore.nextRefreshTime?.let { now.isAfter(it) } ?: true)
                || currentCountryData != refreshStore.lastCountryData
    }

    companion object {
        const val REFRESH_SHOPPING_BAG_TIME_OFFSET_IN_MINUTES = 1L
    }
}
