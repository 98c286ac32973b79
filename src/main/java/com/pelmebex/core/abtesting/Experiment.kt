package com.pelmebex.core.abtesting

/**
 * Keys for experiments available on A/B testing
 */
enum class Experiment(val toggleName: String, val variantName: String, val eventAction: String) {

    // Feedback experiment
    AddToBagFeedback(
        toggleName = "experiment_add_to_bag_toggle",
        variantName = "experiment_add_to_bag_variant",
        eventAction = "feedback_add_to_bag",
    ),

    // Best seller plp experiment
    SegmentedBestSellers(
        toggleName = "experiment_plp_4firsts_segmented_v0_toggle",
        variantName = "experiment_plp_4firsts_segmented_v0_variant",
        eventAction = "plp_4firsts_segmented",
    ),

    /**
     * Event names for this experiment get the "testab_" prefix, so variant "0" logs
     * "testab_promo_code_0".
     */
    PromoCode(
        toggleName = "experiment_promo_code_toggle",
        variantName = "experiment_promo_code_variant",
        eventAction = "promo_code",
    ),

    HomeDiscoverPosts(
        toggleName = "experiment_discover_post_analytics",
        variantName = "experiment_discover_post_variant",
        eventAction = "home_discover_posts",
    ),

    /**
     * The event action already starts with "testab_", so no second prefix is added: variant "1"
     * logs "testab_search_autocomplete_v2_1".
     */
    SearchAutoComplete(
        toggleName = "testab_search_autocomplete_toggle",
        variantName = "testab_search_autocomplete_variant",
        eventAction = "testab_search_autocomplete_v2",
    ),

    InternalSearchEngine(
        toggleName = "internal_search_engine_toggle",
        variantName = "internal_search_engine_variant",
        eventAction = "internal_search_engine",
    ),

    SearchPageV3(
        toggleName = "testab_search_page_v3_toggle",
        variantName = "testab_search_page_v3_variant",
        eventAction = "testab_search_page_v3"
    ),

    RegistryWhatsapp(
        toggleName = "registry_whatsapp_toggle",
        variantName = "registry_whatsapp_variant",
        eventAction = "registry_whatsapp",
    ),

    PDPDiscountRate(
        toggleName = "pdp_discount_rate_toggle",
        variantName = "pdp_discount_rate_variant",
        eventAction = "pdp_discount_rate",
    ),

    /**
     * Uses the one-name constructor: the toggle and event action are "plp_test_order_id", and the
     * variant name is "plp_test_order_id_variant".
     */
    PLPOrder(
        experimentName = "plp_test_order_id",
    ),

    SummaryCollapse(
        toggleName = "summary_collapse_toggle",
        variantName = "summary_collapse_variant",
        eventAction = "summary_collapse"
    ),

    /**
     * Size selector call to action of the product list: variant "1" shows "show sizes", "2"
     * "choose size", "0" the plain add label.
     */
    SizeSelectorCTAExperiment(
        experimentName = "size_selector_cta",
    ),

    /**
     * Native personal data screen opened from my account (tracked when
     * FeatureSwitch.isNativePersonalDataEnabled).
     */
    ShowNativePersonalDataExperiment(
        experimentName = "show_native_personal_data",
    ),

    SimilarItemsExperiment(
        toggleName = "experiment_detail_similar_garments_toggle",
        variantName = "experiment_detail_similar_garments_variant",
        eventAction = "detail_similar_garments",
    ),

    ProductCardRecommendationsExperiment(
        toggleName = "experiment_product_card_recommendations_toggle",
        variantName = "experiment_product_card_recommendations_variant",
        eventAction = "product_card_recommendations",
    ),

    BagRecommendationsExperiment(
        toggleName = "experiment_bag_recommendations_toggle",
        variantName = "experiment_bag_recommendations_variant",
        eventAction = "bolsa_recommendations",
    ),

    EmptyBagRecommendationsExperiment(
        toggleName = "experiment_empty_bag_recommendations_toggle",
        variantName = "experiment_empty_bag_recommendations_variant",
        eventAction = "empty_bag_recommendations",
    ),

    TabSearchRecommendationsWithSize(experimentName = "tabsearch_recommendations_sizes"),

    PDPRecommendationsWithSize(experimentName = "pdp_recommendations_sizes"),

    RecommendationsReturns(experimentName = "recommendations_returns"),

    MyPurchasesRecommendations(experimentName = "mypurchases_recommendations"),

    OutOfStock(experimentName = "bag_out_of_stock"),

    PDPVideosExperiment(
        toggleName = "experiment_pdp_videos_toggle",
        variantName = "experiment_pdp_videos_variant",
        eventAction = "pdp_videos",
    ),

    CommsBannerWelcomeExperiment(
        toggleName = "experiment_comms_banner_welcome_toggle",
        variantName = "experiment_comms_banner_welcome_variant",
        eventAction = "comms_banner_welcome",
    );

    /**
     * Builds an experiment whose toggle and event action are [experimentName]
     * and whose variant name is [experimentName] followed by "_variant"
     */
    constructor(experimentName: String) : this(experimentName, "${experimentName}_variant", experimentName)

    /**
     * Obtains the unique event name associated to each variant
     * @param currentVariant the current variant of the experiment
     * @return The name of the event
     */
    fun getEventName(currentVariant: String): String {
        // All events have to start with "testab"

        val eventName = "${this.eventAction}_$currentVariant"
        // Adds the prefix only when it is missing, so actions that already start with "testab_"
        // are never prefixed twice.
        return if (eventName.startsWith("testab_")) eventName else "testab_$eventName"
    }

}
