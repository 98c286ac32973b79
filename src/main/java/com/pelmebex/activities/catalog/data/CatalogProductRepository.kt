/*
 * Loads product catalogs from the remote catalog API and maps them to domain Catalog results. For
 * a regular catalog it reads settings, starts a region lookup in parallel, picks an order id from
 * the PLP order experiment or a fallback switch, and asks for a customer segment only when that
 * order id mentions "segment". Errors become Result failures, except cancellation, which is
 * rethrown.
 */
package com.pelmebex.activities.catalog.data

import com.pelmebex.activities.catalog.data.mappers.asDomain
import com.pelmebex.activities.catalog.data.remote.CatalogApi
import com.pelmebex.activities.catalog.data.remote.RegionApi
import com.pelmebex.activities.catalog.data.remote.model.CatalogResponse
import com.pelmebex.activities.catalog.domain.CatalogRepository
import com.pelmebex.activities.catalog.domain.entity.Catalog
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.trackExperiment
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import retrofit2.await

class CatalogProductRepository @Inject constructor(
    private val catalogApi: CatalogApi,
    private val regionApi: RegionApi,
    private val featureSwitch: FeatureSwitch,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val analyticsHelper: AnalyticsHelper
) : CatalogRepository {

    /**
     * runCatching would also catch cancellation, so onFailure rethrows CancellationException to
     * let it propagate; only a successful response reaches asDomain.
     */
    override suspend fun getCatalog(catalogId: String): Result<Catalog> = runCatching {
        coroutineScope {

            val configuration = settingsRepository.get()
            // The region request runs alongside the rest of the setup and is awaited only when the
            // catalog request is built. getRegion catches its own errors and returns null, so a
            // failed lookup cannot fail the enclosing scope.
            val region = async { getRegion() }

            val plpOrderExperiment = featureSwitch.plpOrderExperiment
            // When the experiment is enabled its variant is used; otherwise the order id comes
            // from the catalogOrderId switch.
            val featureSwitchOrderId = if (plpOrderExperiment.enabled) {
                plpOrderExperiment.variant
            } else {
                featureSwitch.catalogOrderId
            }

            analyticsHelper.trackExperiment(Experiment.PLPOrder)

            // The match ignores case, so an id such as "Segment_B" triggers the segment lookup;
            // any other id sends a null segment.
            val segmentId = if (featureSwitchOrderId.contains("segment", true)) {
                getSegment(catalogId, configuration)
            } else {
                null
            }

            // A blank order id is sent as null rather than as an empty value.
            catalogApi.catalog(
                segment = segmentId,
                countryIso = configuration.id.countryIsoWithRegion.lowercase(),
                catalogId = catalogId,
                languageIso = configuration.language.isoCode,
                region = region.await(),
                orderId = featureSwitchOrderId.ifBlank { null }
            )
                .await()
        }
    }.onFailure { if (it is CancellationException) throw it }
        .map { it.asDomain() }

    /**
     * Sends no region, segment or order id. The collection goes both to the request and to
     * asDomain.
     */
    override suspend fun getInspirationalCatalog(
        catalogId: String,
        collection: Int?
    ): Result<Catalog> = runCatching {
        coroutineScope {
            val configuration = settingsRepository.get()
            catalogApi.catalogInspirational(
                countryIso = configuration.id.countryIsoWithRegion.lowercase(),
                catalogId = catalogId,
                languageIso = configuration.language.isoCode,
                collection = collection
            ).await()
        }
    }.onFailure { if (it is CancellationException) throw it }
        .map { it.asDomain(collection) }

    /**
     * Returns null when the region switch is off or the request throws anything.
     */
    internal suspend fun getRegion(): String? = if (featureSwitch.isRegionEnabledPLP) {
        try {
            regionApi.getRegion().region
        } catch (e: Throwable) {
            null
        }
    } else {
        null
    }

    private suspend fun getSegment(
        catalogId: String,
        configuration: Settings
    ): String? {
        // Only a LoggedUser with a non-null externalId triggers the segment request. Guests, a
        // missing id or a failed request all give null, so the catalog loads without a segment.
        return when (val user = userRepository.getSnapshotUser()) {
            is LoggedUser -> {
                user
                    .externalId
                    ?.let {
                        try {
                            catalogApi.catalogSegment(
                                customerId = it,
                                linkIdOrCatalogId = catalogId,
                                languageIso = configuration.language.isoCode,
                                countryIso = configuration.id.countryIsoWithRegion.lowercase()
                            ).await().segment
                        } catch (e: Throwable) {
                            null
                        }
                    }

            }
            else -> null
        }
    }

}
