package com.pelmebex.resources;

public final class R {

    public static final class string {

        public static int menu_home_featured_premium_subtitle = 2132018819;

        public static int menu_man_collections_onlineExclusive_subtitle = 2132018820;

        public static int menu_man_collections_performance_subtitle = 2132018821;

        public static int menu_man_collections_totalLook_subtitle = 2132018822;

        public static int menu_man_featured_bestSellers_subtitle = 2132018823;

        public static int menu_man_featured_essentials_subtitle = 2132018824;

        public static int menu_man_featured_griezman_subtitle = 2132018825;

        public static int menu_man_featured_performancecollection_subtitle = 2132018826;

        public static int menu_new_tag = 2132018827;

        public static int menu_seeAll_link = 2132018828;

        public static int menu_woman_collections_arabianSpecial_subtitle = 2132018829;

        public static int menu_woman_collections_denim_subtitle = 2132018830;

        public static int menu_woman_collections_maternity_subtitle = 2132018831;

        public static int menu_woman_collections_office_subtitle = 2132018832;

        public static int menu_woman_collections_onlineExclusive_subtitle = 2132018833;

        public static int menu_woman_collections_totalLook_subtitle = 2132018834;

        public static int menu_woman_collections_wardrobe_subtitle = 2132018835;

        public static int menu_woman_collections_weddings_subtitle = 2132018836;

        public static int menu_woman_featured_accesoriesEdition_subtitle = 2132018837;

        public static int menu_woman_featured_bestSellers_subtitle = 2132018838;

        public static int menu_woman_featured_essentials_subtitle = 2132018839;

        public static int menu_woman_featured_keyTrends_subtitle = 2132018840;

        public static int menu_woman_featured_livinglegends_subtitle = 2132018841;

        public static int menu_woman_featured_selection_subtitle = 2132018842;

        public static int menu_woman_plusSize_app_subtitle = 2132018843;

        public static int menu_woman_violeta_sizes_alert_bodycopy = 2132018844;

        public static int menu_woman_violeta_sizes_alert_title = 2132018845;

        public static int messages_enableNotificationsBenefit1 = 2132018846;

        public static int messages_enableNotificationsBenefit2 = 2132018847;

        public static int messages_enableNotificationsBenefit3 = 2132018848;

        public static int messages_enableNotificationsButton = 2132018849;

        public static int messages_enableNotificationsTitle = 2132018850;

        public static int miscompras_PurchasesOnboardingCta = 2132018851;

        public static int miscompras_PurchasesOnboardingText1 = 2132018852;

        public static int miscompras_PurchasesOnboardingTitle = 2132018853;

        public static int miscompras_PurchasesOnoardingText2 = 2132018854;

        public static int miscompras_myordersEmptyOfflineCta = 2132018855;

        public static int miscompras_myordersEmptyOfflineName = 2132018856;

        public static int miscompras_myordersEmptyOfflineSubtitle = 2132018857;

        public static int miscompras_myordersEmptyOnlineCta = 2132018858;

        public static int miscompras_myordersEmptyOnlineDesc = 2132018859;

        public static int miscompras_myordersEmptyOnlineName = 2132018860;

        public static int miscompras_myordersMyOrdersItem = 2132018861;

        public static int miscompras_myordersMyOrdersOnline = 2132018862;

        public static int miscompras_myordersMyOrdersOrderNumber = 2132018863;

        public static int miscompras_myordersMyOrdersShop = 2132018864;

        public static int miscompras_myordersMyOrdersStatus = 2132018865;

        public static int miscompras_myordersMyOrdersTabOnline = 2132018866;

        public static int miscompras_myordersMyOrdersTabRetail = 2132018867;

        public static int miscompras_myordersMyOrdersTitle = 2132018868;

        public static int miscompras_myordersMyaccountMyOrdersTitle = 2132018869;

        public static int miscompras_myordersReturnsFooter = 2132018870;

        public static int miscompras_myordersReturnsOnlineKo = 2132018871;

        public static int miscompras_myordersReturnsOnlineOk = 2132018872;

        public static int miscompras_myordersReturnsStep1 = 2132018873;

        public static int miscompras_myordersReturnsStep2 = 2132018874;

        public static int miscompras_myordersReturnsTitle = 2132018875;

        public static int miscompras_myordersReturnsTitleOnline = 2132018876;

        public static int miscompras_myordersShipmentStatusCancelled = 2132018877;

        public static int miscompras_myordersShipmentStatusCreated = 2132018878;

        public static int miscompras_myordersShipmentStatusInPreparation = 2132018879;

        public static int miscompras_myordersShipmentStatusRefunded = 2132018880;

        public static int miscompras_myordersShipmentStatusRejected = 2132018881;

        public static int miscompras_myordersShipmentStatusReserved = 2132018882;

        public static int miscompras_myordersShipmentStatusShipped = 2132018883;

        public static int miscompras_myordersTicketDetailAdressData = 2132018884;

        public static int miscompras_myordersTicketDetailReturnHowto = 2132018885;

        public static int miscompras_myordersTicketDetailReturnsLabel = 2132018886;

        public static int miscompras_myordersTicketDetailSubtotal = 2132018887;

        public static int miscompras_myordersTicketDetailTaxes = 2132018888;

        public static int miscompras_myordersTicketdetailBillingData = 2132018889;

        public static int miscompras_myordersTicketdetailRef = 2132018890;

        public static int miscompras_myordersTicketdetailShipmentData = 2132018891;

        public static int miscompras_myordersTicketdetailShopNumber = 2132018892;

        public static int miscompras_myordersTicketdetailTicketNumber = 2132018893;

        public static int miscompras_myordersTicketdetailTitle = 2132018894;

        public static int miscompras_myordersTicketdetailTotal = 2132018895;

        public static int miscompras_myordersTrackingNumber = 2132018896;

        public static int miscompras_myordersTrackingSubtitle = 2132018897;

        public static int miscompras_myordersTrackingTitle = 2132018898;

        public static int miscompras_mypurchases_home_header_title_status_noName_preparing = 2132018899;

        public static int miscompras_mypurchases_home_header_title_status_preparing = 2132018900;

        public static int miscompras_mypurchases_home_header_title_status_preparing_noName_withoutOrder = 2132018901;

        public static int miscompras_mypurchases_home_header_title_status_preparing_withoutOrder = 2132018902;

        public static int miscompras_mypurchases_home_header_title_status_shipped = 2132018903;

        public static int miscompras_mypurchases_home_header_title_status_shipped_withoutOrder = 2132018904;

        public static int miscompras_noName_myordersEmptyOfflineName = 2132018905;

        public static int modalSizes_lastItems_bodycopy = 2132018909;

        public static int modal_error_button_retry = 2132018910;

        public static int modal_updateApp_bodycopy = 2132018906;

        public static int modal_updateApp_button = 2132018907;

        public static int modal_updateApp_title = 2132018908;

        public static int mumandme = 2132018973;

        public static int myAccount_clubTermsAndConditions_link = 2132018977;

        public static int myAccount_club_link = 2132018974;

        public static int myAccount_club_subtitle = 2132018975;

        public static int myAccount_club_title = 2132018976;

        public static int myAccount_more_link = 2132018978;

        public static int myAccount_myDetails_add_link = 2132018979;

        public static int myAccount_myDetails_birthday_loyalty_text = 2132018980;

        public static int myAccount_myDetails_birthday_noLoyalty_text = 2132018981;

        public static int myAccount_myDetails_birthday_subtitle = 2132018982;

        public static int myAccount_myDetails_birthday_title = 2132018983;

        public static int myAccount_myDetails_deleteAccount_bodycopy = 2132018984;

        public static int myAccount_myDetails_deleteAccount_button = 2132018985;

        public static int myAccount_myDetails_deleteAccount_confirmPassword = 2132018986;

        public static int myAccount_myDetails_deleteAccount_confirmation = 2132018987;

        public static int myAccount_myDetails_deleteAccount_error_text = 2132018988;

        public static int myAccount_myDetails_deleteAccount_link = 2132018989;

        public static int myAccount_myDetails_deleteAccount_title = 2132018990;

        public static int myAccount_myDetails_edit_link = 2132018991;

        public static int myAccount_myDetails_editBirthday_title = 2132018992;

        public static int myAccount_myDetails_editBirthdaytext = 2132018993;

        public static int myAccount_myDetails_editData_error_text = 2132018994;

        public static int myAccount_myDetails_editEmail_text = 2132018995;

        public static int myAccount_myDetails_editEmail_title = 2132018996;

        public static int myAccount_myDetails_editGender_text = 2132018997;

        public static int myAccount_myDetails_editGender_title = 2132018998;

        public static int myAccount_myDetails_editName_text = 2132018999;

        public static int myAccount_myDetails_editName_title = 2132019000;

        public static int myAccount_myDetails_editPassword_text = 2132019001;

        public static int myAccount_myDetails_editPassword_title = 2132019002;

        public static int myAccount_myDetails_editPhone_text = 2132019003;

        public static int myAccount_myDetails_editPhone_title = 2132019004;

        public static int myAccount_myDetails_editPrefix_title = 2132019005;

        public static int myAccount_myDetails_email_title = 2132019006;

        public static int myAccount_myDetails_gender_subtitle = 2132019007;

        public static int myAccount_myDetails_gender_text = 2132019008;

        public static int myAccount_myDetails_gender_title = 2132019009;

        public static int myAccount_myDetails_legal_addData_bodycopy = 2132019010;

        public static int myAccount_myDetails_legal_editData_bodycopy = 2132019011;

        public static int myAccount_myDetails_legal_text = 2132019012;

        public static int myAccount_myDetails_legal_title = 2132019013;

        public static int myAccount_myDetails_mobile_title = 2132019014;

        public static int myAccount_myDetails_modal_add_birthday_title = 2132019015;

        public static int myAccount_myDetails_modal_add_name_title = 2132019016;

        public static int myAccount_myDetails_modal_birthday_title = 2132019017;

        public static int myAccount_myDetails_modal_email_title = 2132019018;

        public static int myAccount_myDetails_modal_gender_title = 2132019019;

        public static int myAccount_myDetails_modal_mobile_title = 2132019020;

        public static int myAccount_myDetails_modal_name_title = 2132019021;

        public static int myAccount_myDetails_modal_password_title = 2132019022;

        public static int myAccount_myDetails_modal_save_button = 2132019023;

        public static int myAccount_myDetails_name_text = 2132019024;

        public static int myAccount_myDetails_name_title = 2132019025;

        public static int myAccount_myDetails_password_placeholder = 2132019026;

        public static int myAccount_myDetails_password_title = 2132019027;

        public static int myAccount_myDetails_snackbar_birthday_feedback = 2132019028;

        public static int myAccount_myDetails_snackbar_birthday_loyalty_subtitle = 2132019029;

        public static int myAccount_myDetails_snackbar_birthday_loyalty_title = 2132019030;

        public static int myAccount_myDetails_snackbar_email_feedback = 2132019031;

        public static int myAccount_myDetails_snackbar_gender_feedback = 2132019032;

        public static int myAccount_myDetails_snackbar_mobile_feedback = 2132019033;

        public static int myAccount_myDetails_snackbar_name_feedback = 2132019034;

        public static int myAccount_myDetails_snackbar_password_feedback = 2132019035;

        public static int myAccount_myDetails_title = 2132019036;

        public static int myAccount_myDetails_writePassword_text = 2132019037;

        public static int myAccount_mySubscriptions_channels_email = 2132019038;

        public static int myAccount_mySubscriptions_channels_errormessage = 2132019039;

        public static int myAccount_mySubscriptions_channels_notifications = 2132019040;

        public static int myAccount_mySubscriptions_channels_postal = 2132019041;

        public static int myAccount_mySubscriptions_channels_sms = 2132019042;

        public static int myAccount_mySubscriptions_channels_title = 2132019043;

        public static int myAccount_mySubscriptions_channels_whatsapp = 2132019044;

        public static int myAccount_mySubscriptions_editPreferences_error_text = 2132019045;

        public static int myAccount_mySubscriptions_languages_ar = 2132019046;

        public static int myAccount_mySubscriptions_languages_bg = 2132019047;

        public static int myAccount_mySubscriptions_languages_cs = 2132019048;

        public static int myAccount_mySubscriptions_languages_de = 2132019049;

        public static int myAccount_mySubscriptions_languages_el = 2132019050;

        public static int myAccount_mySubscriptions_languages_en = 2132019051;

        public static int myAccount_mySubscriptions_languages_errormessage = 2132019052;

        public static int myAccount_mySubscriptions_languages_es = 2132019053;

        public static int myAccount_mySubscriptions_languages_fr = 2132019054;

        public static int myAccount_mySubscriptions_languages_hr = 2132019055;

        public static int myAccount_mySubscriptions_languages_hu = 2132019056;

        public static int myAccount_mySubscriptions_languages_id = 2132019057;

        public static int myAccount_mySubscriptions_languages_it = 2132019058;

        public static int myAccount_mySubscriptions_languages_ja = 2132019059;

        public static int myAccount_mySubscriptions_languages_ko = 2132019060;

        public static int myAccount_mySubscriptions_languages_nl = 2132019061;

        public static int myAccount_mySubscriptions_languages_no = 2132019062;

        public static int myAccount_mySubscriptions_languages_pl = 2132019063;

        public static int myAccount_mySubscriptions_languages_pt = 2132019064;

        public static int myAccount_mySubscriptions_languages_ro = 2132019065;

        public static int myAccount_mySubscriptions_languages_ru = 2132019066;

        public static int myAccount_mySubscriptions_languages_sv = 2132019067;

        public static int myAccount_mySubscriptions_languages_th = 2132019068;

        public static int myAccount_mySubscriptions_languages_title = 2132019069;

        public static int myAccount_mySubscriptions_languages_tr = 2132019070;

        public static int myAccount_mySubscriptions_languages_uk = 2132019071;

        public static int myAccount_mySubscriptions_languages_zh = 2132019072;

        public static int myAccount_mySubscriptions_lines_errormessage = 2132019073;

        public static int myAccount_mySubscriptions_lines_he = 2132019074;

        public static int myAccount_mySubscriptions_lines_home = 2132019075;

        public static int myAccount_mySubscriptions_lines_outlet = 2132019076;

        public static int myAccount_mySubscriptions_lines_she = 2132019077;

        public static int myAccount_mySubscriptions_lines_teen = 2132019078;

        public static int myAccount_mySubscriptions_lines_title = 2132019079;

        public static int myAccount_mySubscriptions_save_button = 2132019080;

        public static int myAccount_mySubscriptions_subtitle = 2132019081;

        public static int myAccount_mySubscriptions_success_subtitle = 2132019082;

        public static int myAccount_mySubscriptions_success_title = 2132019083;

        public static int myAccount_mySubscriptions_title = 2132019084;

        public static int myAccount_notifications_empty_bodycopy = 2132019085;

        public static int myAccount_notifications_empty_button = 2132019086;

        public static int myAccount_notifications_title = 2132019087;

        public static int myAccount_privacyPolicy_korea_title = 2132019088;

        public static int myAccount_privacyPolicy_title = 2132019089;

        public static int myAccount_termsAndConditions_link = 2132019090;

        public static int myAccount_update_subtitle = 2132019091;

        public static int myAccount_update_title = 2132019092;

        public static int myAddresses_snackbar_addressModified_bodycopy = 2132019093;

        public static int myPurchases_activePurchasesEmpty_title = 2132019094;

        public static int myPurchases_alert_outOfStockItems_subtitle = 2132019095;

        public static int myPurchases_alert_trans_absent_subtitle = 2132019096;

        public static int myPurchases_alert_trans_delay_pushStatus_bodycopy = 2132019097;

        public static int myPurchases_alert_trans_delay_subtitle = 2132019098;

        public static int myPurchases_alert_trans_lost_subtitle = 2132019099;

        public static int myPurchases_alert_trans_pending_pickup_pushStatus_bodycopy = 2132019100;

        public static int myPurchases_alert_trans_pending_pickup_subtitle = 2132019101;

        public static int myPurchases_alert_trans_retained_customs_pushStatus_bodycopy = 2132019102;

        public static int myPurchases_alert_trans_retained_customs_subtitle = 2132019103;

        public static int myPurchases_alert_trans_wrong_addr_pushStatus_bodycopy = 2132019104;

        public static int myPurchases_alert_trans_wrong_addr_subtitle = 2132019105;

        public static int myPurchases_alert_warehouse_delay_pushStatus_bodycopy = 2132019106;

        public static int myPurchases_alert_warehouse_delay_subtitle = 2132019107;

        public static int myPurchases_banner_generalStatus_body = 2132019108;

        public static int myPurchases_banner_generalStatus_noName_body = 2132019109;

        public static int myPurchases_changed_tag = 2132019110;

        public static int myPurchases_crossSelling_recommended_title = 2132019111;

        public static int myPurchases_details_exchangesReturns_buttom_title = 2132019112;

        public static int myPurchases_details_exchangesReturns_methods_modal_text = 2132019113;

        public static int myPurchases_details_exchangesReturns_returns_modal_link = 2132019114;

        public static int myPurchases_details_exchangesReturns_storeReturns_exceptions_link = 2132019115;

        public static int myPurchases_details_exchangesReturns_storeReturns_text = 2132019116;

        public static int myPurchases_details_exchangesReturns_storeReturns_title = 2132019117;

        public static int myPurchases_details_itemRef_text = 2132019118;

        public static int myPurchases_details_purchaseDate_title = 2132019119;

        public static int myPurchases_details_returnsExpired_text = 2132019120;

        public static int myPurchases_details_snackbar_download_error_subtitle = 2132019121;

        public static int myPurchases_details_snackbar_download_error_title = 2132019122;

        public static int myPurchases_details_status_on_international_transit_pushStatus_bodycopy = 2132019123;

        public static int myPurchases_details_store_purchaseDate_title = 2132019124;

        public static int myPurchases_details_summary_deliveries_text = 2132019125;

        public static int myPurchases_details_title = 2132019126;

        public static int myPurchases_empty_bodycopy = 2132019127;

        public static int myPurchases_empty_discover_button = 2132019128;

        public static int myPurchases_empty_title = 2132019129;

        public static int myPurchases_error_loadingPurchases_bodycopy = 2132019130;

        public static int myPurchases_error_loadingPurchases_retry_button = 2132019131;

        public static int myPurchases_error_purchasesUnavailable_bodycopy = 2132019132;

        public static int myPurchases_error_unavailable_bodycopy = 2132019133;

        public static int myPurchases_error_unavailable_retry_button = 2132019134;

        public static int myPurchases_error_unavailable_title = 2132019135;

        public static int myPurchases_errorActive_bodycopy_allPurchases = 2132019136;

        public static int myPurchases_errorAll_bodycopy_logged = 2132019137;

        public static int myPurchases_errorAll_bodycopy_noName_logged = 2132019138;

        public static int myPurchases_errorAll_retry_button = 2132019139;

        public static int myPurchases_errorHistory_bodycopy_allPurchases = 2132019140;

        public static int myPurchases_filter_purchases_button = 2132019141;

        public static int myPurchases_filter_returns_button = 2132019142;

        public static int myPurchases_help_cancelOrder_fromChat_bodycopy = 2132019143;

        public static int myPurchases_help_cancelOrder_title = 2132019144;

        public static int myPurchases_help_cancelOrder_unavailable_bodycopy = 2132019145;

        public static int myPurchases_help_changeAddress_available_bodycopy = 2132019146;

        public static int myPurchases_help_changeAddress_title = 2132019147;

        public static int myPurchases_help_changeAddress_unavailable_bodycopy = 2132019148;

        public static int myPurchases_help_defectiveItem_bodycopy = 2132019149;

        public static int myPurchases_help_defectiveItem_title = 2132019150;

        public static int myPurchases_help_garmentCare_bodycopy = 2132019151;

        public static int myPurchases_help_garmentCare_title = 2132019152;

        public static int myPurchases_help_link = 2132019153;

        public static int myPurchases_help_refunds_bankDetails_bodycopy = 2132019154;

        public static int myPurchases_help_refunds_chooseMethod_bodycopy = 2132019155;

        public static int myPurchases_help_refunds_sameMethod_bodycopy = 2132019156;

        public static int myPurchases_help_refunds_title = 2132019157;

        public static int myPurchases_help_returns_drp_withLabel_text = 2132019158;

        public static int myPurchases_help_returns_drp_withRequest_text = 2132019159;

        public static int myPurchases_help_returns_home_noRequest_text = 2132019160;

        public static int myPurchases_help_returns_home_withRequest_free_text = 2132019161;

        public static int myPurchases_help_returns_home_withRequest_withCost_text = 2132019162;

        public static int myPurchases_help_returns_instructions_bodycopy = 2132019163;

        public static int myPurchases_help_returns_makeRequest_bodycopy = 2132019164;

        public static int myPurchases_help_returns_postal_text = 2132019165;

        public static int myPurchases_help_returns_store_text = 2132019166;
    }
}
