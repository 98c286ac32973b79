/*
 * Answers feature-flag, experiment and per-country questions by reading one FirebaseRemoteConfig
 * instance taken at construction. Plain flags map straight to getBoolean, getString, getLong or
 * getValue on fixed keys. Country checks read a JSON string shaped like {"countries":[...]} and
 * look for the given code, mostly through isCountryInRemoteConfig, which logs and returns false on
 * bad or empty data. Some checks require a global boolean before the country list is consulted,
 * and the rich experiment check also needs the selected country from ConfigRepo. Nothing here
 * fetches or activates values; it only reads them.
 */
package com.pelmebex.activities.domain.managers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.core.abtesting.Experiment
import com.pelmebex.activities.core.abtesting.QuickFiltersVariant
import com.pelmebex.activities.core.abtesting.RichExperiment
import com.pelmebex.activities.core.abtesting.StandardABVariant
import com.pelmebex.activities.core.util.RemoteConfigAPI
import com.pelmebex.activities.core.util.RemoteConfigManager
import timber.log.Timber

class RemoteConfigManagerFirebase(
    private val configRepo: ConfigRepo,
    remoteConfig: RemoteConfigAPI
) : RemoteConfigManager {

    companion object {
        private const val COUNTRIES_WITH_LOYALTY_DISCOUNT_ENABLED = "countries_loyalty_discount"
        private const val COUNTRIES_WITH_LOYALTY_ENABLED = "countries_with_loyalty_available"
        private const val COUNTRIES_WITH_LOYALTY_TILE_DISABLED = "countries_with_loyalty_tile_disabled"
        private const val COUNTRIES_WITH_SHOPS_CLOSED_COVID19 = "countries_shops_closed_covid19"
        private const val COUNTRIES_WITH_SHOPS_PARTIAL_CLOSED_COVID19 = "countries_shops_partial_closed_covid19"
        private const val COUNTRIES_WITH_WHATS_NEW_ENABLED = "countries_with_whats_new_available"
        private const val COUNTRIES_WITH_WRONG_SIZES = "countries_wrong_size"
        private const val COUNTRIES_WITH_VIOLETA = "violeta_countries"
    }

    /**
     * Gson target for the country-list JSON; countries stays null when the JSON has no countries
     * field.
     */
    data class CountryEntity(
        var countries: List<String>?
    )

    /**
     * Captured once at construction; every read below goes through this instance, so results
     * reflect whatever values it holds at call time.
     */
    private var mRemoteConfigInstance: FirebaseRemoteConfig = remoteConfig.INSTANCE

    /**
     * Combines two keys: the experiment's toggle read as a boolean and its variant name read as a
     * string.
     */
    override fun getExperimentStatus(experiment: Experiment): ExperimentResult =
        ExperimentResult(
            enabled = mRemoteConfigInstance.getBoolean(experiment.toggleName),
            variant = mRemoteConfigInstance.getValue(experiment.variantName).asString()
        )

    /**
     * Same toggle and variant as the plain overload, plus isAvailableInCountry, which is false
     * whenever ConfigRepo has no selected country.
     */
    override fun getExperimentStatus(richExperiment: RichExperiment): RichExperimentResult {
        return RichExperimentResult(
            enabled = mRemoteConfigInstance.getBoolean(richExperiment.experiment.toggleName),
            variant = mRemoteConfigInstance.getValue(richExperiment.experiment.variantName).asString(),
            isAvailableInCountry = configRepo.getSelectedCountry()?.let {
                val countriesJson = mRemoteConfigInstance.getString(richExperiment.remoteConfigCountryFieldName)
                // This parse has no try/catch, so malformed JSON in the country field throws to
                // the caller; a null result or missing list becomes empty through orEmpty and
                // gives false. Example: {"countries":["ES"]} with selected code ES gives true.
                val countries = GsonBuilder().create().fromJson(countriesJson, CountryEntity::class.java)?.countries
                countries.orEmpty().contains(it.mangoCode)
            } ?: false
        )
    }

    override fun getVariableValue(variable: String) = mRemoteConfigInstance.getValue(variable).asString()

    override fun getVariableBooleanValue(variable: String): Boolean
        = mRemoteConfigInstance.getValue(variable).asBoolean()

    /**
     * This and hasGlobalQuickfiltersEnabled read the same key, subfamilies_header_variant, and
     * differ only in which QuickFiltersVariant code they compare it with.
     */
    override fun hasImageLikeQuickfiltersEnabled(): Boolean =
            QuickFiltersVariant.OnlyIfImages.variantCode == mRemoteConfigInstance.getValue("subfamilies_header_variant").asString()

    override fun hasGlobalQuickfiltersEnabled(): Boolean {
        return QuickFiltersVariant.AllKinds.variantCode == mRemoteConfigInstance.getValue("subfamilies_header_variant").asString()

    }

    /**
     * Pure country-list check: true only when the code appears in the loyalty-enabled list, with
     * no separate global flag involved.
     */
    override fun isCountryWithLoyaltyEnabled(mangoCode: String) =
            isCountryInRemoteConfig(mangoCode, COUNTRIES_WITH_LOYALTY_ENABLED)

    override fun isCountryWithLoyaltyDiscountEnabled(mangoCountryCode: String) =
            isCountryInRemoteConfig(mangoCountryCode, COUNTRIES_WITH_LOYALTY_DISCOUNT_ENABLED)

    override fun isCountryWithLoyaltyTileDisabled(mangoCountryCode: String) =
            isCountryInRemoteConfig(mangoCountryCode, COUNTRIES_WITH_LOYALTY_TILE_DISABLED)

    override fun isCheckoutOauthTokenEnabled() = mRemoteConfigInstance.getBoolean("checkout_oauth_token")

    /**
     * True only when the geolocated_favorites string exactly equals the NewVariant code; any other
     * value gives false.
     */
    override fun isGeolocatedFavoritesEnabled() =
            StandardABVariant.NewVariant.variantCode == mRemoteConfigInstance.getString("geolocated_favorites")


    override fun isCountryWithWhatsNewEnabled(mangoCountryCode: String): Boolean =
            isCountryInRemoteConfig(mangoCountryCode, COUNTRIES_WITH_WHATS_NEW_ENABLED)


    override fun isShopsClosedCovid19(mangoCountryCode: String): Boolean =
            isCountryInRemoteConfig(mangoCountryCode, COUNTRIES_WITH_SHOPS_CLOSED_COVID19)

    override fun isShopsPartialClosedCovid19(mangoCountryCode: String): Boolean =
            isCountryInRemoteConfig(mangoCountryCode, COUNTRIES_WITH_SHOPS_PARTIAL_CLOSED_COVID19)

    override fun getMinAppVersionForImmediateUpdate(): Long =
            mRemoteConfigInstance.getLong("feature_immediate_app_update")

    override fun isWrongSizesCountry(mangoCountryCode: String): Boolean =
            isCountryInRemoteConfig(mangoCountryCode, COUNTRIES_WITH_WRONG_SIZES)

    override fun isMyPurchasesShortcutEnabled(): Boolean =
            mRemoteConfigInstance.getBoolean("feature_shortcut_my_purchases")

    override fun isShareScreenshotEnabled(): Boolean =
            mRemoteConfigInstance.getBoolean("feature_share_screenshot")

    override fun isInAppMessagingEnabled(): Boolean =
            mRemoteConfigInstance.getBoolean("feature_in_app_messaging")

    /**
     * toInt keeps only the low 32 bits of the Long, so a value outside the Int range wraps rather
     * than clamps.
     */
    override fun getLowStockLimitValue(): Int =
            mRemoteConfigInstance.getLong("low_stock_limit").toInt()

    override fun getUrlVariantValue(variableName: String): String =
            mRemoteConfigInstance.getString(variableName)

    override fun isPurchasesBannerBlockedCountry(): Boolean =
            mRemoteConfigInstance.getBoolean("countries_with_purchases_banner_blocked")

    override fun isFlexibleAppUpdateBlocked(): Boolean =
            mRemoteConfigInstance.getBoolean("feature_flexible_update_app_blocked")

    override fun isMyPurchaseNotificationsEnabled(): Boolean =
            mRemoteConfigInstance.getBoolean("feature_purchases_notifications_module")

    override fun isCatalogInspirationalContentEnabled(): Boolean =
            mRemoteConfigInstance.getBoolean("feature_catalog_inspirational_content")

    /**
     * The country list is parsed only when feature_webview_chatbot is true, because && stops at
     * the first false operand; both must hold for true.
     */
    override fun isChatbotWebEnabled(mangoCountryCode: String): Boolean =
            isChatbotWebEnabled() && isCountryInRemoteConfig(mangoCountryCode, "feature_countries_chatbot")

    private fun isChatbotWebEnabled(): Boolean =
            mRemoteConfigInstance.getBoolean("feature_webview_chatbot")

    override fun isCollectionsAndFeaturedEnabled(): Boolean =
            mRemoteConfigInstance.getBoolean("feature_collections_and_featured")

    /**
     * Reads the JSON string under remoteConfigName and reports whether mangoCountryCode is an
     * exact, case-sensitive entry of its countries list.
     */
    private fun isCountryInRemoteConfig(mangoCountryCode: String, remoteConfigName: String): Boolean {
        val countriesJson = mRemoteConfigInstance.getString(remoteConfigName)
        // Any Exception from Gson, such as malformed JSON, is logged as an error and ends in false
        // instead of propagating.
        try {
            val countries = GsonBuilder().create().fromJson(countriesJson, CountryEntity::class.java)?.countries
            // A null parse result, a missing countries field or an empty list all take the warning
            // branch and return false. Example: {"countries":["ES","FR"]} with FR returns true at
            // the second entry; with IT the loop ends and false is returned.
            if (countries.isNullOrEmpty().not()) {
                countries!!.forEach {
                    if (it == mangoCountryCode) return true
                }
            } else {
                Timber.w("Firebase is returning $remoteConfigName as empty")
            }
        } catch (e: Exception) {
            Timber.e(e, "Firebase is returning $remoteConfigName with wrong format")
        }
        return false
    }

    /**
     * Same two-step rule as the chatbot check: feature_tabsearch_menu_message_violeta must be true
     * before the violeta_countries list is checked.
     */
    override fun isVioletaBannerEnabled(mangoCountryCode: String): Boolean =
            isVioletaBannerEnabled() && isCountryInRemoteConfig(mangoCountryCode, COUNTRIES_WITH_VIOLETA)

    private fun isVioletaBannerEnabled(): Boolean =
            mRemoteConfigInstance.getBoolean("feature_tabsearch_menu_message_violeta")

    /**
     * Reads the same key as isCollectionsAndFeaturedEnabled, so both return the same value.
     */
    override fun isNewNowEnabled(): Boolean =
            mRemoteConfigInstance.getBoolean("feature_collections_and_featured")
}
