/*
 * Declares read-only lookups of remote values: strings, booleans, an Int and a Long, many boolean
 * checks that take a country code, and experiment status queries that return small result records.
 * Only the contract is stated here, and implementations supply where the values come from.
 */
package com.pelmebex.activities.core.util

import com.pelmebex.activities.core.abtesting.Experiment
import com.pelmebex.activities.core.abtesting.RichExperiment

interface RemoteConfigManager {

    fun getVariableValue(variable: String): String

    fun getVariableBooleanValue(variable: String): Boolean

    fun getLowStockLimitValue(): Int

    /**
     * Unlike getVariableValue, this lookup may return null.
     */
    fun getUrlVariantValue(variableName: String): String?

    fun getMinAppVersionForImmediateUpdate(): Long

    fun isShopsClosedCovid19(mangoCountryCode: String): Boolean

    fun isShopsPartialClosedCovid19(mangoCountryCode: String): Boolean

    fun isWrongSizesCountry(mangoCountryCode: String): Boolean

    fun isCheckoutOauthTokenEnabled(): Boolean

    fun isPurchasesBannerBlockedCountry(): Boolean

    fun isFlexibleAppUpdateBlocked(): Boolean

    fun isCollectionsAndFeaturedEnabled(): Boolean

    /**
     * The overload is chosen by the argument's static type, Experiment or RichExperiment.
     */
    fun getExperimentStatus(experiment: Experiment): ExperimentResult

    fun getExperimentStatus(richExperiment: RichExperiment): RichExperimentResult

    fun isCountryWithWhatsNewEnabled(mangoCountryCode: String): Boolean

    fun isCountryWithLoyaltyEnabled(mangoCode: String): Boolean

    fun isCountryWithLoyaltyTileDisabled(mangoCountryCode: String): Boolean

    fun isCountryWithLoyaltyDiscountEnabled(mangoCountryCode: String): Boolean

    fun isCatalogInspirationalContentEnabled(): Boolean

    fun hasGlobalQuickfiltersEnabled(): Boolean

    fun hasImageLikeQuickfiltersEnabled(): Boolean

    fun isShareScreenshotEnabled(): Boolean

    fun isChatbotWebEnabled(mangoCountryCode: String): Boolean

    fun isMyPurchaseNotificationsEnabled(): Boolean

    fun isMyPurchasesShortcutEnabled(): Boolean

    fun isGeolocatedFavoritesEnabled(): Boolean

    fun isInAppMessagingEnabled(): Boolean

    fun isNewNowEnabled(): Boolean

    fun isVioletaBannerEnabled(mangoCountryCode: String): Boolean

    /**
     * Being a data class, two results with equal enabled and variant compare equal.
     */
    data class ExperimentResult(val enabled: Boolean, val variant: String)

    /**
     * Carries the same fields as ExperimentResult and adds currentCountryEnabled next to enabled.
     */
    data class RichExperimentResult(
        val enabled: Boolean,
        val variant: String,
        val currentCountryEnabled: Boolean
    )
}
