/*
 * Builds the home screen content for a selected shop from settings, translated labels, home data,
 * remote banner config and a feature flag. Settings are read first, because both remote requests
 * need their country code. Labels and home data are then fetched concurrently within one coroutine
 * scope. A labels failure degrades to an empty map, whereas a home data failure fails the scope
 * and comes back as a failed Result.
 */
package com.pelmebex.activities.newhome.data

import com.pelmebex.activities.newhome.data.mapper.toHomeContent
import com.pelmebex.activities.newhome.domain.HomeRepository
import com.pelmebex.activities.newhome.domain.entity.HomeContent
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.labels.LabelsApi
import com.pelmebex.core.network.di.ShopBaseUrl
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.HttpUrl
import retrofit2.await

class HomeRepositoryImpl @Inject constructor(
    @ShopBaseUrl private val shopUrl: HttpUrl,
    private val homeDataSource: HomeDataSource,
    private val labelsApi: LabelsApi,
    private val settingsRepository: SettingsRepository,
    private val remoteConfigManager: RemoteConfigManager,
    private val featureSwitch: FeatureSwitch,
) : HomeRepository {
    override suspend fun getHomeContent(selectedShop: String): Result<HomeContent> =
        try {
            Result.success(
                coroutineScope {
                    val settings = settingsRepository.get()
                    val labelsDeferred = async {
                        // A failed labels request falls back to no translations; cancellation still propagates.
                        val labelsResult = try {
                            Result.success(
                                labelsApi.getLabels(
                                    languageIso = settings.language.isoCode,
                                    countryIso = settings.countryIso3166_2,
                                    namespaces = listOf("Homes_Shop", "Promotions_Shop").joinToString(","),
                                ).await()
                            )
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        // A failed request and missing translations both end up as an empty map.
                        labelsResult.getOrNull()?.translations ?: emptyMap()
                    }
                    // The locale is the lowercased country code, so "DE" becomes "de"; getOrThrow
                    // turns a failed result into an exception that cancels the labels call and
                    // ends the scope.
                    val homeDataDeferred = async { homeDataSource.getHome(locale = settings.countryIso3166_2.lowercase(), brand = selectedShop).getOrThrow() }
                    val labels = labelsDeferred.await()
                    val homeData = homeDataDeferred.await()
                    val homeBannersConfig = remoteConfigManager.availableHomeBanners()
                    // The ids are the matching line's sub-brand ids followed by the shop itself,
                    // so sub-brands a and b for shop x give [a, b, x]; an unknown shop gives just
                    // [x].
                    val cartamLogisticsId = settings.lines.find { it.id == selectedShop }?.subBrands?.map { it.id }.orEmpty() + selectedShop
                    return@coroutineScope homeData.toHomeContent(homeBannersConfig, cartamLogisticsId, settings, shopUrl, labels, featureSwitch.isHomeDiscoverPostsEnabled)
                }
            )
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled caller is not reported as a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
