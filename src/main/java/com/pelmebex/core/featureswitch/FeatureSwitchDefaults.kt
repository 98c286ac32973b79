/*
 * Answers every feature switch of the app at the moment it is read, mostly by passing the question
 * to the injected RemoteConfigManager, with no caching, so each property read or call asks the
 * manager again. Plain switches forward one manager call. A/B switches ask for an Experiment's
 * status and compare its variant code with an expected variant, through resolveExperiment or a
 * variant enum's fromVariant. Those enums fall back to a default variant when the code is unknown.
 * A few switches are fixed in code: a country list, a null test date and several constant false
 * values.
 */
package com.pelmebex.core.featureswitch

import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.abtesting.RecommendationsReturnsVariant
import com.pelmebex.core.abtesting.RecommendationsVariant
import com.pelmebex.core.abtesting.StandardABCVariant
import com.pelmebex.core.abtesting.StandardABVariant
import com.pelmebex.core.abtesting.Variant
import com.pelmebex.core.abtesting.VideoVariant
import com.pelmebex.core.util.AppLinksConfigurations
import com.pelmebex.core.util.ConsentRemoteConfigData
import com.pelmebex.core.util.NewShoppingBagConfiguration
import com.pelmebex.core.util.RemoteConfigManager
import javax.inject.Inject

/**
 * Holds no state of its own beyond the manager, so concurrent readers only share whatever the
 * manager returns.
 */
class FeatureSwitchDefaults @Inject constructor(
  private val remoteConfigManager: RemoteConfigManager,
) : FeatureSwitch {

  /**
   * Tells whether the user is in one variant of an experiment; callers with A/B/C tests pass the
   * specific variant they care about instead of the default.
   */
  private fun resolveExperiment(
    experiment: Experiment,
    experimentVariant: Variant = StandardABVariant.NewVariant
  ): Boolean {
    // The match is exact string equality of variant codes, so an empty, unknown or differently
    // formatted code from the remote side yields false, which is the variant-off path.
    return experimentVariant.variantCode == remoteConfigManager.getExperimentStatus(
      experiment
    ).variant
  }

  override val minAppVersionForImmediateUpdate: Long
    get() = remoteConfigManager.getMinAppVersionForImmediateUpdate()

  override val isPurchasesBannerBlockedCountry: Boolean
    get() = remoteConfigManager.isPurchasesBannerBlockedCountry()

  /**
   * Fixed in code and never read from remote config, so changing the eligible countries means
   * editing this list.
   */
  override fun isBagSummaryCtaV2Enabled(selectedCountry: String): Boolean {
    val designerCLICodes =
      listOf("001", "021", "022", "023", "075", "092")
    // An exact string match on the code: "021" matches, while "21" or " 021" do not, because no
    // padding or trimming is done.
    return designerCLICodes.contains(selectedCountry)
  }

  override val isFlexibleAppUpdateBlocked: Boolean
    get() = remoteConfigManager.isFlexibleAppUpdateBlocked()

  override fun isChatbotWebEnabled(selectedCountry: String): Boolean {
    return remoteConfigManager.isChatbotWebEnabled(selectedCountry)
  }

  override fun isChatbotWebIrisEnabled(selectedCountry: String): Boolean {
    return remoteConfigManager.isChatbotWebIrisEnabled(selectedCountry)
  }

  override fun isChatbotEnabled(countryId: String): Boolean {
    // Either chatbot channel counts; the || short-circuits, so the second lookup is skipped
    // whenever the web chatbot is already on for the country.
    return isChatbotWebEnabled(countryId) || isChatbotWebIrisEnabled(countryId)
  }

  override val matchConfig: String
    get() = remoteConfigManager.getMatchConfig()

  override val isConsentScreenEnabled: Boolean
    get() = remoteConfigManager.isConsentScreenEnabled()

  override val consentModeType: Int
    get() = remoteConfigManager.getConsentModeType()

  override val isStoreCreditEnabled: Boolean
    get() = remoteConfigManager.isStoreCreditEnabled()

  override val isNewPurchaseListEnabled: Boolean
    get() = remoteConfigManager.isNewPurchaseListEnabled()

  override val isMyPurchasesContextualHelpEnabled: Boolean
    get() = remoteConfigManager.isMyPurchasesContextualHelpEnabled()

  override val isAccountContextualHelpEnabled: Boolean
    get() = remoteConfigManager.isAccountContextualHelpEnabled()

  override val consentRemoteConfigData: ConsentRemoteConfigData
    get() = remoteConfigManager.getConsentModeCategories()

  /**
   * Needs both remote flags, so the override is off whenever the consent screen is off; && skips
   * the second call when the override flag is false.
   */
  override val isConsentFunctionalLoginOverrideEnabled: Boolean
    get() = remoteConfigManager.isConsentFunctionalLoginOverrideEnabled()
      && remoteConfigManager.isConsentScreenEnabled()

  override val isRegionEnabledPLP: Boolean
    get() = remoteConfigManager.isRegionEnabledPLP()

  override val isPlpTier2SubHeaderEnabled: Boolean
    get() = remoteConfigManager.isPlpTier2SubHeaderEnabled()

  override val inspirationalCatalogHeaderRatio: Double
    get() = remoteConfigManager.getInspirationalCatalogHeaderRatio()

  override val catalogOrderId: String
    get() = remoteConfigManager.getCatalogOrderId()

  override val plpOrderExperiment: RemoteConfigManager.ExperimentResult
    get() = remoteConfigManager.getExperimentStatus(Experiment.PLPOrder)

  /**
   * Always null here, whatever the remote configuration holds.
   */
  override val futureTestDate: String?
    get() = null

  override fun getMangoUserSession(): String? = remoteConfigManager.getMangoUserSession()

  override fun getHomeContentStackConfig(environmentAlias: String): Pair<String, String> {
    // Only the access token depends on the environment alias; the second element of the pair is
    // always the literal "main".
    return remoteConfigManager.getContentStackAccessToken(environmentAlias) to "main"
  }

  override val isPDPCrossSellingSimilarsEnabled: Boolean
    get() = remoteConfigManager.isPDPCrossSellingSimilarsEnabled()

  override val isPDPCrossSellingTotalLookEnabled: Boolean
    get() = remoteConfigManager.isPDPCrossSellingTotalLookEnabled()

  override val isPDPCrossSellingRecommendationsEnabled: Boolean
    get() = remoteConfigManager.isPDPCrossSellingRecommendationsEnabled()

  override val isPDPCrossSellingLastSeenEnabled: Boolean
    get() = remoteConfigManager.isPDPCrossSellingLastSeenEnabled()

  override val isPDPDiscountRateEnabled: Boolean
    get() = resolveExperiment(Experiment.PDPDiscountRate)

  override val isPDPLongDescriptionIAEnabled: Boolean
    get() = remoteConfigManager.isPDPLongDescriptionIAEnabled()

  override fun isXsellingATBEnabled(): Boolean {
    return remoteConfigManager.isPDPCrossSellingAddToBagEnabled()
  }

  override fun isCollectionsAndFeaturedEnabled(): Boolean {
    return remoteConfigManager.isCollectionsAndFeaturedEnabled()
  }

  override fun collectAtStoreCountries(): List<String> = remoteConfigManager.getCollectAtStoreCountries()

  override val isCollectAtStoreEnabled: Boolean
    get() = remoteConfigManager.isCollectAtStoreEnabled()

  override fun getCountriesWithFutureReturnCost(): String = remoteConfigManager.getCountriesWithFutureReturnCost()

  override fun isGeolocatedFavoritesEnabled(): Boolean {
    return remoteConfigManager.isGeolocatedFavoritesEnabled()
  }

  override fun isSimilarItemsModuleEnabled(): Boolean {
    return resolveExperiment(Experiment.SimilarItemsExperiment)
  }

  /**
   * Unlike the boolean experiments, this one has no single "on" variant code, so it tests for
   * inequality with the off code instead of calling resolveExperiment.
   */
  override fun isPDPRecommendationsEnabled(): Boolean {
    // Variant "0" means no recommendations; any other code, such as "1" or "2", enables them.
    return remoteConfigManager.getExperimentStatus(
      Experiment.ProductCardRecommendationsExperiment
    ).variant != "0"
  }

  /**
   * Passes VideoVariant.VIDEO instead of the default variant, so only that code enables video.
   */
  override fun isPDPVideoEnabled(): Boolean {
    return resolveExperiment(Experiment.PDPVideosExperiment, VideoVariant.VIDEO)
  }

  override val isShareScreenshotEnabled: Boolean
    get() = remoteConfigManager.isShareScreenshotEnabled()

  override val isInAppMessagingEnabled: Boolean
    get() = remoteConfigManager.isInAppMessagingEnabled()

  override val isCatalogInspirationalContentEnabled: Boolean
    get() = remoteConfigManager.isCatalogInspirationalContentEnabled()

  override fun hasGlobalQuickFiltersEnabled(): Boolean {
    return remoteConfigManager.hasGlobalQuickfiltersEnabled()
  }

  override fun hasImageQuickFiltersEnabled(): Boolean {
    return remoteConfigManager.hasImageLikeQuickfiltersEnabled()
  }

  /**
   * Unknown codes fall back to the variant without the test, like the other variants here.
   */
  override val tabSearchRecommendationsWithSizeVariant: RecommendationsVariant
    get() = RecommendationsVariant.fromVariant(
      remoteConfigManager.getExperimentStatus(Experiment.TabSearchRecommendationsWithSize).variant
    ) ?: RecommendationsVariant.NO_RECOMMENDATIONS

  /**
   * Same decoding and fallback as the tab search variant, applied to its own experiment.
   */
  override val pdpRecommendationsWithSizeVariant: RecommendationsVariant
    get() = RecommendationsVariant.fromVariant(
      remoteConfigManager.getExperimentStatus(Experiment.PDPRecommendationsWithSize).variant
    ) ?: RecommendationsVariant.NO_RECOMMENDATIONS

  override val myPurchasesRecommendationsVariant: RecommendationsVariant
    get() = RecommendationsVariant.fromVariant(
      remoteConfigManager.getExperimentStatus(Experiment.MyPurchasesRecommendations).variant
    ) ?: RecommendationsVariant.NO_RECOMMENDATIONS

  /**
   * A null from fromVariant means the code is unknown, and the switch falls back to NO_RETURNS.
   */
  override val recommendationsReturnsVariant: RecommendationsReturnsVariant
    get() = RecommendationsReturnsVariant.fromVariant(
      remoteConfigManager.getExperimentStatus(Experiment.RecommendationsReturns).variant
    ) ?: RecommendationsReturnsVariant.NO_RETURNS

  override val isBagRecommendationsEnabled: Boolean
    get() = resolveExperiment(Experiment.BagRecommendationsExperiment)

  override val isEmptyBagRecommendationsEnabled: Boolean
    get() = resolveExperiment(Experiment.EmptyBagRecommendationsExperiment)

  override val outOfStockTestABEnabled: Boolean
    get() = resolveExperiment(Experiment.OutOfStock)

  override val newShoppingBagConfiguration: NewShoppingBagConfiguration
    get() = remoteConfigManager.getNewShoppingBagConfiguration()

  override val isCommsBannerEnabled: Boolean
    get() = remoteConfigManager.isCommsBannerEnabled()

  override val isCommsBannerWelcomeEnabled: Boolean
    get() = resolveExperiment(Experiment.CommsBannerWelcomeExperiment)

  override val appLinksRegexConfig: AppLinksConfigurations
    get() = remoteConfigManager.getAppLinksRegexConfig()

  override val isSavedAmountEnabled: Boolean
    get() = remoteConfigManager.isSavedAmountEnabled()

  /**
   * A code that fromVariant does not recognise falls back to OldVariant, the control group.
   */
  override val addToBagFeedbackVariant: StandardABCVariant
    get() = StandardABCVariant.fromVariant(
      remoteConfigManager.getExperimentStatus(Experiment.AddToBagFeedback).variant
    ) ?: StandardABCVariant.OldVariant

  override val isPromoCodeEnabled: Boolean
    get() = resolveExperiment(Experiment.PromoCode)

  override val summaryCollapseVariant: StandardABCVariant
    get() = StandardABCVariant.fromVariant(
      remoteConfigManager.getExperimentStatus(Experiment.SummaryCollapse).variant
    ) ?: StandardABCVariant.OldVariant

  /**
   * Derived from summaryCollapseVariant, so it asks the remote side again; any recognised non-old
   * variant, such as NewVariant1 or NewVariant2, turns collapsing on.
   */
  override val isSummaryCollapseEnabled: Boolean
    get() = summaryCollapseVariant != StandardABCVariant.OldVariant

  /**
   * True only for NewVariant2; for example, NewVariant1 makes isSummaryCollapseEnabled true and
   * this false, and an unknown code makes both false.
   */
  override val isSummaryCollapseWithoutNavBarEnabled: Boolean
    get() = summaryCollapseVariant == StandardABCVariant.NewVariant2

  override val isGooglePayEnabled: Boolean
    get() = remoteConfigManager.isGooglePayEnabled()

  override val isSignifydSDKEnabled: Boolean
    get() = remoteConfigManager.isSignifydSDKEnabled()

  override val isSegmentedBestSellersEnabled: Boolean
    get() = resolveExperiment(Experiment.SegmentedBestSellers)

  override val isHomeDiscoverPostsEnabled: Boolean
    get() = resolveExperiment(Experiment.HomeDiscoverPosts)

  override val isCiamEnabled: Boolean
    get() = remoteConfigManager.isCiamEnabled()

  override val isFashionAssistantEnabled: Boolean
    get() = remoteConfigManager.isFashionAssistantEnabled()

  override val isSearchAutoCompleteEnabled: Boolean
    get() = resolveExperiment(Experiment.SearchAutoComplete)

  override val isSearchPageV3Enabled: Boolean
    get() = resolveExperiment(Experiment.SearchPageV3)

  override val isInternalSearchEngineEnabled: Boolean
    get() {
      // Either source enables the engine: being in the experiment's new variant or the standalone
      // remote flag; the flag is read only when the experiment check fails.
      return resolveExperiment(Experiment.InternalSearchEngine) ||
        remoteConfigManager.isInternalSearchEngineEnabled()
    }

  /**
   * Unknown codes fall back to OldVariant, as with the other A/B/C variants here.
   */
  override val whatsappVariant: StandardABCVariant
    get() = StandardABCVariant.fromVariant(
      remoteConfigManager.getExperimentStatus(Experiment.RegistryWhatsapp).variant
    ) ?: StandardABCVariant.OldVariant

  override fun isLoyalityTransitionScreenEnabled(mangoCountryIso: String): Boolean {
    return remoteConfigManager.isLoyalityTransitionScreenEnabled(mangoCountryIso)
  }

  override fun isLoyaltyTileDisabled(selectedCountry: String): Boolean {
    return remoteConfigManager.isCountryWithLoyaltyTileDisabled(selectedCountry)
  }

  /**
   * This property and the next two are fixed to false and read nothing from remote config.
   */
  override val isMangoStyleClubEnabled: Boolean
    get() = false

  override val isMangoStyleClubFakeDataEnabled: Boolean
    get() = false

  override val isNewChangesAndReturnsEnabled: Boolean
    get() = false

  /**
   * This switch and the next read the same SizeSelectorCTAExperiment and differ only in the
   * variant they expect; the variant code returned by the remote side decides which one is true,
   * and OldVariant or an unknown code leaves both false.
   */
  override val isSelectorCTA1Enabled: Boolean
    get() = resolveExperiment(Experiment.SizeSelectorCTAExperiment, StandardABCVariant.NewVariant1)

  override val isSelectorCTA2Enabled: Boolean
    get() = resolveExperiment(Experiment.SizeSelectorCTAExperiment, StandardABCVariant.NewVariant2)
}
