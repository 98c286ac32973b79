/*
 * Reads values from Firebase Remote Config at each call and turns them into the typed flags,
 * numbers, strings, lists and configuration objects that RemoteConfigManager exposes. Every method
 * reads from the single FirebaseRemoteConfig taken from RemoteConfigAPI at construction and keeps
 * no copy of its own. JSON values are decoded with the injected kotlinx Json, except the shopping
 * bag configuration, which uses a Jackson ObjectMapper. Most JSON readers catch decode failures
 * and return a default, while some numeric and list readers let the exception reach the caller.
 * Country-gated features share the private isCountryInRemoteConfig helper, which decodes a
 * CountryEntity list.
 */
package com.pelmebex.activities.domain.managers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmebex.activities.domain.managers.RemoteConfigParameter.*
import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.shoppingbag.domain.model.InstallmentPayment
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.abtesting.QuickFiltersVariant
import com.pelmebex.core.util.AppLinksConfigurations
import com.pelmebex.core.util.ConsentRemoteConfigData
import com.pelmebex.core.util.ImageConfigurations
import com.pelmebex.core.util.NewShoppingBagConfiguration
import com.pelmebex.core.util.RemoteConfigAPI
import com.pelmebex.core.abtesting.StandardABVariant
import com.pelmebex.core.util.RemoteConfigManager
import javax.inject.Inject
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class FirebaseRemoteConfigManager @Inject constructor(
    remoteConfigAPI: RemoteConfigAPI,
    private val json: Json,
) : RemoteConfigManager {

    /**
     * Held once so that every getter below reads from the same Remote Config instance.
     */
    private val remoteConfig: FirebaseRemoteConfig = remoteConfigAPI.firebaseRemoteConfig

    override fun getExperimentStatus(experiment: Experiment): RemoteConfigManager.ExperimentResult {
        // The result comes from two separate keys: the experiment's toggle name gives the boolean,
        // and its variant name gives the raw variant string.
        val codeVariantConfigured = remoteConfig.getBoolean(experiment.toggleName)
        val variant = remoteConfig.getValue(experiment.variantName).asString()
        return RemoteConfigManager.ExperimentResult(codeVariantConfigured, variant)
    }

    override fun getVariableValue(variable: String): String {
        return remoteConfig.getValue(variable).asString()
    }

    override fun getVariableBooleanValue(variable: String): Boolean {
        return remoteConfig.getValue(variable).asBoolean()
    }

    override fun getMinAppVersionForImmediateUpdate(): Long {
        return remoteConfig.getLong("feature_immediate_app_update")
    }

    override fun getUrlVariantValue(variableName: String): String {
        return remoteConfig.getString(variableName)
    }
    override fun isPurchasesBannerBlockedCountry(): Boolean {
        return remoteConfig.getBoolean(COUNTRIES_WITH_PURCHASES_BANNER_BLOCKED.keyName)
    }

    override fun isFlexibleAppUpdateBlocked(): Boolean {
        return remoteConfig.getBoolean(FLEXIBLE_UPDATE_APP_BLOCKED.keyName)
    }

    override fun isChatbotWebEnabled(mangoCountryCode: String): Boolean {
        // Short-circuits, so the country list is decoded and checked only when the chatbot toggle
        // is on.
        return isChatbotWebEnabled() && isCountryInRemoteConfig(
            mangoCountryCode,
            COUNTRIES_CHATBOT.keyName
        )
    }

    override fun isChatbotWebIrisEnabled(mangoCountryCode: String) =
        remoteConfig.getBoolean(WEBVIEW_CHATBOT_IRIS.keyName) && isCountryInRemoteConfig(
            mangoCountryCode,
            COUNTRIES_CHATBOT_IRIS.keyName
        )

    private fun isChatbotWebEnabled(): Boolean {
        return remoteConfig.getBoolean(WEBVIEW_CHATBOT.keyName)
    }

    override fun getMatchConfig(): String {
        return remoteConfig.getString(MATCH_CONFIG.keyName)
    }

    override fun getAcquisitionLandingHeaderImage(): String {
        return remoteConfig.getString(IMAGE_ACQUISITION_LANDING_HEADER.keyName)
    }

    override fun getProductCardOverlayFamilies(): Regex {
        // An invalid pattern makes the Regex constructor throw, and nothing here catches it.
        val regex = remoteConfig.getString(PRODUCT_CARD_OVERLAY_FAMILIES.keyName)
        return Regex(regex)
    }

    override fun getBirthdayLikesAmount(): Int {
        // Nothing catches the parse here, so a value that is not an integer, including an empty
        // string, throws NumberFormatException to the caller.
        return remoteConfig.getString(BIRTHDAY_LIKES_AMOUNT.keyName).toInt()
    }

    override fun getAcquisitionBannerGifUrl(): String {
        return remoteConfig.getString(IMAGE_ACQUISITION_BANNER_ICON.keyName)
    }

    override val acquisitionBannerMaxSessions: Int
        get() = remoteConfig.getLong(ACQUISITION_BANNER_MAX_SESSIONS.keyName).toInt()

    override fun getAcquisitionBannerMaxTimesPerSessions(): Int =
        remoteConfig.getLong(ACQUISITION_BANNER_MAX_TIMES_PER_SESSION.keyName).toInt()

    override fun getContentStackAccessToken(environmentAlias: String): String {
        val accessToken = remoteConfig.getString(CONTENTSTACK_ACCESS_TOKEN.keyName)
        // A non-empty remote value always wins; the fallback is used only when the parameter comes
        // back empty.
        return accessToken.ifEmpty {
            // The comparison is exact, so only "pre" selects the pre fallback; "PRE" or any other
            // alias gets the default one.
            if (environmentAlias == "pre") {
                "<CONTENTSTACK_PRE_ACCESS_TOKEN>"
            } else {
                "<CONTENTSTACK_ACCESS_TOKEN>"
            }
        }
    }

    override fun getHelpContentStackAccessToken(environmentAlias: String): String {
        val accessToken = remoteConfig.getString(CONTENTSTACK_HELP_ACCESS_TOKEN.keyName)
        return accessToken.ifEmpty {
            // Works the same way as getContentStackAccessToken, but for the help token parameter
            // and its two fallbacks.
            if (environmentAlias == "pre") {
                "<CONTENTSTACK_HELP_PRE_ACCESS_TOKEN>"
            } else {
                "<CONTENTSTACK_HELP_ACCESS_TOKEN>"
            }
        }
    }

    override fun getConsentModeType(): Int {
        return remoteConfig.getString(CONSENT_MODE_TYPE.keyName).toInt()
    }

    override fun getConsentModeCategories(): ConsentRemoteConfigData {
        val categories = remoteConfig.getString(CONSENT_MODE_CATEGORIES.keyName)
        // A malformed or empty value is logged and replaced by a default ConsentRemoteConfigData,
        // so consent setup never fails on bad configuration.
        val result = runCatching {
            json.decodeFromString<ConsentRemoteConfigData>(categories)
        }
        result.onSuccess {
            Timber.d("ConsentModeCategories=$it")
        }
        result.onFailure {
            Timber.e(it, "Couldn't parse parameter consent_mode_categories: $categories")
        }

        return result.getOrDefault(ConsentRemoteConfigData())
    }

    override fun isConsentFunctionalLoginOverrideEnabled() =
        remoteConfig.getString(CONSENT_FUNCTIONAL_LOGIN_OVERRIDE_TOGGLE.keyName).toBoolean()

    override fun isRegionEnabledPLP(): Boolean {
        return remoteConfig.getBoolean(KONDO_REGION_FEATURE.keyName)
    }

    override fun isPlpTier2SubHeaderEnabled(): Boolean {
        return remoteConfig.getBoolean(KONDO_PLP_TIER2_SUB_HEADER.keyName)
    }

    override fun getInspirationalCatalogHeaderRatio(): Double {
        return remoteConfig.getValue(TIER2_HEADER_HEIGHT_RATIO.keyName).asDouble()
    }

    override fun getCatalogOrderId(): String {
        return remoteConfig.getString(PLP_CATALOG_ORDER_ID.keyName)
    }

    override fun getMangoUserSession(): String? {
        // Maps an empty string to null, so callers can tell "no session configured" apart from a
        // real value.
        return remoteConfig.getString(MANGO_USER_SESSION.keyName).ifEmpty { null }
    }

    override fun isConsentScreenEnabled(): Boolean {
        return remoteConfig.getBoolean(CONSENT_MODE_TOGGLE.keyName)
    }

    override fun consentMonths(): Int {
        // Like the other toInt readers, this throws on a non-numeric value instead of falling
        // back.
        return remoteConfig.getString(CONSENT_MODE_MONTHS.keyName).toInt()
    }

    override fun isStoreCreditEnabled(): Boolean {
        return remoteConfig.getBoolean(STORE_CREDIT_ENABLED.keyName)
    }

    override fun isNewPurchaseListEnabled(): Boolean {
        return remoteConfig.getBoolean(NEW_PURCHASE_LIST_ENABLED.keyName)
    }

    override fun isMyPurchasesContextualHelpEnabled(): Boolean {
        return remoteConfig.getBoolean(MY_PURCHASES_CONTEXTUAL_HELP_ENABLED.keyName)
    }

    override fun isNewChangesAndReturnsEnabled(): Boolean {
        return remoteConfig.getBoolean(NEW_CHANGES_AND_RETURNS_ENABLED.keyName)
    }

    override fun isAccountContextualHelpEnabled(): Boolean {
        return remoteConfig.getBoolean(MY_ACCOUNT_CONTEXTUAL_HELP.keyName)
    }

    override fun availableHomeBanners(): List<String> {
        val availableHomeBannersString = remoteConfig.getString(AVAILABLE_HOME_BANNERS.keyName)
        // Expects a JSON array of strings such as ["a","b"]; a malformed value throws from
        // decodeFromString because nothing catches it.
        return json.decodeFromString(availableHomeBannersString)
    }

    override fun isPDPCrossSellingSimilarsEnabled(): Boolean {
        return remoteConfig.getBoolean(PDP_XSELLING_SIMILARS.keyName)
    }

    override fun isPDPCrossSellingTotalLookEnabled(): Boolean {
        return remoteConfig.getBoolean(PDP_XSELLING_TOTAL_LOOK.keyName)
    }

    override fun isPDPCrossSellingRecommendationsEnabled(): Boolean {
        return remoteConfig.getBoolean(PDP_XSELLING_RECOMMENDATIONS.keyName)
    }

    override fun isPDPCrossSellingLastSeenEnabled(): Boolean {
        return remoteConfig.getBoolean(PDP_XSELLING_LAST_SEEN.keyName)
    }

    override fun isPDPCrossSellingAddToBagEnabled(): Boolean {
        return remoteConfig.getBoolean(PDP_XSELLING_ADD_TO_BAG.keyName)
    }

    override fun isCollectionsAndFeaturedEnabled(): Boolean {
        return remoteConfig.getBoolean(COLLECTIONS_AND_FEATURED.keyName)
    }

    /**
     * The same {"countries": [...]} form as the other country lists; empty when unset or unreadable.
     */
    override fun getCollectAtStoreCountries(): List<String> = runCatching {
        // A missing or malformed value, or "countries": null, all end up as an empty list through
        // getOrNull and orEmpty.
        json.decodeFromString<CountryEntity>(remoteConfig.getString(COLLECT_AT_STORE_COUNTRIES.keyName)).countries
    }.getOrNull().orEmpty()

    override fun isCollectAtStoreEnabled(): Boolean {
        return remoteConfig.getBoolean(COLLECT_AT_STORE_ENABLED.keyName)
    }

    /**
     * A JSON object of country code to return-cost date; an empty object when unset.
     */
    override fun getCountriesWithFutureReturnCost(): String {
        // ifBlank also turns a whitespace-only value into "{}".
        return remoteConfig.getString(COUNTRIES_WITH_FUTURE_RETURN_COST.keyName).ifBlank { "{}" }
    }

    override fun isShareScreenshotEnabled(): Boolean {
        return remoteConfig.getBoolean(SHARE_SCREENSHOT.keyName)
    }

    override fun isGeolocatedFavoritesEnabled(): Boolean =
        StandardABVariant.NewVariant.variantCode == remoteConfig.getString("geolocated_favorites")

    override fun isInAppMessagingEnabled(): Boolean {
        return remoteConfig.getBoolean(IN_APP_MESSAGING.keyName)
    }

    override fun isCatalogInspirationalContentEnabled(): Boolean {
        return remoteConfig.getBoolean(CATALOG_INSPIRATIONAL_CONTENT.keyName)
    }

    override fun hasImageLikeQuickfiltersEnabled(): Boolean {
        // Reads the same key as hasGlobalQuickfiltersEnabled, so at most one of the two is true as
        // long as the two variant codes differ.
        return QuickFiltersVariant.OnlyIfImages.variantCode ==
            remoteConfig.getString(SUBFAMILIES_HEADER_VARIANT.keyName)
    }

    override fun hasGlobalQuickfiltersEnabled(): Boolean {
        return QuickFiltersVariant.AllKinds.variantCode ==
            remoteConfig.getString(SUBFAMILIES_HEADER_VARIANT.keyName)
    }

    override fun getNewShoppingBagConfiguration(): NewShoppingBagConfiguration {
        val configuration = remoteConfig.getString(NEW_SHOPPING_BAG_CONFIGURATION.keyName)
        // NewShoppingBagConfiguration carries Jackson names; an empty or malformed value leaves
        // every logging flag off.
        if (configuration.isEmpty()) return NewShoppingBagConfiguration()
        // A new ObjectMapper is built on every call, and a parse failure is logged before the
        // default is returned.
        return runCatching {
            ObjectMapper().readValue(configuration, NewShoppingBagConfiguration::class.java)
        }.onFailure {
            Timber.e(it, "Couldn't parse parameter new_shopping_bag_configuration: $configuration")
        }.getOrNull() ?: NewShoppingBagConfiguration()
    }

    override fun isCommsBannerEnabled(): Boolean {
        return remoteConfig.getBoolean(COMMS_BANNER.keyName)
    }

    override fun isPDPLongDescriptionIAEnabled(): Boolean {
        return remoteConfig.getBoolean(PDP_LONG_DESCRIPTION_IA.keyName)
    }

    override fun isSignifydSDKEnabled(): Boolean {
        return remoteConfig.getBoolean(SIGNIFYD_TOGGLE.keyName)
    }

    override fun isSavedAmountEnabled(): Boolean {
        return remoteConfig.getBoolean(SHOPPINGBAG_SUMMARY_DISCOUNT_TOGGLE.keyName)
    }

    override fun isGooglePayEnabled(): Boolean {
        return remoteConfig.getBoolean(IS_GOOGLE_PAY_ENABLED.keyName)
    }

    override fun noAuthTokenHeaderWebViews(): List<String> {
        // Read and decode both sit inside runCatching, so any failure silently yields an empty
        // list, with no logging.
        val list = runCatching {
            val listString = remoteConfig.getString(NO_AUTH_TOKEN_WEBVIEWS.keyName)
            json.decodeFromString<List<String>>(listString)
        }
        return list.getOrDefault(emptyList())
    }

    override fun isCiamEnabled(): Boolean {
        return remoteConfig.getBoolean(CIAM_FEATURE.keyName)
    }

    override fun getInstallmentPayments(): List<InstallmentPayment>? {
        val list = runCatching {
            val installmentsString =
                remoteConfig.getString(INSTALLMENT_PAYMENTS_BY_COUNTRY.keyName)
            json.decodeFromString<List<InstallmentPayment>>(installmentsString)
        }
        // Returns null rather than an empty list on failure, so a configured "[]" and an
        // unreadable value stay distinguishable to the caller.
        return list.getOrNull()
    }

    override fun getImageConfiguration(): List<ImageConfigurations> {
        val imageConfigurations = runCatching {
            val imageConfigString = remoteConfig.getString(IMAGE_RESIZE_CONFIG.keyName)
            json.decodeFromString<List<ImageConfigurations>>(imageConfigString)
        }

        imageConfigurations.onFailure { exception ->
            Timber.e(exception, "Failed to parse image configurations. Default will be used")
        }

        // On failure the error is logged and an empty list is returned; the caller supplies the
        // actual default.
        return imageConfigurations.getOrNull() ?: listOf()
    }

    override fun getExcludedPathSegments(): List<String> {
        // Inside the lambda, json still refers to the injected Json property, because the local
        // val is not in scope in its own initializer.
        val json = runCatching {
            val jsonObj = remoteConfig.getString(EXCLUDED_PATH_SEGMENTS.keyName)
            json.decodeFromString<List<String>>(jsonObj)
        }.onFailure {
            Timber.e(it, "Failed to parse excluded path segments for Genesis")
        }

        // The six built-in segments are used only when decoding fails; a configured "[]" gives an
        // empty list, not these defaults.
        return json.getOrElse { listOf("privacy-policy", "help", "newsletter", "mango-likes-you", "terms-and-conditions", "e") }
    }

    /**
     * Expects {"countries": [...]}. For example, {"countries":["ES","FR"]} with code "FR" returns
     * true, while "fr" returns false because the match is exact and case-sensitive.
     */
    private fun isCountryInRemoteConfig(mangoCountryCode: String, remoteConfigName: String): Boolean {
        val countriesStringOrigin = remoteConfig.getString(remoteConfigName)
        try {
            val countriesString = runCatching {
                json.decodeFromString<CountryEntity>(countriesStringOrigin)
            }.onFailure {
                Timber.e(it, "Couldn't parse $countriesStringOrigin as CountryEntity")
            }.getOrNull()?.countries
            // A null list, an empty list or a decode failure all fall through to the warning and
            // return false.
            if (!countriesString.isNullOrEmpty()) {
                return countriesString.any { it == mangoCountryCode }
            } else {
                Timber.w("Firebase is returning $remoteConfigName as empty")
            }
            return false
        } catch (e: Exception) {
            Timber.e(e, "Firebase is returning $remoteConfigName with wrong format")
            return false
        }
    }

    override fun isInternalSearchEngineEnabled(): Boolean {
        return remoteConfig.getBoolean(INTERNAL_SEARCH_ENGINE_ENABLED.keyName)
    }

    override fun isFashionAssistantEnabled(): Boolean {
        return remoteConfig.getBoolean(FASHION_ASSISTANT.keyName)
    }
    override fun getAppLinksRegexConfig(): AppLinksConfigurations {
        val configurationFromFirebase = remoteConfig.getString(REGEX_GENESIS.keyName)

        // Any decode failure silently yields a default AppLinksConfigurations, with no logging.
        return runCatching {
            json.decodeFromString<AppLinksConfigurations>(configurationFromFirebase)
        }.getOrDefault(
            AppLinksConfigurations()
        )
    }

    /**
     * Uses the same country check, so an unset or malformed list means the transition screen is
     * off for every country.
     */
    override fun isLoyalityTransitionScreenEnabled(mangoCountryIso: String) = isCountryInRemoteConfig(
        mangoCountryIso,
        TRANSITION_SCREEN_ENABLED_COUNTRIES.keyName
    )

    /**
     * If the list is unset or malformed, the check returns false, so the loyalty tile stays
     * enabled everywhere.
     */
    override fun isCountryWithLoyaltyTileDisabled(mangoCountryCode: String) = isCountryInRemoteConfig(
        mangoCountryCode,
        COUNTRIES_WITH_LOYALTY_TILE_DISABLED.keyName
    )

    /**
     * countries is nullable so that "countries": null decodes, but it has no default, so an object
     * without the field fails to decode and is caught by the callers' runCatching.
     */
    @Serializable
    data class CountryEntity(val countries: List<String>?)
}
