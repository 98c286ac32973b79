/*
 * Stores the chosen country and language ids in DataStore and loads Settings for the stored id
 * from the country and delivery-times APIs. Each id change, or each retry, starts a load on an IO
 * scope. The load is wrapped in a Result, logged if it fails and used to check the selected shop
 * in the preference helper. set writes or clears the keys, which starts a new load through
 * dataStore.data.
 */
package com.pelmebex.settings.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.pelmebex.preferences.StandalonePreferenceHelper
import com.pelmebex.settings.data.remote.CountryDetailApi
import com.pelmebex.settings.data.remote.DeliveryTimesApi
import com.pelmebex.settings.data.remote.toDomain
import com.pelmebex.settings.domain.CountryMissMatchException
import com.pelmebex.settings.domain.LineModel
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Lazy
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import timber.log.Timber

class DataStoreSettingsRepository @Inject internal constructor(
    private val dataStore: DataStore<Preferences>,
    private val countryApi: Lazy<CountryDetailApi>,
    private val deliveryTimesApi: Lazy<DeliveryTimesApi>,
    private val preferences: StandalonePreferenceHelper
) : SettingsRepository {
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val settingsId = dataStore.data
        .map { it.toSettingsId() }

    private val _retry = MutableStateFlow(false)
    /**
     * Holds null until the first load finishes. distinctUntilChanged stops DataStore edits that
     * leave the id unchanged from reloading, while a flipped retry flag still forces one.
     */
    private val _settings = settingsId
        .distinctUntilChanged()
        .combine(_retry) { id, _ -> id }
        .map { id ->
            val result = try {
                // A missing id gives a successful null result, not a failure.
                Result.success(id?.settings())
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the collector stops instead of recording it as a
                // failed load.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onFailure(Timber::e)
        }
        .onEach { updateSelectedShop(it) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)
    /**
     * Skips the initial null, so collectors first see the result of the first load.
     */
    override val settings = _settings.filterNotNull()
    override val settingsOrNull = settings.map { it.getOrNull() }
    /**
     * Reads the current value without suspending; it is null before the first load and after a
     * failure.
     */
    override val allowingSettingsLoss: Settings?
        get() = _settings.value?.getOrNull()

    // Flipping the flag re-emits the current id and reloads the settings.
    override fun retry() {
        _retry.update { !it }
    }

    /**
     * Suspends until the first load has finished.
     */
    override suspend fun getOrNull(): Settings? = settings.first().getOrNull()

    override suspend fun set(id: Settings.Id?) {
        dataStore.edit {
            val newId = id
            if (newId != null) {
                it[COUNTRY_ID] = newId.countryId
                it[LANGUAGE_ISO] = newId.languageIso
                it[COUNTRY_ISO] = newId.countryIsoWithRegion
            } else {
                // With any key gone, toSettingsId returns null, so settings then emit a successful
                // null.
                it.remove(COUNTRY_ID)
                it.remove(COUNTRY_ISO)
                it.remove(LANGUAGE_ISO)
            }
        }
    }

    internal suspend fun Settings.Id.settings(): Settings {
        val countryApi = countryApi.get()
        val deliveryTimesApi = deliveryTimesApi.get()
        val isoWithRegion = countryIsoWithRegion
        val country = try {
            countryApi.getCountry(isoWithRegion)
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Throwable) {
            // When isNotFoundException accepts the error, it becomes CountryMissMatchException
            // carrying this id; other errors propagate unchanged.
            throw if (exception.isNotFoundException()) CountryMissMatchException(this) else exception
        }
        // When the warehouse hides estimated delivery times, the second request is skipped.
        if (!country.warehouse.showEstimatedDeliveryTime) {
            return country.toDomain(languageIso, null)
        }
        // Delivery times are optional; a failed request only drops the secondary info.
        val warehouses = try {
            deliveryTimesApi.getWarehouses(isoWithRegion)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        return country.toDomain(languageIso, warehouses?.secondaryInfo(country.warehouse))
    }

    /**
     * A missing key fails checkNotNull, and runCatching turns that into a null id.
     */
    internal fun Preferences.toSettingsId() = runCatching {
        Settings.Id(
            checkNotNull(get(COUNTRY_ID)),
            checkNotNull(get(COUNTRY_ISO)),
            checkNotNull(get(LANGUAGE_ISO))
        )
    }.getOrNull()

    private fun updateSelectedShop(result: Result<Settings?>) {
        val selectedShopId = preferences.getSelectedShopIdOrNull()
        // Shop ids are lowercased before comparison; a failed or null result gives an empty list.
        val shops = result.getOrNull()?.lines?.getFlattenBrands()?.map { it.id.lowercase() }
            ?: emptyList()
        // Example: stored "abc" with shops ["abc", "def"] keeps the selection; stored "xyz"
        // switches to "abc".
        if (selectedShopId != null && shops.contains(selectedShopId)) {
            return
        }
        // With no shops, a fixed default id is stored.
        preferences.setSelectedShop(shops.firstOrNull() ?: "she")
    }

    private fun List<LineModel>.getFlattenBrands(): List<LineModel> {
        // Pre-order flattening: each line comes before its sub-brands, recursively, so the first
        // shop is always the first top-level line.
        return flatMap {
            listOf(it) + (it.subBrands?.getFlattenBrands() ?: emptyList())
        }
    }
}
