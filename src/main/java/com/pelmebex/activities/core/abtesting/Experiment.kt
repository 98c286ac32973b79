/*
 * Lists each A/B experiment with the three strings it needs: toggle and variant parameter names
 * for its status, and the action that createTagManagerEvent puts on the testab event. Adding an
 * entry makes it trackable through ABTestingAnalytic.trackExperiment. Changing an eventAction
 * changes what is recorded for that experiment.
 */
package com.pelmebex.activities.core.abtesting

/**
 * These are all the AB Testing experiments and toggles available
 * @param toggleName Name of the toggle
 * @param variantName name of the variant string-param
 * @param eventAction Name of the TagManager event that will be registered
 */
enum class Experiment(
    val toggleName: String,
    val variantName: String,
    val eventAction: String
) {
    /**
     * Each entry passes toggle name, variant name and event action in that order. The three are
     * positional strings, so swapping two compiles fine but changes which parameter is read or
     * what action is recorded.
     */
    HomePrendasAccessoriesExperiment(
        "experiment_home_prendas_toggle",
        "experiment_home_prendas_variant",
        "home-prendasyaccesorios"
    ),
    VisualSearchExperiment(
        "experiment_visualsearch_toggle",
        "experiment_visualsearch_variant",
        "visualsearch"
    ),
    EnableBagAddFromDetailWhenFavs(
        "experiment_add_to_bag_from_favs_toggle",
        "experiment_add_to_bag_from_favs_variant",
        "add-bag-from-favs"
    ),
    ImageTitleTileModule("experiment_imagetitletile_toggle", "experiment_imagetitletile_variant", "image-title-tile"),
    GridTileModule("experiment_gridtile_toggle", "experiment_gridtile_variant", "grid-tile"),
    /**
     * This one is also wrapped by the country-aware deliverInShop rich experiment. Tracked that
     * way, its event additionally needs the current country enabled.
     */
    DeliverShopExperiment("experiment_bag_conditions_toggle", "experiment_bag_conditions_variant", "bag-conditions"),
    /**
     * Event actions are sent exactly as written, and they mix hyphen and underscore styles as this
     * one does. Copy them character for character.
     */
    SimilarItemsExperiment(
        "experiment_detail_similar_garments_toggle",
        "experiment_detail_similar_garments_variant", "detail_similar_garments"
    ),
    BagCtaV2Experiment("experiment_bag_cta_v2_toggle", "experiment_bag_cta_v2_variant", "bag-cta"),
    AddSizeExperiment(
        "experiment_detail_no_sizeselect_toggle",
        "experiment_detail_no_sizeselect_variant", "detail-no-size-selector"
    ),
    FitFinderRightCornerExperiment(
        "experiment_fit_finder_right_toggle",
        "experiment_fit_finder_right_variant", "fit-finder-right"
    ),
    HomeSizesNumberExperiment(
        "experiment_plp_sizes_number_toggle",
        "experiment_plp_sizes_number_variant", "plp-sizes-number"
    ),
    LastSeenModuleExperiment(
        "experiment_last_seen_toggle",
        "experiment_last_seen_variant", "last-seen-tile"
    ),
    /**
     * The variant name here does not follow the experiment_..._variant pattern of the other
     * entries, so keep it exactly as written.
     */
    SubFamilyTextFiltersExperiment(
        "experiment_subfamily_text_filter_toggle",
        "subfamilies_header_variant", "subfamily-text-filter"
    ),
    SizeAutoSelectExperiment(
        "experiment_recommended_size_auto_selected_toggle",
        "experiment_recommended_size_auto_selected_variant", "recommended-size-auto-selected"
    ),
    ProductCardRecommendationsExperiment(
        "experiment_product_card_recommendations_toggle",
        "experiment_product_card_recommendations_variant",
        "product_card_recommendations"
    ),
    PLPRecommendationsExperiment(
        "experiment_list_card_recommendations_toggle",
        "experiment_list_card_recommendations_variant",
        "product_list_recommendations"
    ),
    BagRecommendationsExperiment(
        "experiment_bag_recommendations_toggle",
        "experiment_bag_recommendations_variant",
        "bolsa_recommendations"
    ),
    FewUnitsLeftCopyExperiment(
        "experiment_few_units_left_copy_toggle",
        "experiment_few_units_left_copy_variant",
        "sizeselector-few-units-left"
    ),
    /**
     * The semicolon closes the entry list. New experiments go above it, each separated by a comma.
     */
    NewNowHomeExperiment(
        "experiment_new_now_home_toggle",
        "experiment_new_now_home_variant",
        "now_new_home"
    );
}
