/*
 * Reads settings and all stored shops on the IO dispatcher, maps each shop to a node whose
 * children are its brand families, and pairs that list with a CountryKey built from the settings.
 * Failures other than cancellation come back as a failed Result instead of being thrown.
 */
package com.pelmebex.activities.inspiration.product.brandselect.domain.usecases

import com.pelmebex.activities.client.config.data.remote.model.CountryKey
import com.pelmebex.activities.data.local.ShopsDao
import com.pelmebex.activities.data.local.entity.BrandFamily
import com.pelmebex.activities.data.local.entity.Shop
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadShopsUseCase @Inject constructor(
    private val shopsDao: ShopsDao,
    private val settingsRepository: SettingsRepository,
) {
    /**
     * Exceptions from either the settings read or the DAO end up in Result.failure.
     */
    suspend operator fun invoke(): Result<Pair<CountryKey, List<ShopAndBrandFamily>>> = try {
        Result.success(
            withContext(Dispatchers.IO) {
                val settings = settingsRepository.get()

                val shops = shopsDao.getAllShops().map { it.toShopAndBrandFamily() }
                CountryKey(
                    settings.code,
                    settings.country.isoCode,
                    settings.language.isoCode,
                ) to shops
            }
        )
    } catch (e: CancellationException) {
        // Cancellation must propagate instead of becoming a failed result
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Shop-level node: its key holds only shopId, so brandId stays null.
     */
    private fun Shop.toShopAndBrandFamily() = ShopAndBrandFamily(
        key = ShopAndBrandKey(shopId),
        shopLabel = label,
        analyticLabel = shopAnalytic.analyticTag,
        children = brandFamilies.map { it.toShopAndBrandFamily(shopId) },
    )

    /**
     * Brand node keyed by the parent shopId plus retroId; "- " and subLabel are appended only when
     * subLabel is non-empty, so "Acme" with "Pro" gives "Acme- Pro" and with "" gives "Acme".
     */
    private fun BrandFamily.toShopAndBrandFamily(
        shopId: String,
    ) = ShopAndBrandFamily(
        key = ShopAndBrandKey(shopId, retroId),
        brand = label,
        subBrand = subLabel,
        shopLabel = "${label}${if (subLabel.isNotEmpty()) "- $subLabel" else ""}",
        analyticLabel = shopAnalytic.analyticTag,
    )
}
