/*
 * Read-only contract of feature flags and variant values; implementations decide where each value
 * comes from, and callers only query it.
 */
package com.pelmebex.activities.core.featureswitch

import com.pelmebex.activities.core.abtesting.PLPRecommendationsVariant

interface FeatureSwitch {
    /**
     * Named in the negative, so true means flexible updates are blocked, not enabled.
     */
    fun isFlexibleAppUpdateBlocked(): Boolean
    fun isMyPurchaseNotificationsEnabled(): Boolean
    /**
     * A version threshold returned as a Long, not a flag.
     */
    fun getMinAppVersionForImmediateUpdate(): Long
    fun isNativeRegistryEnabled(): Boolean
    fun isWhatsNewEnabled(): Boolean
    fun isPDPRecommendationsEnabled(): Boolean
    /**
     * Returns a raw String variant, unlike the typed PLP variant below.
     */
    fun getPDPRecommendationVariant(): String
    fun hasGlobalQuickFiltersEnabled(): Boolean
    fun hasImageQuickFiltersEnabled(): Boolean
    fun isSimilarItemsModuleEnabled(): Boolean
    fun isCatalogInspirationalContentEnabled(): Boolean
    fun isSizeSelectionAutomatic(): Boolean
    fun isVisualSearchEnabled(): Boolean
    fun isAddSizeToBagEnabled(): Boolean
    fun isLastSeenModuleEnabled(): Boolean
    /**
     * Negative flag: true hides the loyalty tile.
     */
    fun isLoyaltyTileDisabled(): Boolean
    fun isAddToBagEnabledFromFavouriteDetail(): Boolean
    /**
     * Negative flag like the loyalty tile one; true means removed.
     */
    fun isVioletaRemoved(): Boolean
    fun isNewGridTileModuleEnabled(): Boolean
    fun isNewTitleImageTileModuleEnabled(): Boolean
    fun isChatbotWebEnabled(): Boolean
    fun isPLPRecommendationsEnabled(): Boolean
    /**
     * Typed PLPRecommendationsVariant, so callers can branch without parsing strings.
     */
    fun getPLPRecommendationVariant(): PLPRecommendationsVariant
    fun isLoyaltyDiscountEnabled(): Boolean
    fun isShopsPartialClosedCovid19(): Boolean
    fun isShopsClosedCovid19(): Boolean
    fun isGeolocatedFavoritesEnabled(): Boolean
    fun isShareScreenshotEnabled(): Boolean
    fun isShopDeliveryEnabled(): Boolean
    fun isMyPurchasesShortcutEnabled(): Boolean
    fun isBagRecommendationsEnabled(): Boolean
    fun isBagSummaryCtaV2Enabled(): Boolean
    fun isCollectionsAndFeaturedEnabled(): Boolean
    fun isFitFinderToRightCorner(): Boolean
    fun isLoyaltyEnabled(): Boolean
    fun isWrongSizesCountry(): Boolean
    fun isHomeSizesNumberEnabled(): Boolean
    fun isCheckoutOauthTokenEnabled(): Boolean
    fun isInAppMessagingEnabled(): Boolean
    fun isHomePrendasAndAccessoriesEnabled(): Boolean
    fun isNewNowHomeEnabled(): Boolean
    /**
     * Negative flag: true marks a country where the purchases banner is blocked.
     */
    fun isPurchasesBannerBlockedCountry(): Boolean
}
