package com.pelmebex.core.util

import androidx.annotation.IntDef
import com.pelmebex.activities.shoppingbag.domain.model.InstallmentPayment
import com.pelmebex.core.abtesting.Experiment

/**
 * Contract for values read from remote configuration. Callers get typed results, so any parsing
 * stays behind this interface.
 */
interface RemoteConfigManager {
    fun getExperimentStatus(experiment: Experiment): ExperimentResult
    fun getVariableValue(variable: String): String

    /** The running simultaneous A/B tests, read from remote config and sent as the "simultaneous_ab_tests" user property. */
    fun getSimultaneousExperiment(): String = getVariableValue("simultaneous_ab_tests")

    fun getVariableBooleanValue(variable: String): Boolean

    fun getContentStackAccessToken(environmentAlias: String): String

    fun getHelpContentStackAccessToken(environmentAlias: String): String

    fun getUrlVariantValue(variableName: String): String

    fun isCiamEnabled(): Boolean

    fun isStoreCreditEnabled(): Boolean

    fun isRegionEnabledPLP(): Boolean

    fun isSavedAmountEnabled(): Boolean

    fun isInternalSearchEngineEnabled(): Boolean

    fun isMyPurchasesContextualHelpEnabled(): Boolean

    fun isPurchasesBannerBlockedCountry(): Boolean

    fun isLoyalityTransitionScreenEnabled(mangoCountryIso: String): Boolean

    /** The older tile home hides its loyalty tile in the countries of this list. */
    fun isCountryWithLoyaltyTileDisabled(mangoCountryCode: String): Boolean

    fun getCatalogOrderId(): String

    /**
     * The "mango-user-session" value template for the checkout web view ("{0}" stands for the
     * cltv); null when the remote config holds none.
     */
    fun getMangoUserSession(): String?
    fun getAppLinksRegexConfig(): AppLinksConfigurations

    fun isGooglePayEnabled(): Boolean

    fun getMatchConfig(): String

    fun getBirthdayLikesAmount(): Int

    fun isSignifydSDKEnabled(): Boolean

    fun isNewChangesAndReturnsEnabled(): Boolean

    fun availableHomeBanners(): List<String>

    fun isChatbotWebIrisEnabled(mangoCountryCode: String): Boolean

    fun isChatbotWebEnabled(mangoCountryCode: String): Boolean

    fun isPlpTier2SubHeaderEnabled(): Boolean

    fun isConsentScreenEnabled(): Boolean

    fun getConsentModeType(): Int

    fun getConsentModeCategories(): ConsentRemoteConfigData

    fun isConsentFunctionalLoginOverrideEnabled(): Boolean

    fun isAccountContextualHelpEnabled(): Boolean

    fun consentMonths(): Int

    // List of URls on no Auth Token injection to hybrid webviews
    fun noAuthTokenHeaderWebViews(): List<String>

    fun isNewPurchaseListEnabled(): Boolean

    fun getInstallmentPayments(): List<InstallmentPayment>?

    fun isFlexibleAppUpdateBlocked(): Boolean

    fun getMinAppVersionForImmediateUpdate(): Long

    fun isPDPLongDescriptionIAEnabled(): Boolean

    fun isPDPCrossSellingRecommendationsEnabled(): Boolean

    fun isPDPCrossSellingLastSeenEnabled(): Boolean

    fun isPDPCrossSellingTotalLookEnabled(): Boolean

    fun isPDPCrossSellingSimilarsEnabled(): Boolean

    fun isPDPCrossSellingAddToBagEnabled(): Boolean

    fun isCollectionsAndFeaturedEnabled(): Boolean

    fun getCollectAtStoreCountries(): List<String>

    fun isCollectAtStoreEnabled(): Boolean

    fun getCountriesWithFutureReturnCost(): String

    fun isShareScreenshotEnabled(): Boolean

    fun isGeolocatedFavoritesEnabled(): Boolean

    fun isInAppMessagingEnabled(): Boolean

    fun isCatalogInspirationalContentEnabled(): Boolean

    fun hasImageLikeQuickfiltersEnabled(): Boolean

    fun hasGlobalQuickfiltersEnabled(): Boolean

    fun getNewShoppingBagConfiguration(): NewShoppingBagConfiguration

    fun isCommsBannerEnabled(): Boolean

    fun getExcludedPathSegments(): List<String>

    fun isFashionAssistantEnabled(): Boolean

    fun getImageConfiguration(): List<ImageConfigurations>

    /**
     * Returned as a Regex, so callers match product families directly.
     */
    fun getProductCardOverlayFamilies(): Regex

    /**
     * The GIF of the home acquisition (loyalty) banner.
     */
    fun getAcquisitionBannerGifUrl(): String

    /** Sessions after which the customer acquisition banner is switched off for good. */
    val acquisitionBannerMaxSessions: Int

    /** Times the customer acquisition banner may show within one session. */
    fun getAcquisitionBannerMaxTimesPerSessions(): Int
    fun getAcquisitionLandingHeaderImage(): String

    fun getInspirationalCatalogHeaderRatio(): Double

    /**
     * Returned by getExperimentStatus, so one lookup gives both the enabled flag and the variant
     * name.
     */
    data class ExperimentResult(
        val enabled: Boolean,
        val variant: String
    )

    /**
     * The consent mode codes read by getConsentModeType, the codes of ConsentModeCTAButtonsType.
     */
    @IntDef(1, 2, 3, 4)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ConsentModeType
}
