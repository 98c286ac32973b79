/*
 * Builds the web page URLs that the app opens in web views: checkout, account, help, returns,
 * registration, editorial and size-guide pages. Most builders hand a relative path to
 * buildUrlFrom, which reads the stored settings for country and language, asks Environment for the
 * full URI, then lets the caller add query parameters through an OkHttp HttpUrl.Builder.
 * createGenericGenesisUrl and buildWebViewTargetDataFromUrl then pass that string through
 * decoratedUriForCloudtest, and the second also attaches cloutestHeaders. The companion object
 * adds os and device parameters to any URL for a given Context.
 */
package com.pelmebex.activities.utils

import android.content.Context
import android.net.Uri
import com.pelmebex.activities.data.remote.Constants
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.domain.buildGenesisRelativeUri
import com.pelmebex.activities.domain.decoratedUriForCloudtest
import com.pelmebex.activities.domain.cloutestHeaders
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class WebViewURLUtils @Inject constructor(
    private val environment: Environment,
    private val settingsRepository: SettingsRepository,
) {

    suspend fun getCheckoutUrl(): String =
        createGenericGenesisUrl(CHECKOUT)

    /**
     * The checkout page for a guest (older checkout login): the guest token and the newsletter
     * choice ride along as query parameters.
     */
    suspend fun buildGuestCheckoutUrl(newsletter: Boolean, token: String): String =
        environment.decoratedUriForCloudtest(buildUrlFrom(CHECKOUT) {
            // HttpUrl.Builder percent-encodes the token, and the newsletter flag is sent as the
            // text true or false.
            addQueryParameter(Constants.PARAM_TOKEN, token)
            addQueryParameter(Constants.PARAM_NEWSLETTER, newsletter.toString())
        })

    suspend fun buildRefundsUrl(): String =
        createGenericGenesisUrl(REFUNDS)

    suspend fun buildMyAddressesUrl(): String {
        return createGenericGenesisUrl(MY_ADRESSES)
    }

    suspend fun buildAccountBalanceUrl(): String {
        return createGenericGenesisUrl(ACCOUNT_BALANCE)
    }

    suspend fun buildHelpUrl(): String =
        createGenericGenesisUrl(HELP)

    suspend fun buildAssistantUrl(): String =
        createGenericGenesisUrl(FASHION_ASSISTANT)

    suspend fun buildLoyaltyHelpUrl(): String =
        createGenericGenesisUrl("$HELP/$LOYALTY_HELP_CATEGORY")

    /**
     * Both values go straight into the path, so category shipping and key returns give
     * help/shipping/returns.
     */
    suspend fun buildFaqUrl(category: String?, key: String?): String =
        createGenericGenesisUrl("$HELP/$category/$key")

    suspend fun buildTermsAndConditionsUrl(): String =
        createGenericGenesisUrl(TERMS_AND_CONDITIONS)

    suspend fun buildReturnsUrl(
        purchaseId: String? = null,
        orderId: String? = null,
        returnType: String? = null
    ): String {
        // With no returnType the path is my-returns; with returnType exchange it becomes
        // my-returns/exchange/purchase/order.
        val returnId = if (returnType == null) RETURNS else "$RETURNS/$returnType/purchase/order"
        return buildUrlFrom(returnId) {
            // Null or empty ids are left out instead of being sent as empty parameters.
            if (!purchaseId.isNullOrEmpty()) {
                addQueryParameter("purchaseId", purchaseId)
            }

            if (!orderId.isNullOrEmpty()) {
                addQueryParameter("orderId", orderId)
            }
        }
    }

    /** The web My Account page (older web account screen). */
    suspend fun buildMyAccountUrl(): WebViewTargetPageData =
        buildWebViewTargetDataFromUrl(buildUrlFrom(MY_ACCOUNT))

    suspend fun buildDeleteAccountURL(): WebViewTargetPageData =
        buildWebViewTargetDataFromUrl(buildUrlFrom(DELETE_ACCOUNT))

    /**
     * The web registry page; the app token rides along, and a registration started from the
     * discount card is flagged.
     */
    suspend fun buildRegisterUrl(token: String?, fromDiscountCard: Boolean): WebViewTargetPageData =
        buildWebViewTargetDataFromUrl(buildUrlFrom(REGISTER) {
            // OkHttp adds a null value as the bare parameter name with no equals sign.
            addQueryParameter(Constants.PARAM_TOKEN, token)
            // The discount parameter is added only when the flag is true and is never sent as
            // false.
            if (fromDiscountCard) addQueryParameter(Constants.PARAM_DISCOUNT_VALUE, "true")
        })

    suspend fun buildLoyaltyLandingUrl(): String = createGenericGenesisUrl(LOYALTY_LANDING)

    /**
     * This path reads no settings, so Environment gets null country and language, and the result
     * skips the cloudtest decoration.
     */
    fun buildGenesisEditorialUrl(url: String): String =
        environment.buildGenesisRelativeUri(url, null, null)

    /**
     * Yields the path e/<hash>.
     */
    suspend fun buildGenesisEditorialUrlFromHash(hash: String?): String =
        createGenericGenesisUrl("$EDITORIAL/$hash")

    private suspend fun buildUrlFrom(
        relativePath: String,
        block: HttpUrl.Builder.() -> Unit = {},
    ): String {
        // With no stored settings, country and language stay null. A region such as ES is
        // lowercased to es before it reaches Environment.
        val settings = settingsRepository.getIdOrNull()
        val country = settings?.countryIsoWithRegion?.lowercase()
        val language = settings?.languageIso

        // toHttpUrl throws IllegalArgumentException when Environment returns a string that is not
        // an http or https URL.
        val builder = environment.buildGenesisRelativeUri(relativePath, country, language).toHttpUrl().newBuilder()
        // The caller's parameters are added after the path and locale are fixed, and they end up
        // in the built string.
        block(builder)

        return builder.build().toString()
    }

    suspend fun createGenericGenesisUrl(relativePath: String): String =
        environment.decoratedUriForCloudtest(buildUrlFrom(relativePath))

    @JvmOverloads
    fun buildWebViewTargetDataFromUrl(
        url: String,
        outerHeaders: Map<String, String>? = null,
    ): WebViewTargetPageData = WebViewTargetPageData.create(
        url = environment.decoratedUriForCloudtest(url),
        headers = environment.cloutestHeaders
    ).let { if (outerHeaders != null) it.withExtraHeaders(outerHeaders) else it }

    suspend fun buildSizesGuideUrl(familyIds: List<String>, genderId: String?): String {
        return buildUrlFrom("size-guide") {
            // The ids are joined with commas, so an empty list sends familyIds with an empty
            // value.
            addQueryParameter("familyIds", familyIds.joinToString(","))
            addQueryParameter(
                "line",
                genderId
            )
        }
    }

    suspend fun buildConformityDeclarationUrl(productId: String?, colorId: String?): String {
        return buildUrlFrom("conformity-declaration") {
            addQueryParameter("productId", productId)
            addQueryParameter("colorId", colorId)
        }
    }

    companion object {
        private const val CHECKOUT = "checkout/delivery"
        private const val REFUNDS = "refunds"
        private const val MY_ADRESSES = "my-addresses"
        private const val ACCOUNT_BALANCE = "account-balance"
        private const val HELP = "help"
        private const val FASHION_ASSISTANT = "chatbot"
        private const val LOYALTY_HELP_CATEGORY = "loyalty"
        private const val TERMS_AND_CONDITIONS = "terms-and-conditions"
        private const val RETURNS = "my-returns"
        private const val DELETE_ACCOUNT = "delete-account"
        private const val MY_ACCOUNT = "my-account"
        private const val REGISTER = Constants.PARAM_REGISTER
        private const val LOYALTY_LANDING = "mango-likes-you"
        private const val EDITORIAL = "e"

        fun appendOsAndDeviceParamsIfNecessary(context: Context, url: String): String {
            val builder = Uri.parse(url).buildUpon()
            // The check scans the whole URL text rather than parameter names. A URL containing os
            // anywhere, for example in a path segment photos, gets no os parameter.
            if (!url.contains("os")) {
                builder.appendQueryParameter("os", "android")
            }
            if (!url.contains("device")) {
                builder.appendQueryParameter("device", getDeviceType(context))
            }
            return builder.build().toString()
        }

        /**
         * Sends tablet when BaseUtils reports tablet mode, otherwise smartphone.
         */
        private fun getDeviceType(context: Context): String =
            if (BaseUtils.isTabletEnabled(context)) {
                "tablet"
            } else {
                "smartphone"
            }
    }
}
