/*
 * Maps a page-mapper MangoURLData response to a DeepLinkTarget by switching on its target string.
 * Each known value picks a screen target. When a case lacks the response fields it needs, it logs
 * through Timber and falls back to a CustomTabsTarget for overrideTargetUrl. Unknown target values
 * fall back to a CustomTabsTarget as well.
 */
package com.pelmebex.activities.deeplink.data.mapper

import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.deeplink.data.remote.model.Country
import com.pelmebex.activities.deeplink.data.remote.model.MangoURLData
import com.pelmebex.activities.deeplink.data.remote.model.Product
import com.pelmebex.activities.deeplink.data.remote.model.SectionInfo
import com.pelmebex.activities.deeplink.data.remote.model.Shop
import com.pelmebex.activities.deeplink.domain.model.BagTarget
import com.pelmebex.activities.deeplink.domain.model.CatalogTarget
import com.pelmebex.activities.deeplink.domain.model.CustomTabsTarget
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.deeplink.domain.model.DetailTarget
import com.pelmebex.activities.deeplink.domain.model.FavoritesTarget
import com.pelmebex.activities.deeplink.domain.model.LoyaltyTarget
import com.pelmebex.activities.deeplink.domain.model.MyPurchasesTarget
import com.pelmebex.activities.deeplink.domain.model.RegisterTarget
import com.pelmebex.activities.deeplink.domain.model.WebViewTarget
import com.pelmebex.activities.inspiration.home.domain.model.CatalogMRL
import com.pelmebex.activities.inspiration.home.domain.model.DetailMRL
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.settings.domain.Brand
import timber.log.Timber

internal object ToDomain {
    /**
     * The response's own URL never feeds the Default and custom-tab fallbacks or the logs;
     * overrideTargetUrl does. The online flag only matters for CART: with online=false, a CART
     * response becomes Default(overrideTargetUrl) instead of BagTarget.
     */
    fun MangoURLData.convertToTargetDestination(
        overrideTargetUrl: String,
        online: Boolean = true,
    ): DeepLinkTarget = when (target) {
        "HOME" -> Default(overrideTargetUrl)
        "SECTION" -> section?.catalogId?.let { sectionId ->
            country?.let { countryData -> CatalogTarget(CatalogMRL(sectionId)) }
        } ?: run {
            // This branch runs when catalogId or country is null. The country has to be present,
            // but only catalogId reaches the CatalogMRL.
            Timber.e(
                "Url $overrideTargetUrl didn't produce a valid section or country from response, country = ${country.asString()}, section = ${section.asString()}"
            )
            CustomTabsTarget(overrideTargetUrl)
        }

        "WEBVIEW" -> webViewUrl?.let { wvUrl ->
            WebViewTarget(wvUrl)
        } ?: run {
            // This branch only runs when webViewUrl is null, so the logged value is always null.
            Timber.e(
                "Url $overrideTargetUrl didn't produce a valid webViewUrl from response, webViewUel = $webViewUrl"
            )
            CustomTabsTarget(overrideTargetUrl)
        }

        "FAVORITES" -> FavoritesTarget

        "LOYALTY" -> LoyaltyTarget()

        "MYPURCHASES" -> MyPurchasesTarget()

        "CART" -> if (online) BagTarget else Default(overrideTargetUrl)
        "PRODUCT" -> product?.let { prod ->
            section?.let { sectInfo ->
                country?.let {
                    // Section and country only have to be non-null here. The detail target itself
                    // is built from the product alone.
                    DetailTarget(DetailMRL(prod.extractId()))
                }
            }
        } ?: run {
            // This branch runs when any of product, section or country is null.
            Timber.e(
                "Url $overrideTargetUrl didn't produce a valid section, country or product reference from response, country = ${country.asString()}, section = ${section.asString()}, product = ${product.asString()}"
            )
            CustomTabsTarget(overrideTargetUrl)
        }

        "REGISTER" -> RegisterTarget(
            externalId = null,
            secretHash = null,
            origin = RegistryRoute.registry
        )

        else -> CustomTabsTarget(overrideTargetUrl)
    }

    private fun Shop.extractShopAndBrandKey(): Brand.Id = Brand.Id.get(id)
    /**
     * These three helpers render optional response parts for log messages: they quote the value,
     * or name the missing part when it is null.
     */
    private fun Country?.asString() = this?.let { "\"${it.name}\"" } ?: "<no-country>"
    private fun SectionInfo?.asString() = this?.let { "\"${it.label}\"" } ?: "<no-section>"
    private fun Product?.asString() = this?.let { "\"${it.ref}\"" } ?: "<no-product>"
    /**
     * A null look becomes Id.DEFAULT_LOOK, so BasicId always receives a look.
     */
    private fun Product.extractId(): Id = BasicId(ref, color, look ?: Id.DEFAULT_LOOK)
}
