/*
 * Switches the app to a new country and language by fetching its params, mapping them to Settings
 * and, when the id differs from the stored one, applying them. Applying saves the settings,
 * refreshes the dependent services, clears country-specific local data, and also clears bag and
 * favourites for guest users. If any step fails, the previous settings are applied again when they
 * existed, and the caller still receives the original failure.
 */
package com.pelmebex.activities.client.choosecountry.domain.usecase

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.client.choosecountry.domain.CountryAnalytic
import com.pelmebex.activities.client.choosecountry.domain.CountryRepository
import com.pelmebex.activities.client.choosecountry.domain.mapper.createMapper
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.discover.data.local.LocalDataSource
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.managers.ShopManager
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.activities.presentation.utils.LocaleContextWrapper
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.activities.setCustomKeys
import com.pelmebex.core.util.RemoteConfigAPI
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import hu.akarnokd.rxjava.interop.RxJavaInterop
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class SaveConfigurationUseCase @Inject constructor(
    private val countryRepository: CountryRepository,
    private val shopsManager: ShopManager,
    private val countryAnalytic: CountryAnalytic,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val preferencesHelper: PreferencesHelper,
    private val salesforceHelper: SalesforceHelper,
    private val discoverDataSource: LocalDataSource,
    private val favouritesDao: FavouritesDao,
    private val lastSeenRepo: LastSeenRepo,
    private val bagDao: BagDao,
    private val remoteConfigAPI: RemoteConfigAPI
) {
    private fun updateAnalytic(settings: Settings) {
        countryAnalytic.run {
            onSelectCountry(settings.id.countryId, settings.countryIso3166_2, settings.language.isoCode, settings.analytics, settings.online)
        }
    }

    /**
     * Returns success without side effects when the new id equals the stored one; shouldUpdate
     * only controls the shop refetch.
     */
    suspend operator fun invoke(id: Settings.Id, shouldUpdate: Boolean = true): Result<Unit> {
        // Captured before anything changes, so the rollback below can still reach the old
        // configuration.
        val currentSettings = settingsRepository.getOrNull()

        val settings: Result<Settings> = countryRepository.getCountryParams(id.countryId, id.languageIso).mapCatching {
            createMapper(it)
        }

        // mapCatching turns any exception thrown by updateConfiguration into a failed Result.
        return settings.mapCatching { newSettings ->
            // first try to save new configuration
            if (currentSettings?.id != newSettings.id) {
                updateConfiguration(newSettings, shouldUpdate)
            }
        }.recoverCatching { error ->
            // if it fails, execute again with the old settings
            if (currentSettings != null) {
                // This also runs when fetching the params failed, so the old settings are
                // reapplied even though nothing was changed. If this rollback throws, its error
                // replaces the original one.
                updateConfiguration(currentSettings, shouldUpdate)
            }
            // Rethrowing inside recoverCatching keeps the Result failed, so a rollback never
            // reports success.
            throw error
        }
    }

    private suspend fun updateConfiguration(settings: Settings, shouldUpdate: Boolean) {
        // Must come first because updateLocale receives the repository rather than the settings,
        // so the repository has to hold the new value already.
        settingsRepository.set(settings)
        salesforceHelper.updateParams() // update salesforce with new params
        preferencesHelper.clearLoyaltyInfo() // clear stored loyalty data for the new country
        LocaleContextWrapper.updateLocale(settingsRepository)
        updateAnalytic(settings)
        remoteConfigAPI.forceFetchAndActivate()

        if (shouldUpdate) {
            // Bridges the RxJava 1 Completable to RxJava 2 and suspends until it completes; an
            // error here skips all later cleanup.
            RxJavaInterop.toV2Completable(shopsManager.updateFromServer()).await()
        }

        lastSeenRepo.deleteAll() // delete last seen products from the database
        discoverDataSource.deleteAll() // clean discover database
        // Logged-in users keep their bag and favourites, while guests lose both.
        when (userRepository.getSnapshotUser().isLogged) {
            true -> {}
            false -> {
                bagDao.deleteAllSync()
                favouritesDao.deleteAllSync()
            }
        }

        Firebase.crashlytics.setCustomKeys(settings)
    }
}
