package com.pelmebex.core.util

import com.pelmebex.activities.shoppingbag.domain.model.InstallmentPayment
import com.pelmebex.core.abtesting.Experiment

/**
 * Contract for values read from remote configuration. Callers get typed results, so any parsing
 * stays behind this interface.
 */
interface RemoteConfigManager {
    fun getExperimentStatus(experiment: Experiment): ExperimentResult
    fun getVariableValue(variable: String): String

    fun getVariableBooleanValue(variable: String): Boolean

    fun getContentStackAccessToken(environmentAlias: String): String

    fun getHelpContentStackAccessToken(environmentAlias: String): String

    fun getUrlVariantValue(variableName: String): String

    val isCiamEnabled: Boolean

    val isStoreCreditEnabled: Boolean

    val isRegionEnabledPLP: Boolean

    val isSavedAmountEnabled: Boolean

    val isInternalSearchEngineEnabled: Boolean

    val isMyPurchasesContextualHelpEnabled: Boolean

    val isPurchasesBannerBlockedCountry: Boolean

    fun isLoyalityTransitionScreenEnabled(mangoCountryIso: String): Boolean

    val catalogOrderId: String
    val appLinksRegexConfig: AppLinksConfigurations

    val isGooglePayEnabled: Boolean

    val matchConfig: String

    val birthdayLikesAmount: Int

    val isSignifydSDKEnabled: Boolean

    val isNewChangesAndReturnsEnabled: Boolean

    fun availableHomeBanners(): List<String>

    fun isChatbotWebIrisEnabled(mangoCountryCode: String): Boolean

    fun isChatbotWebEnabled(mangoCountryCode: String): Boolean

    val isPlpTier2SubHeaderEnabled: Boolean

    val isConsentScreenEnabled: Boolean

    val consentModeType: Int

    val consentModeCategories: ConsentRemoteConfigData

    val isConsentFunctionalLoginOverrideEnabled: Boolean

    val isAccountContextualHelpEnabled: Boolean

    fun consentMonths(): Int

    // List of URls on no Auth Token injection to hybrid webviews
    fun noAuthTokenHeaderWebViews(): List<String>

    val isNewPurchaseListEnabled: Boolean

    val installmentPayments: List<InstallmentPayment>

    val isFlexibleAppUpdateBlocked: Boolean

    val minAppVersionForImmediateUpdate: Long

    val isPDPLongDescriptionIAEnabled: Boolean

    val isPDPCrossSellingRecommendationsEnabled: Boolean

    val isPDPCrossSellingLastSeenEnabled: Boolean

    val isPDPCrossSellingTotalLookEnabled: Boolean

    val isPDPCrossSellingSimilarsEnabled: Boolean

    fun getExcludedPathSegments(): MutableList<String>

    fun isFashionAssistantEnabled(): Boolean

    val imageConfiguration: List<ImageConfigurations>

    /**
     * Returned as a Regex, so callers match product families directly.
     */
    fun getProductCardOverlayFamilies(): Regex

    /**
     * Nullable, unlike acquisitionLandingHeaderImage, so callers must handle a missing GIF URL.
     */
    val acquisitionBannerGifUrl: String?
    val acquisitionLandingHeaderImage: String

    fun getInspirationalCatalogHeaderRatio(): Double

    /**
     * Returned by getExperimentStatus, so one lookup gives both the enabled flag and the variant
     * name.
     */
    data class ExperimentResult(
        val enabled: Boolean,
        val variant: String
    )
}
