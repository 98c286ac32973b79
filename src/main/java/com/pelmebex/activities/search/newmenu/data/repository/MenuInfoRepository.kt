/*
 * Builds the menu brand list for the current settings: it reads the settings and the future test
 * date, then requests labels and the menu at the same time within one coroutine scope. It then
 * maps the menu response to domain entities, using the labels as translations. A failed labels
 * request only drops the translations, while a failed menu request fails the whole scope and comes
 * back as a failed Result.
 */
package com.pelmebex.activities.search.newmenu.data.repository

import com.pelmebex.activities.search.newmenu.data.remote.MenuInfoApi
import com.pelmebex.activities.search.newmenu.data.remote.mappers.toDomain
import com.pelmebex.activities.search.newmenu.domain.entity.MenuBrand
import com.pelmebex.activities.search.newmenu.domain.repository.NewMenuRepository
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.labels.LabelsApi
import com.pelmebex.settings.domain.SettingsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Sent with MENU_SHOP_NAMESPACE as one comma-separated value, with the shop namespace first.
 */
private const val MENU_COMMON_NAMESPACE = "Menu_Common_Keys"

private const val MENU_SHOP_NAMESPACE = "Menu_shop"

class MenuInfoRepository @Inject constructor(
	private val menuApi: MenuInfoApi,
	private val labelsApi: LabelsApi,
	private val settingsRepository: SettingsRepository,
	private val featureSwitch: FeatureSwitch
) : NewMenuRepository {
	
	// Cancellation is rethrown; any other error becomes a failed Result.
	override suspend fun getMenu(): Result<List<MenuBrand>> =
		try {
			Result.success(
				coroutineScope {
					val settings = settingsRepository.get()
					val futureTestDate = featureSwitch.futureTestDate
					// Both requests start once settings are read, so their network time overlaps.
					val labelsDeferred = async {
						// Labels are optional: a failed request falls back to no translations.
						val labelsResult = try {
							Result.success(
								labelsApi.getLabels(
									languageIso = settings.language.isoCode,
									countryIso = settings.countryIso3166_2,
									namespaces = listOf(
										MENU_SHOP_NAMESPACE,
										MENU_COMMON_NAMESPACE
									).joinToString(",")
								).await()
							)
						} catch (e: CancellationException) {
							throw e
						} catch (e: Throwable) {
							Result.failure(e)
						}
						labelsResult.getOrNull()?.translations ?: emptyMap()
					}
					val menuDeferred = async {
						menuApi.menu(
							futureTestDate,
							settings.countryIso3166_2.uppercase(),
							settings.language.isoCode
						)
							.await()
					}
					
					val labels = labelsDeferred.await()
					// If the menu request failed, this await throws, coroutineScope cancels its
					// children, and the error reaches the outer catch.
					menuDeferred.await()
						.run {
							// The run receiver is the menu response, which supplies menus and
							// assetsDomain.
							menus.toDomain(
								translations = labels,
								domain = assetsDomain
							)
						}
				}
			)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Throwable) {
			Result.failure(e)
		}
	
}
