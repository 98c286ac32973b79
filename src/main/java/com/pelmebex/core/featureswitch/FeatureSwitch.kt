package com.pelmebex.core.featureswitch

import com.pelmebex.core.abtesting.RecommendationsReturnsVariant
import com.pelmebex.core.abtesting.RecommendationsVariant
import com.pelmebex.core.abtesting.StandardABCVariant
import com.pelmebex.core.util.AppLinksConfigurations
import com.pelmebex.core.util.ConsentRemoteConfigData
import com.pelmebex.core.util.NewShoppingBagConfiguration
import com.pelmebex.core.util.RemoteConfigManager

/**
 * Members with a getter or body here give a fixed answer unless an implementation overrides them;
 * every other member must be supplied.
 */
interface FeatureSwitch {

  /**
   * Defaults to enabled, so an implementation that does not override it always reports true.
   */
  val isRecentPurchaseEnabled: Boolean get() = true

  val isNewV3MenuServiceEnabled: Boolean get() = true

  val matchConfig: String
  val minAppVersionForImmediateUpdate: Long
  val isFlexibleAppUpdateBlocked: Boolean
  val isConsentScreenEnabled: Boolean

  /**
   * Google consent signals are sent only while the consent screen collects the user's consent.
   */
  fun isGoogleConsentEnabled(): Boolean = isConsentScreenEnabled

  @RemoteConfigManager.ConsentModeType
  val consentModeType: Int

  val isStoreCreditEnabled: Boolean

  val isNewPurchaseListEnabled: Boolean
  val isMyPurchasesContextualHelpEnabled: Boolean
  val isAccountContextualHelpEnabled: Boolean
  val isPurchasesBannerBlockedCountry: Boolean

  val consentRemoteConfigData: ConsentRemoteConfigData
  val isConsentFunctionalLoginOverrideEnabled: Boolean
  /**
   * Country-dependent switches take the selected country as a string and are evaluated again on
   * each call.
   */
  fun isChatbotWebEnabled(selectedCountry : String): Boolean
  fun isChatbotWebIrisEnabled(selectedCountry : String): Boolean
  val isAcquisitionLandingEnabled: Boolean get() = true
  val isRegionEnabledPLP: Boolean
  val isPlpTier2SubHeaderEnabled: Boolean
  val inspirationalCatalogHeaderRatio: Double
  val plpOrderExperiment: RemoteConfigManager.ExperimentResult
  val catalogOrderId: String

  /**
   * FeatureSwitchDefaults fills the pair with the access token for the alias and the fixed string
   * "main".
   */
  fun getHomeContentStackConfig(environmentAlias: String): Pair<String, String>
  val isPDPCrossSellingSimilarsEnabled: Boolean
  val isPDPCrossSellingTotalLookEnabled: Boolean
  val isPDPCrossSellingRecommendationsEnabled: Boolean
  val isPDPCrossSellingLastSeenEnabled: Boolean
  val isPDPDiscountRateEnabled: Boolean
  val isPDPLongDescriptionIAEnabled: Boolean
  /**
   * Cross-selling carousels of the product detail (similar items, complete look,
   * recommendations) show an add-to-bag action on their items.
   */
  fun isXsellingATBEnabled(): Boolean
  /**
   * The brand menu adds the collections and featured groups of the brand.
   */
  fun isCollectionsAndFeaturedEnabled(): Boolean
  /**
   * Countries where an online order waiting in store can be collected with the pick-up card.
   */
  fun collectAtStoreCountries(): List<String>
  val isCollectAtStoreEnabled: Boolean
  /**
   * JSON object of country code to the date from which returns start to cost.
   */
  fun getCountriesWithFutureReturnCost(): String
  fun isGeolocatedFavoritesEnabled(): Boolean
  fun isSimilarItemsModuleEnabled(): Boolean
  fun isPDPRecommendationsEnabled(): Boolean
  fun isPDPVideoEnabled(): Boolean
  val isShareScreenshotEnabled: Boolean
  val isInAppMessagingEnabled: Boolean
  val isCatalogInspirationalContentEnabled: Boolean
  fun hasGlobalQuickFiltersEnabled(): Boolean
  fun hasImageQuickFiltersEnabled(): Boolean
  /**
   * Recommendation variants are sent to the recommendations service as their variant code.
   */
  val tabSearchRecommendationsWithSizeVariant: RecommendationsVariant
  val pdpRecommendationsWithSizeVariant: RecommendationsVariant
  val myPurchasesRecommendationsVariant: RecommendationsVariant
  val recommendationsReturnsVariant: RecommendationsReturnsVariant
  val isBagRecommendationsEnabled: Boolean
  val isEmptyBagRecommendationsEnabled: Boolean
  val outOfStockTestABEnabled: Boolean
  val newShoppingBagConfiguration: NewShoppingBagConfiguration
  val isCommsBannerEnabled: Boolean
  val isCommsBannerWelcomeEnabled: Boolean
  val appLinksRegexConfig: AppLinksConfigurations
  /**
   * Nullable; FeatureSwitchDefaults always returns null.
   */
  val futureTestDate: String?

  /**
   * The checkout web view's "mango-user-session" template ("{0}" = cltv), or null when unset.
   */
  fun getMangoUserSession(): String?
  val isSavedAmountEnabled: Boolean
  /**
   * Defaults to disabled, as do the other members below that return false, unless overridden.
   */
  val isBagAvailableLikesCommsEnabled: Boolean get() = false
  val isLookSelectorInPDPEnabled: Boolean get() = false
  /**
   * The bag in use is the new shopping bag (shoppingbag, on ShoppingBagRepository); older screens
   * that still branch on this take its path.
   */
  fun isNewShoppingBagEnabled(): Boolean = true
  val addToBagFeedbackVariant: StandardABCVariant
  val isPromoCodeEnabled: Boolean
  val summaryCollapseVariant: StandardABCVariant
  val isSummaryCollapseEnabled: Boolean
  val isSummaryCollapseWithoutNavBarEnabled: Boolean
  fun isBagSummaryCtaV2Enabled(selectedCountry : String): Boolean
  fun isShopsClosedCovid19(selectedCountry : String): Boolean { return false }
  fun isShopsPartialClosedCovid19(selectedCountry : String): Boolean { return false }
  val isGooglePayEnabled: Boolean
  val isSignifydSDKEnabled: Boolean
  val isSegmentedBestSellersEnabled: Boolean
  val isHomeDiscoverPostsEnabled: Boolean
  val isCiamEnabled: Boolean
  val isFashionAssistantEnabled: Boolean
  val isSearchAutoCompleteEnabled: Boolean
  val isSearchPageV3Enabled: Boolean

  //Single loyalty
  fun isLoyalityTransitionScreenEnabled(mangoCountryIso: String): Boolean
  fun isLoyaltyTileDisabled(selectedCountry: String): Boolean

  /** The older tile home asks the server to leave garments/accessories out ("filter"); off: no remote key in the tree. */
  fun isHideGarmentsAccesoriesHome(): Boolean = false
  val isInternalSearchEngineEnabled: Boolean
  fun isChatbotEnabled(countryId: String): Boolean
  val whatsappVariant: StandardABCVariant

  fun hideSubscriptionBtn(): Boolean { return false }

  val isMangoStyleClubEnabled: Boolean
  val isMangoStyleClubFakeDataEnabled: Boolean

  // MyPurchases Notifications
  val isMyPurchaseNotificationsEnabled: Boolean get() = false
  val isNewChangesAndReturnsEnabled: Boolean

  /** Size selector CTA variants of the list's add button (Experiment.SizeSelectorCTAExperiment). */
  val isSelectorCTA1Enabled: Boolean get() = false
  val isSelectorCTA2Enabled: Boolean get() = false

  /** The game's end product list uses the new title and subtitle and the bottom play module. */
  fun isCustomPLPEnabled(): Boolean = false

  /** The match feedback screen opens when the player leaves the game's product list. */
  fun isMangoMatchFeedbackEnabled(): Boolean = true

  /**
   * The older native screens' switches: native registry (off, as the older activities.core
   * FeatureSwitchDefaults had it), native personal data, the checkout login bottom sheet and the
   * checkout-1 legal text. No remote key drives them, so they stay off.
   */
  fun isNativeRegistryEnabled(): Boolean = false
  fun isNativePersonalDataEnabled(): Boolean = false
  fun isNewCheckoutEnabled(): Boolean = false
  fun isLegalTextCheckout1Enabled(): Boolean = false
}
