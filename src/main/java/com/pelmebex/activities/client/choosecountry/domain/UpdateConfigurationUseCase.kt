/*
 * Switches the app to the settings identified by a Settings.Id and resets state tied to the
 * previous country. invoke returns early if those settings are already active; otherwise it asks
 * the repository to switch and suspends on its settings flow until the matching settings or a
 * failure arrives. update then pushes the brand shop id to Crashlytics, analytics and Salesforce,
 * refreshes locale and remote config, reports the selection, and clears loyalty, last-seen,
 * discover and guest favorites data. A failure in loading or in update rolls the repository back
 * to the previous id.
 */
package com.pelmebex.activities.client.choosecountry.domain

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.discover.data.local.LocalDataSource
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.activities.presentation.utils.LocaleContextWrapper
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.activities.setCustomKeys
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.util.RemoteConfigAPI
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import kotlinx.coroutines.flow.first
import timber.log.Timber
import javax.inject.Inject

/** Just use it in non-reactive environments such as app start */
@Deprecated("Only use it in no-reactive app start up")
class UpdateConfigurationUseCase @Inject internal constructor(
    private val countryAnalytic: CountryAnalytic,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val preferencesHelper: PreferencesHelper,
    private val salesforceHelper: SalesforceHelper,
    private val discoverDataSource: LocalDataSource,
    private val favoritesRepository: FavoritesRepository,
    private val lastSeenRepo: LastSeenRepo,
    private val remoteConfigAPI: RemoteConfigAPI,
    private val analyticsHelper: AnalyticsHelper
) {

    /**
     * When the requested id is already loaded, the current settings are returned and none of the
     * reset steps in update run.
     */
    suspend operator fun invoke(settingsId: Settings.Id): Result<Settings> {
        val currentSettings = settingsRepository.getOrNull()
        if (currentSettings != null && currentSettings.id == settingsId) {
            return Result.success(currentSettings)
        }
        // currentSettings is read before this call so that its id can be restored if the switch
        // fails.
        settingsRepository.set(settingsId)
        // Wait until the requested settings are loaded or loading fails
        val result = settingsRepository
            .settings
            .first { it.getOrNull()?.id == settingsId || it.isFailure }

        // mapCatching turns an exception thrown by update into a failure, so a partial update also
        // rolls back; switching from A to B with update throwing sets A again and returns that
        // failure.
        return result
            .mapCatching { settings -> settings?.also { update(it) } }
            .onFailure { cause ->
                Timber.e(cause, "Failed to set $settingsId, Rollback to ${currentSettings?.id}")
                // If no settings were loaded before, the rollback passes null.
                settingsRepository.set(currentSettings?.id)
            }
            .map { it!! }
    }

    private suspend fun update(settings: Settings) {
        // The shop id sent to every tracker comes from the selected brand, not from the new
        // settings.
        val brand = preferencesHelper.getSelectedBrand()
        val shopId = brand.shopId
        Firebase.crashlytics.setCustomKeys(settings, shopId)
        analyticsHelper.extraData.pushAll(
            *arrayOf("brand" to shopId), replace = true
        )
        salesforceHelper.updateParams(
            mapOf(
                "mng_brand_id" to shopId
            )
        )
        preferencesHelper.clearLoyaltyInfo()
        LocaleContextWrapper.updateLocale(settingsRepository)
        updateAnalytic(settings)
        remoteConfigAPI.forceFetchAndActivate()

        // Last-seen and discover data are cleared on every change, while favorites survive only
        // for a logged-in user.
        lastSeenRepo.deleteAll()
        discoverDataSource.deleteAll()
        val userIsLogged = userRepository.getSnapshotUser().isLogged
        if (userIsLogged.not()) {
            favoritesRepository.deleteAll()
        }
    }

    private fun updateAnalytic(settings: Settings) {
        countryAnalytic.onSelectCountry(
            countryId = settings.id.countryId,
            countryIso = settings.countryIso3166_2,
            languageIso = settings.language.isoCode,
            analytics = settings.analytics,
            online = settings.online
        )
    }
}
