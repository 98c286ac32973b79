/*
 * Answers the app's feature-switch queries by combining remote config flags, remote experiment
 * variants and the country the user has selected. Country-based flags pass the selected country's
 * code to RemoteConfigManager, with an empty string when there is none. Experiment flags go
 * through resolveExperiment, where a variant matcher decides whether the remote variant counts as
 * enabled. Rich experiments also require the current country to be enabled. Visual search
 * additionally depends on a lazily computed, cached check that the device can handle taking a
 * photo.
 */
package com.pelmebex.activities.core.featureswitch

import android.content.Context
import android.net.Uri

import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.core.abtesting.Experiment
import com.pelmebex.activities.core.abtesting.PDPRecommendationsExperiment
import com.pelmebex.activities.core.abtesting.PLPRecommendationsVariant
import com.pelmebex.activities.core.abtesting.RichExperiment
import com.pelmebex.activities.core.abtesting.VariantMatching
import com.pelmebex.activities.core.abtesting.newVariantMatcher
import com.pelmebex.activities.core.abtesting.richExperiment
import com.pelmebex.activities.core.navigator.canBeHandled
import com.pelmebex.activities.core.util.RemoteConfigManager
import com.pelmebex.activities.domain.managers.UserInfoProvider
import com.pelmebex.activities.visualsearch.domain.UnsupportedVisualSearchError
import com.pelmebex.activities.visualsearch.navigation.destinationsToVisualSearch

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt-injected FeatureSwitch implementation whose only cached state is the camera check; every
 * other answer is fetched from its collaborators on each call.
 */
class FeatureSwitchDefaults @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfigManager: RemoteConfigManager,
    private val userInfoProvider: UserInfoProvider,
    private val configRepo: ConfigRepo
) : FeatureSwitch {

    /**
     * Yields the selected country's mangoCode, or an empty string when no country or code is set,
     * so the country-based queries never receive null.
     */
    private fun getSelectedCountry() = configRepo.selectedCountry?.mangoCode.orEmpty()

    // Visual search needs a camera intent the device can resolve
    private val deviceCanResolveCamera by lazy {
        // The destination is built with Uri.EMPTY only so the device can be asked whether anything
        // resolves the photo-taking destination.
        val destination = destinationsToVisualSearch { takePhoto(Uri.EMPTY) }
        val canBeHandled = destination.canBeHandled(context)
        // Because the value is lazy, this error is logged at most once per instance, and only when
        // the check fails.
        if (!canBeHandled) Timber.e(
            UnsupportedVisualSearchError(),
            "This device doesn't support visual search. ¿Cannot take pictures?"
        )
        canBeHandled
    }

    /**
     * Asks remote config for the experiment's current variant and lets the matcher decide whether
     * it means enabled. The country is not considered in this overload.
     */
    private fun resolveExperiment(experiment: Experiment, variantMatch: VariantMatching) = variantMatch.matchesVariant(
        remoteConfigManager.getExperimentStatus(experiment).variant
    )

    /**
     * Overload chosen at compile time for a RichExperiment. A matching variant is not enough here:
     * if currentCountryEnabled is false, the result is false.
     */
    private fun resolveExperiment(richExperiment: RichExperiment, variantMatch: VariantMatching) =
        remoteConfigManager.getExperimentStatus(richExperiment).let {
            variantMatch.matchesVariant(it.variant) && it.currentCountryEnabled
        }

    /**
     * Loyalty flags depend only on the selected country code as looked up in remote config.
     */
    override fun isLoyaltyEnabled(): Boolean {
        return remoteConfigManager.isCountryWithLoyaltyEnabled(getSelectedCountry())
    }

    override fun isLoyaltyDiscountEnabled(): Boolean {
        return remoteConfigManager.isCountryWithLoyaltyDiscountEnabled(getSelectedCountry())
    }

    override fun isLoyaltyTileDisabled(): Boolean {
        return remoteConfigManager.isCountryWithLoyaltyTileDisabled(getSelectedCountry())
    }

    override fun isCheckoutOauthTokenEnabled(): Boolean {
        return remoteConfigManager.isCheckoutOauthTokenEnabled()
    }

    override fun isHomePrendasAndAccessoriesEnabled(): Boolean {
        return resolveExperiment(Experiment.HomePrendasAccessoriesExperiment, newVariantMatcher)
    }

    override fun isLastSeenModuleEnabled(): Boolean {
        return resolveExperiment(Experiment.LastSeenModuleExperiment, newVariantMatcher)
    }

    override fun isGeolocatedFavoritesEnabled(): Boolean {
        return remoteConfigManager.isGeolocatedFavoritesEnabled()
    }

    override fun isVisualSearchEnabled(): Boolean {
        // && short-circuits, so the camera check and its possible log run only after the
        // experiment variant has matched.
        return resolveExperiment(Experiment.VisualSearchExperiment, newVariantMatcher) && deviceCanResolveCamera
    }

    override fun isNewTitleImageTileModuleEnabled(): Boolean {
        return resolveExperiment(Experiment.ImageTitleTileModule, newVariantMatcher)
    }

    override fun isNewGridTileModuleEnabled(): Boolean {
        return resolveExperiment(Experiment.GridTileModule, newVariantMatcher)
    }

    override fun isAddToBagEnabledFromFavouriteDetail(): Boolean {
        return resolveExperiment(Experiment.EnableBagAddFromDetailWhenFavs, newVariantMatcher)
    }

    override fun isWhatsNewEnabled(): Boolean {
        return remoteConfigManager.isCountryWithWhatsNewEnabled(getSelectedCountry())
    }

    override fun isHomeSizesNumberEnabled(): Boolean {
        return resolveExperiment(Experiment.HomeSizesNumberExperiment, newVariantMatcher)
    }

    /**
     * Hard-coded off; neither remote config nor experiments are consulted.
     */
    override fun isNativeRegistryEnabled(): Boolean {
        return false
    }

    override fun hasImageQuickFiltersEnabled(): Boolean {
        return remoteConfigManager.hasImageLikeQuickfiltersEnabled()
    }

    override fun hasGlobalQuickFiltersEnabled(): Boolean {
        return remoteConfigManager.hasGlobalQuickfiltersEnabled()
    }

    override fun isShopDeliveryEnabled(): Boolean {
        // Goes through the rich overload, so shop delivery also needs the current country enabled
        // in the experiment status.
        return resolveExperiment(richExperiment { deliverInShop }, newVariantMatcher)
    }

    override fun isShopsClosedCovid19(): Boolean {
        return remoteConfigManager.isShopsClosedCovid19(getSelectedCountry())
    }

    override fun isShopsPartialClosedCovid19(): Boolean {
        return remoteConfigManager.isShopsPartialClosedCovid19(getSelectedCountry())
    }

    /**
     * The version threshold is returned as a Long straight from remote config, without
     * interpretation here.
     */
    override fun getMinAppVersionForImmediateUpdate(): Long {
        return remoteConfigManager.getMinAppVersionForImmediateUpdate()
    }

    override fun isWrongSizesCountry(): Boolean {
        return remoteConfigManager.isWrongSizesCountry(getSelectedCountry())
    }

    override fun isSimilarItemsModuleEnabled(): Boolean {
        return resolveExperiment(Experiment.SimilarItemsExperiment, newVariantMatcher)
    }

    override fun isMyPurchasesShortcutEnabled(): Boolean {
        return remoteConfigManager.isMyPurchasesShortcutEnabled()
    }

    override fun isShareScreenshotEnabled(): Boolean {
        return remoteConfigManager.isShareScreenshotEnabled()
    }

    override fun isInAppMessagingEnabled(): Boolean {
        return remoteConfigManager.isInAppMessagingEnabled()
    }

    override fun isSizeSelectionAutomatic(): Boolean {
        return resolveExperiment(Experiment.SizeAutoSelectExperiment, newVariantMatcher)
    }

    override fun isPurchasesBannerBlockedCountry(): Boolean {
        return remoteConfigManager.isPurchasesBannerBlockedCountry()
    }

    override fun isBagSummaryCtaV2Enabled(): Boolean {
        // These countries get the v2 CTA regardless of the experiment
        val countriesV2Enabled = listOf("001", "021", "022", "023", "075", "092")
        // Reads the raw mangoCode rather than getSelectedCountry, so a missing country is simply
        // not contained. For example, code "021" returns true even when the variant does not
        // match, though the experiment is still queried first.
        return resolveExperiment(Experiment.BagCtaV2Experiment, newVariantMatcher) || countriesV2Enabled.contains(configRepo.selectedCountry?.mangoCode)
    }

    override fun isFlexibleAppUpdateBlocked(): Boolean {
        return remoteConfigManager.isFlexibleAppUpdateBlocked()
    }

    override fun isAddSizeToBagEnabled(): Boolean {
        return resolveExperiment(Experiment.AddSizeExperiment, newVariantMatcher)
    }

    override fun isMyPurchaseNotificationsEnabled(): Boolean {
        return remoteConfigManager.isMyPurchaseNotificationsEnabled()
    }

    override fun isFitFinderToRightCorner(): Boolean {
        return resolveExperiment(Experiment.FitFinderRightCornerExperiment, newVariantMatcher)
    }

    override fun isPDPRecommendationsEnabled(): Boolean {
        // Any variant string other than "0" returned by getPDPRecommendationVariant counts as
        // enabled.
        return getPDPRecommendationVariant() != "0"
    }

    override fun getPDPRecommendationVariant(): String {
        // The product-card recommendations experiment's variant is translated through
        // PDPRecommendationsExperiment.getVariant before it is returned.
        val productCardRecommendationVariant = remoteConfigManager.getExperimentStatus(Experiment.ProductCardRecommendationsExperiment).variant
        return PDPRecommendationsExperiment.getVariant(productCardRecommendationVariant)
    }

    override fun isPLPRecommendationsEnabled(): Boolean {
        val nowTabRecommendationsVariant = remoteConfigManager.getExperimentStatus(Experiment.PLPRecommendationsExperiment).variant
        // Compares the raw variant with NO_RECOMMENDATIONS's code. A code that fromVariant cannot
        // map makes this true, while getPLPRecommendationVariant maps the same value to
        // NO_RECOMMENDATIONS.
        return nowTabRecommendationsVariant != PLPRecommendationsVariant.NO_RECOMMENDATIONS.variantCode
    }

    override fun isCatalogInspirationalContentEnabled(): Boolean {
        return remoteConfigManager.isCatalogInspirationalContentEnabled()
    }

    override fun getPLPRecommendationVariant(): PLPRecommendationsVariant {
        val nowTabRecommendationsVariant = remoteConfigManager.getExperimentStatus(Experiment.PLPRecommendationsExperiment).variant
        // Falls back to NO_RECOMMENDATIONS whenever fromVariant returns null.
        return PLPRecommendationsVariant.fromVariant(nowTabRecommendationsVariant) ?: PLPRecommendationsVariant.NO_RECOMMENDATIONS
    }

    override fun isVioletaRemoved(): Boolean {
        // Reads a boolean variable directly by its remote key instead of through a dedicated
        // RemoteConfigManager method.
        return remoteConfigManager.getVariableBooleanValue("feature_byebye_violeta")
    }

    override fun isBagRecommendationsEnabled(): Boolean {
        return resolveExperiment(Experiment.BagRecommendationsExperiment, newVariantMatcher)
    }

    override fun isChatbotWebEnabled(): Boolean {
        return remoteConfigManager.isChatbotWebEnabled(getSelectedCountry())
    }

    override fun isCollectionsAndFeaturedEnabled(): Boolean {
        return remoteConfigManager.isCollectionsAndFeaturedEnabled()
    }

    override fun isNewNowHomeEnabled(): Boolean {
        // Evaluated like the other plain experiments, with newVariantMatcher and no country check.
        return resolveExperiment(Experiment.NewNowHomeExperiment, newVariantMatcher)
    }
}
