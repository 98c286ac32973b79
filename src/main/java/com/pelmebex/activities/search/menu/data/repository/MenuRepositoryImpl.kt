/*
 * Loads the nested menu for the configured country and language and looks up single menu entries
 * in it. menu() fetches the labels and the menu at the same time, turns the response into domain
 * shops using those labels, and caches the shops in items. getSubBrand reuses that cache and loads
 * it first only when it is empty. Failures come back as Result.failure, while coroutine
 * cancellation is rethrown.
 */
package com.pelmebex.activities.search.menu.data.repository

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.search.menu.data.remote.MenuApi
import com.pelmebex.activities.search.menu.data.remote.toDomain
import com.pelmebex.activities.search.menu.domain.entity.NestedMenuItem
import com.pelmebex.activities.search.menu.domain.repository.MenuRepository
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.labels.LabelsApi
import com.pelmebex.core.labels.LabelsResponse
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.await

class MenuRepositoryImpl @Inject constructor(
    private val menuApi: MenuApi,
    private val labelsApi: LabelsApi,
    private val settingsRepository: SettingsRepository,
    private val preferencesHelper: PreferencesHelper,
    private val featureSwitch: FeatureSwitch
) : MenuRepository {

    /**
     * Holds the shops from the last successful load and stays unchanged when a load fails.
     */
    private var items: List<NestedMenuItem.Shop> = emptyList()

    override suspend fun getMenu() = menu()

    override suspend fun getSubBrand(menuId: String): Result<NestedMenuItem> =
        try {
            if (items.isEmpty())
                // The returned Result is ignored, so a failed load leaves items empty and the
                // first() below throws, which turns into a failure.
                getMenu()

            val selectedBrand = preferencesHelper.selectedBrand
            val shopId = selectedBrand.shopId

            // Compares ids ignoring case and throws if no shop matches the selected brand's
            // shopId.
            val brand = items.first { it.id.equals(shopId, true) }
            // A multibrand shop keeps its menus one level deeper: with brands A(menus x, y) and
            // B(menu z), asking for "z" searches x, y, z and returns z.
            val subBrandMenuItem = if (brand is NestedMenuItem.Shop.Multibrand) {
                brand.menus
                    .asSequence()
                    .filterIsInstance<NestedMenuItem.Shop.Brand>()
                    .flatMap { it.menus }
                    .filterIsInstance<NestedMenuItem>()
                    .first { it.id == menuId }
            } else {
                brand.menus
                    .filterIsInstance<NestedMenuItem>()
                    .first { it.id == menuId }
            }
            Result.success(subBrandMenuItem)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not reported as an ordinary failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    private suspend fun menu(): Result<List<NestedMenuItem.Shop>> =
        try {
            Result.success(coroutineScope {
                val settings = settingsRepository.get()
                val futureTestDate = featureSwitch.futureTestDate

                // Labels run alongside the menu request inside coroutineScope, so a menu failure
                // also cancels this call.
                val labels = async {
                    // Labels are optional: any failure falls back to an empty translation map
                    val labelsResult: Result<LabelsResponse> = try {
                        Result.success(
                            labelsApi.getLabels(
                                languageIso = settings.language.isoCode,
                                countryIso = settings.countryIso3166_2,
                                namespaces = listOf("Menu_shop", "Menu_Common_Keys").joinToString(",")
                            ).await()
                        )
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    labelsResult.getOrNull()?.translations ?: emptyMap()
                }

                val isNewMenuServiceEnabled = featureSwitch.isNewV3MenuServiceEnabled
                val newEmenuDeferred = async {
                    // The country code is uppercased for the menu request but not for the labels
                    // request.
                    menuApi.menu(
                        configDate = futureTestDate,
                        menuVersion = if (isNewMenuServiceEnabled) "v3" else "v2",
                        countryISO = settings.countryIso3166_2.uppercase(),
                        languageISO = settings.language.isoCode
                    ).await()
                }
                val labelsCache = labels.await()
                val newEmenuResponse = newEmenuDeferred.await()
                // Keeps only top-level shops and drops any other item kinds.
                items = newEmenuResponse.menus
                    .toDomain(labelsCache, newEmenuResponse.assetsDomain)
                    .filterIsInstance<NestedMenuItem.Shop>()
                items
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}

/**
 * These names match the namespace literals sent with the labels request.
 */
private const val MENU_COMMON_NAMESPACE = "Menu_Common_Keys"
private const val MENU_SHOP_NAMESPACE = "Menu_shop"
