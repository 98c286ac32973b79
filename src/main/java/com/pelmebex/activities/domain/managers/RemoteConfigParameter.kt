/*
 * Enumerates remote config keys. Each constant carries its key string in keyName, and
 * extractParametersFromCode collects that string rather than the constant's name. Several
 * constants differ from their keys in prefix, suffix or wording, so match a key to code by
 * searching keyName. Adding a constant adds its keyName to the generated key files. Renaming a
 * keyName changes the listed key, while renaming the constant does not.
 */
package com.pelmebex.activities.domain.managers

enum class RemoteConfigParameter(val keyName: String) {

    /**
     * The key has a feature_ prefix and wording that the constant name lacks.
     */
    INMEDIATE_APP_UPDATE(keyName = "feature_immediate_app_update"),
    COUNTRIES_WITH_PURCHASES_BANNER_BLOCKED("countries_with_purchases_banner_blocked"),
    FLEXIBLE_UPDATE_APP_BLOCKED("feature_flexible_update_app_blocked"),
    WEBVIEW_CHATBOT_IRIS("feature_webview_chatbot_iris"),
    COUNTRIES_CHATBOT("feature_countries_chatbot"),
    COUNTRIES_CHATBOT_IRIS("feature_countries_chatbot_iris"),
    WEBVIEW_CHATBOT("feature_webview_chatbot"),
    MATCH_CONFIG("match_config"),
    IMAGE_ACQUISITION_LANDING_HEADER(keyName = "image_acquisition_landing_header"),
    /**
     * The key ends in _regex and writes productcard as one word, unlike the constant name.
     */
    PRODUCT_CARD_OVERLAY_FAMILIES(keyName = "productcard_overlay_families_regex"),
    BIRTHDAY_LIKES_AMOUNT(keyName = "birthday_likes_amount"),
    IMAGE_ACQUISITION_BANNER_ICON("image_acquisition_banner_icon"),
    ACQUISITION_BANNER_MAX_SESSIONS("acquisition_banner_max_sessions"),
    ACQUISITION_BANNER_MAX_TIMES_PER_SESSION("acquisition_banner_max_times_per_session"),
    /**
     * Only the parameter name lives here; the value itself is held in remote config.
     */
    CONTENTSTACK_ACCESS_TOKEN("contentstack_access_token"),
    CONTENTSTACK_HELP_ACCESS_TOKEN("contentstack_help_access_token"),
    CONSENT_MODE_TYPE("consent_mode_type"),
    CONSENT_MODE_CATEGORIES("consent_mode_categories"),
    CONSENT_FUNCTIONAL_LOGIN_OVERRIDE_TOGGLE("consent_functional_login_override_toggle"),
    KONDO_REGION_FEATURE(keyName = "kondo_region_feature"),
    KONDO_PLP_TIER2_SUB_HEADER(keyName = "kondo_plp_tier2_sub_header"),
    TIER2_HEADER_HEIGHT_RATIO(keyName = "tier2_header_height_ratio"),
    PLP_CATALOG_ORDER_ID(keyName = "plp_catalog_order_id"),
    CONSENT_MODE_TOGGLE("consent_mode_toggle"),
    /**
     * The key is consent_months, without the mode part of the constant name.
     */
    CONSENT_MODE_MONTHS("consent_months"),
    STORE_CREDIT_ENABLED(keyName = "store_credit_enabled"),
    NEW_PURCHASE_LIST_ENABLED(keyName = "new_purchase_list_enabled"),
    MY_PURCHASES_CONTEXTUAL_HELP_ENABLED(keyName = "my_purchases_contextual_help_enabled"),
    NEW_CHANGES_AND_RETURNS_ENABLED(keyName = "new_changes_and_returns_enabled"),
    MY_ACCOUNT_CONTEXTUAL_HELP(keyName = "my_account_contextual_help"),
    AVAILABLE_HOME_BANNERS(keyName = "available_home_banners"),
    PDP_XSELLING_SIMILARS("feature_pdp_xselling_similars"),
    PDP_XSELLING_TOTAL_LOOK("feature_pdp_xselling_total_look"),
    PDP_XSELLING_RECOMMENDATIONS("feature_pdp_xselling_recommendations"),
    PDP_XSELLING_LAST_SEEN("feature_pdp_xselling_last_seen"),
    PDP_XSELLING_ADD_TO_BAG("feature_pdp_xselling_add_to_bag"),
    COLLECTIONS_AND_FEATURED("feature_collections_and_featured"),
    /**
     * Here the feature word is a suffix of the key, not the feature_ prefix used by the entries
     * above.
     */
    PDP_LONG_DESCRIPTION_IA("pdp_long_description_ia_feature"),
    SIGNIFYD_TOGGLE("signifyd_toggle"),
    SHOPPINGBAG_SUMMARY_DISCOUNT_TOGGLE("shoppingbag_summary_discount_toggle"),
    IS_GOOGLE_PAY_ENABLED("is_google_pay_enabled"),
    NO_AUTH_TOKEN_WEBVIEWS("no_auth_token_webviews"),
    CIAM_FEATURE("ciam_feature"),
    INSTALLMENT_PAYMENTS_BY_COUNTRY("installment_payments_by_country"),
    IMAGE_RESIZE_CONFIG("image_resize_config"),
    EXCLUDED_PATH_SEGMENTS("excluded_path_segments"),
    INTERNAL_SEARCH_ENGINE_ENABLED("internal_search_engine_enabled"),
    /**
     * This key also ends in _feature.
     */
    FASHION_ASSISTANT("fashion_assistant_feature"),
    REGEX_GENESIS("regex_genesis"),
    /**
     * This key ends in _feature as well.
     */
    TRANSITION_SCREEN_ENABLED_COUNTRIES("transition_screen_enabled_countries_feature"),
    SHARE_SCREENSHOT("feature_share_screenshot"),
    IN_APP_MESSAGING("feature_in_app_messaging"),
    CATALOG_INSPIRATIONAL_CONTENT("feature_catalog_inspirational_content"),
    SUBFAMILIES_HEADER_VARIANT("subfamilies_header_variant"),
    NEW_SHOPPING_BAG_CONFIGURATION("new_shopping_bag_configuration"),
    COMMS_BANNER("feature_comms_banner"),
    MY_ADDRESSES_URL("my_addresses_url"),
    SPECIFIC_PRIVACY_POLICY_URL("specific_privacy_policy_url"),
    /**
     * The key omits the web part of the constant name.
     */
    CHATBOT_WEB_IRIS_URL("chatbot_iris_url"),
    MANGO_USER_SESSION("mango_user_session"),
    COUNTRIES_WITH_LOYALTY_TILE_DISABLED("countries_with_loyalty_tile_disabled"),
    COLLECT_AT_STORE_COUNTRIES("collect_at_store_countries"),
    COLLECT_AT_STORE_ENABLED("collect_at_store_enabled"),
    COUNTRIES_WITH_FUTURE_RETURN_COST("countries_with_future_return_cost"),
    /**
     * The key drops the _url ending of the constant name; the semicolon closes the entry list.
     */
    TR_PRIVACY_POLICY_URL("tr_privacy_policy");
}
