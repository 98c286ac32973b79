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

        public static int rate_me_button5 = 2132019789;

        public static int rate_me_button6 = 2132019790;

        public static int rate_me_button_rate = 2132019791;

        public static int rate_me_text1 = 2132019792;

        public static int rate_me_text2 = 2132019793;

        public static int rate_me_title = 2132019794;

        public static int resetPassword_page_subtitle = 2132019795;

        public static int resetPassword_page_title = 2132019796;

        public static int return_request_cancel_bodycopy = 2132019797;

        public static int return_request_cancel_button = 2132019798;

        public static int return_request_cancel_title = 2132019799;

        public static int return_request_confirm_button = 2132019800;

        public static int return_request_confirmation_bodycopy = 2132019801;

        public static int return_request_confirmation_downloadForm_link = 2132019802;

        public static int return_request_confirmation_formReminder_bodycopy = 2132019803;

        public static int return_request_confirmation_title = 2132019804;

        public static int return_request_continue_button = 2132019805;

        public static int return_request_error_retry_button = 2132019806;

        public static int return_request_exchange_lastItems_text = 2132019807;

        public static int return_request_exchange_selectSize_selector = 2132019808;

        public static int return_request_exchange_sizeUnavailable_text = 2132019809;

        public static int return_request_exchange_tab = 2132019810;

        public static int return_request_exchange_tag = 2132019811;

        public static int return_request_itemDeleted_snackbar_title = 2132019812;

        public static int return_request_method_byPost_address_text = 2132019813;

        public static int return_request_method_byPost_description_cost_text = 2132019814;

        public static int return_request_method_byPost_description_form_text = 2132019815;

        public static int return_request_method_byPost_description_noLabel_text = 2132019816;

        public static int return_request_method_byPost_text = 2132019817;

        public static int return_request_method_title = 2132019818;

        public static int return_request_returnInstructions_button = 2132019821;

        public static int return_request_returnLimit_text = 2132019822;

        public static int return_request_returnSummary_costByCarrier_text = 2132019824;

        public static int return_request_returnSummary_cost_text = 2132019823;

        public static int return_request_returnSummary_refundInfo_text = 2132019825;

        public static int return_request_returnSummary_subtotal_text = 2132019826;

        public static int return_request_returnSummary_title = 2132019827;

        public static int return_request_returnSummary_total_text = 2132019828;

        public static int return_request_return_tab = 2132019819;

        public static int return_request_return_tag = 2132019820;

        public static int return_request_selectItem_errormessage = 2132019829;

        public static int return_request_selectItems_text = 2132019830;

        public static int return_request_unavailable_bodycopy = 2132019831;

        public static int return_request_unavailable_title = 2132019832;

        public static int return_request_undo_button = 2132019833;

        public static int return_request_warning_sizeUnavailable_bodycopy = 2132019834;

        public static int returns_homeCollection_newCost_text = 2132019835;

        public static int returns_request_button = 2132019836;

        public static int returns_request_differentOrders_text = 2132019837;

        public static int romeoGame_accessTeen_teen_button = 2132019838;

        public static int romeoGame_accessTeen_teenBoy_button = 2132019839;

        public static int romeoGame_accessTeen_teenGirl_button = 2132019840;

        public static int romeoGame_accessTeen_title = 2132019841;

        public static int romeoGame_countdown_firstReaction_text = 2132019842;

        public static int romeoGame_countdown_lastReaction_text = 2132019843;

        public static int romeoGame_end_newPlp_subtitle = 2132019844;

        public static int romeoGame_end_newPlp_title = 2132019845;

        public static int romeoGame_end_plp_likedProducts_title = 2132019846;

        public static int romeoGame_end_plp_likedProducts_title_copy = 2132019847;

        public static int romeoGame_end_plp_recommendedProducts_title = 2132019848;

        public static int romeoGame_end_plp_subtitle = 2132019849;

        public static int romeoGame_end_plp_title = 2132019850;

        public static int romeoGame_exitGame_cancel_button = 2132019851;

        public static int romeoGame_exitGame_exit_button = 2132019852;

        public static int romeoGame_exitGame_noReaction_cancel_button = 2132019853;

        public static int romeoGame_exitGame_noReaction_exit_button = 2132019854;

        public static int romeoGame_exitGame_noReaction_subtitle = 2132019855;

        public static int romeoGame_exitGame_noReaction_title = 2132019856;

        public static int romeoGame_exitGame_title = 2132019857;

        public static int romeoGame_exitPlp_cancel_button = 2132019858;

        public static int romeoGame_exitPlp_exit_button = 2132019859;

        public static int romeoGame_exitPlp_noWishlist_cancel_button = 2132019860;

        public static int romeoGame_exitPlp_noWishlist_exit_button = 2132019861;

        public static int romeoGame_exitPlp_noWishlist_subtitle = 2132019862;

        public static int romeoGame_exitPlp_noWishlist_title = 2132019863;

        public static int romeoGame_exitPlp_title = 2132019864;

        public static int romeoGame_feedback_colors_option = 2132019865;

        public static int romeoGame_feedback_firstQuestion_title = 2132019866;

        public static int romeoGame_feedback_other_option = 2132019867;

        public static int romeoGame_feedback_other_placeholder = 2132019868;

        public static int romeoGame_feedback_other_title = 2132019869;

        public static int romeoGame_feedback_secondQuestion_subtitle = 2132019870;

        public static int romeoGame_feedback_secondQuestion_title = 2132019871;

        public static int romeoGame_feedback_send_button = 2132019872;

        public static int romeoGame_feedback_snackbar_sent_text = 2132019873;

        public static int romeoGame_feedback_style_option = 2132019874;

        public static int romeoGame_feedback_variety_option = 2132019875;

        public static int romeoGame_loadingRecommendations_text = 2132019876;

        public static int romeoGame_plp_bottomModule_subtitle = 2132019877;

        public static int romeoGame_plp_bottomModule_title = 2132019878;

        public static int romeoGame_plp_play_button = 2132019879;

        public static int romeoGame_showRecommendations_button = 2132019880;

        public static int romeoGame_title = 2132019881;

        public static int romeoGame_wizard_text = 2132019882;

        public static int sastreria_americanas_corto = 2132019888;

        public static int sastreria_camisas_corto = 2132019889;

        public static int sastreria_chalecos = 2132019890;

        public static int sastreria_pantalones_corto = 2132019891;

        public static int sastreria_trajes = 2132019892;

        public static int sastreria_trajes_title = 2132019893;

        public static int scan_alertNotRecognized = 2132019894;

        public static int scan_info = 2132019895;

        public static int scan_manualScan = 2132019896;

        public static int scan_manualScanEan13 = 2132019897;

        public static int search_alertNoResults = 2132019907;

        public static int search_barcodeScanner_button = 2132019898;

        public static int search_barcodeScanner_title = 2132019899;

        public static int search_filterSize = 2132019908;

        public static int search_filterTitle = 2132019909;

        public static int search_lastSeen_title = 2132019900;

        public static int search_noResult_bodycopy = 2132019901;

        public static int search_noResult_title = 2132019902;

        public static int search_noResults_title = 2132019903;

        public static int search_page_noResults_title = 2132019904;

        public static int search_recommendedPerso_title = 2132019905;

        public static int search_searchDeleteHistory = 2132019911;

        public static int search_searchInBrand = 2132019912;

        public static int search_searchRecents = 2132019913;

        public static int search_searchResults = 2132019914;

        public static int search_sortFavourites = 2132019915;

        public static int search_sortPriceHighLow = 2132019916;

        public static int search_sortPriceLowHigh = 2132019917;

        public static int search_sortTitle = 2132019918;

        public static int search_search_label = 2132019906;

        public static int searchbox_active_helper_text = 2132019920;

        public static int searchbox_default_text = 2132019921;

        public static int seo_she_destacado_subtitulo_animalprint = 2132019957;

        public static int seo_she_destacado_the_dress_edit = 2132019958;

        public static int seo_she_destacado_the_dress_edit_subtitle = 2132019959;

        public static int seo_she_shop_coleccion_secret_garden = 2132019960;

        public static int seo_she_shop_coleccion_secret_garden_subtitulo = 2132019961;

        public static int seo_she_shop_destacado_western = 2132019962;

        public static int seo_she_shop_destacado_western_subtitulo = 2132019963;

        public static int seo_she_subtitulo_guiaderegalo_home = 2132019964;

        public static int seo_she_subtitulo_guiaderegalo_mujer = 2132019965;

        public static int seo_shop_abrigos_she_parkas = 2132019966;

        public static int seo_shop_abrigosychaquetas_babyNino_chalecos = 2132019967;

        public static int seo_shop_accesorios_babyNina_bolsos = 2132019968;

        public static int seo_shop_autumnalblues_teenA = 2132019969;

        public static int seo_shop_bikinisybanadores_braguitabrasilena_teenA = 2132019970;

        public static int seo_shop_bikinisybanadores_braguitaclasica_teenA = 2132019971;

        public static int seo_shop_bikinisybanadores_braguitamedia_teenA = 2132019972;

        public static int seo_shop_blazers_she_lino = 2132019973;

        public static int seo_shop_camisas_he_classicfit = 2132019974;

        public static int seo_shop_camisas_he_crochetybordadas = 2132019975;

        public static int seo_shop_changeoflandscape_teenA = 2132019976;

        public static int seo_shop_cny_KidsA = 2132019977;

        public static int seo_shop_cny_KidsO = 2132019978;

        public static int seo_shop_colaboracion_she = 2132019979;

        public static int seo_shop_coleccionpiel_he = 2132019980;

        public static int seo_shop_complementos_he = 2132019981;

        public static int seo_shop_decoracióndormitorio_home_espejos = 2132019982;

        public static int seo_shop_decoracióndormitorio_home_marcosfotos = 2132019983;

        public static int seo_shop_dest_alexa_chung_she = 2132019991;

        public static int seo_shop_dest_alexa_chung_she_subtitle = 2132019992;

        public static int seo_shop_dest_altoverano_home = 2132019993;

        public static int seo_shop_dest_bano_he = 2132019994;

        public static int seo_shop_dest_bano_she = 2132019995;

        public static int seo_shop_dest_butteryellow_she = 2132019997;

        public static int seo_shop_dest_camascolor_home = 2132019984;

        public static int seo_shop_dest_colourfulgesture_home = 2132019985;

        public static int seo_shop_dest_comfort_luxe_she = 2132019998;

        public static int seo_shop_dest_comfort_luxe_she_subtitle = 2132019999;

        public static int seo_shop_dest_fragancias_home = 2132020000;

        public static int seo_shop_dest_holidaycollection_she = 2132020001;

        public static int seo_shop_dest_kidshome_home = 2132019986;

        public static int seo_shop_dest_kingsday_she = 2132020002;

        public static int seo_shop_dest_mangotennisclub_home = 2132019987;

        public static int seo_shop_dest_newnow_plus = 2132020003;

        public static int seo_shop_dest_newnow_plus_subtitle = 2132020004;

        public static int seo_shop_dest_ontrendcherryred_she = 2132020005;

        public static int seo_shop_dest_ontrendchocolate_she = 2132020006;

        public static int seo_shop_dest_ontrendchocolate_she_subtitle = 2132020007;

        public static int seo_shop_dest_partypersonas_she = 2132020008;

        public static int seo_shop_dest_partypersonas_she_subtitle = 2132020009;

        public static int seo_shop_dest_sethetable_home = 2132019988;

        public static int seo_shop_dest_shorts_TeenA = 2132020010;

        public static int seo_shop_dest_shorts_she = 2132020011;

        public static int seo_shop_dest_tenniscollection_man = 2132019989;

        public static int seo_shop_dest_vertodo_home = 2132020016;

        public static int seo_shop_dest_vertodo_she = 2132020020;

        public static int seo_shop_dest_whitecollection_KB = 2132020023;

        public static int seo_shop_dest_whitecollection_KG = 2132020024;

        public static int seo_shop_dest_whitecollection_TEENA = 2132020025;

        public static int seo_shop_dest_whitecollection_he = 2132020026;

        public static int seo_shop_dest_whitecollection_home = 2132019990;

        public static int seo_shop_dest_whitecollection_she = 2132020027;

        public static int seo_shop_destacado_Teen_springlooks = 2132020028;

        public static int seo_shop_destacado_he_springlooks = 2132020029;

        public static int seo_shop_destacadodecohome_home = 2132020030;

        public static int seo_shop_destacadosoothingcolours_home = 2132020031;

        public static int seo_shop_destdetalles_newborn = 2132020032;

        public static int seo_shop_destspringlooks_she = 2132020033;

        public static int seo_shop_editrelanzamiento_home = 2132020034;

        public static int seo_shop_edredeones_home_gasa = 2132020035;

        public static int seo_shop_edredeones_home_lino = 2132020036;

        public static int seo_shop_edredeones_home_terciopelo = 2132020037;

        public static int seo_shop_eventdressing_he = 2132020038;

        public static int seo_shop_faldas_she_estampadas = 2132020039;

        public static int seo_shop_fiestayeventos_he = 2132020040;

        public static int seo_shop_formal_he = 2132020041;

        public static int seo_shop_fundaalmohada_home_algodonpercal = 2132020042;

        public static int seo_shop_fundascojinessofa_home_cojines = 2132020043;

        public static int seo_shop_guiadecamisas_he = 2132020044;

        public static int seo_shop_guiadetrajes_he = 2132020045;

        public static int seo_shop_informal_he = 2132020046;

        public static int seo_shop_jerseisycardigans_she_mangacorta = 2132020047;

        public static int seo_shop_jerseisysudaderas_teenO = 2132020048;

        public static int seo_shop_jerseysycardigans_he_puntocalado = 2132020049;

        public static int seo_shop_lino_he = 2132020050;

        public static int seo_shop_marcosycajas_home_cajas = 2132020051;

        public static int seo_shop_marcosycajas_home_marcos = 2132020052;

        public static int seo_shop_masaccesorios_nina_beauty = 2132020053;

        public static int seo_shop_mikados_home = 2132020054;

        public static int seo_shop_navydreams_teengirl = 2132020055;

        public static int seo_shop_pijamas_she_packs = 2132020056;

        public static int seo_shop_premium_he = 2132020057;

        public static int seo_shop_sabanabajera_home_gasa = 2132020058;

        public static int seo_shop_sabanaencimera_home_gasa = 2132020059;

        public static int seo_shop_supriyalele_she = 2132020060;

        public static int seo_shop_tendencia_he = 2132020061;

        public static int seo_shop_toallasplaya_home = 2132020062;

        public static int seo_shop_transitionalwardrobe_he = 2132020063;

        public static int seo_shop_vestidos_she_exclusivosonline = 2132020064;

        public static int seo_shop_vestidos_she_florales = 2132020065;

        public static int seo_shop_vestidos_she_invitada = 2132020066;

        public static int she_abrigos = 2132020067;

        public static int she_bano = 2132020068;

        public static int she_bisuteria = 2132020069;

        public static int she_bolsos = 2132020070;

        public static int she_camisas = 2132020071;

        public static int she_camisetas = 2132020072;

        public static int she_chaquetasyamericanas = 2132020073;

        public static int she_cinturones = 2132020074;

        public static int she_coleccion_crochet = 2132020075;

        public static int she_destacado_capsule = 2132020076;

        public static int she_destacado_denim = 2132020077;

        public static int she_destacado_denimrecyclable = 2132020078;

        public static int she_destacado_giftsforheruk = 2132020079;

        public static int she_destacado_guiaderegalos = 2132020080;

        public static int she_destacado_influencer_korea = 2132020081;

        public static int she_destacado_jenxmango = 2132020082;

        public static int she_destacado_romanticbohemian = 2132020083;

        public static int she_destacado_simonmillermango = 2132020084;

        public static int she_destacado_specialoccasions = 2132020085;

        public static int she_faldas = 2132020088;

        public static int she_fragancias_fragancias = 2132020089;

        public static int she_gafas = 2132020090;

        public static int she_guiashorts_bermudascortas = 2132020091;

        public static int she_guiashorts_bermudasmedias = 2132020092;

        public static int she_guiashorts_jorts = 2132020093;

        public static int she_guiashorts_shorts = 2132020094;

        public static int she_hiddendenim = 2132020095;

        public static int she_jerseisycardigans = 2132020096;

        public static int she_maletaverano = 2132020097;

        public static int she_marroquineria = 2132020098;

        public static int she_masaccesorios = 2132020099;

        public static int she_pantalones = 2132020100;

        public static int she_pijamas = 2132020101;

        public static int she_premama = 2132020102;

        public static int she_ropasport = 2132020103;

        public static int she_shorts = 2132020104;

        public static int she_shorts_denim = 2132020105;

        public static int she_subtitle_destacado_giftsforheruk_ = 2132020106;

        public static int she_subtitulo_coleccion_bano = 2132020107;

        public static int she_subtitulo_destacado_anonuevolunar = 2132020108;

        public static int she_subtitulo_destacado_capsule = 2132020109;

        public static int she_subtitulo_destacado_coleccionlino = 2132020110;

        public static int she_subtitulo_destacado_denimguide = 2132020111;

        public static int she_subtitulo_destacado_denimreciclable = 2132020112;

        public static int she_subtitulo_destacado_gifting = 2132020113;

        public static int she_subtitulo_destacado_jenxmango = 2132020114;

        public static int she_subtitulo_destacado_punto = 2132020115;

        public static int she_subtitulo_destacado_ramadan = 2132020116;

        public static int she_subtitulo_destacado_romanticbohemian = 2132020117;

        public static int she_subtitulo_destacado_shortsguide = 2132020118;

        public static int she_subtitulo_destacado_simonmillermango = 2132020119;

        public static int she_subtitulo_destacado_specialoccasions = 2132020120;

        public static int she_subtitulo_guiaderegalo_mujer = 2132020121;

        public static int she_subtitulo_maletaverano = 2132020122;

        public static int she_vaqueros = 2132020123;

        public static int she_vestidosymonos = 2132020124;

        public static int she_zapatos = 2132020125;

        public static int shop_destbacktowork_she_subtitulo = 2132020126;

        public static int shop_destcoattime_she_subtitulo = 2132020127;

        public static int shop_destdenim_she = 2132020128;

        public static int shop_destshorts_she = 2132020129;

        public static int shoppingBag_alertLiquidsLimit = 2132020188;

        public static int shoppingBag_crossSelling_buyLater_title = 2132020130;

        public static int shoppingBag_crossSelling_personalization_recommended_button = 2132020131;

        public static int shoppingBag_crossSelling_personalization_recommended_title = 2132020132;

        public static int shoppingBag_crossSelling_saved_title = 2132020133;

        public static int shoppingBag_crossSelling_wishlist_title = 2132020134;

        public static int shoppingBag_deletedItem_snackbar_title = 2132020135;

        public static int shoppingBag_emptyBag_button = 2132020136;

        public static int shoppingBag_error_connection_bodycopy = 2132020137;

        public static int shoppingBag_error_connection_button = 2132020138;

        public static int shoppingBag_error_connection_title = 2132020139;

        public static int shoppingBag_error_internet_bodycopy = 2132020140;

        public static int shoppingBag_error_internet_button = 2132020141;

        public static int shoppingBag_error_internet_title = 2132020142;

        public static int shoppingBag_error_noStock_bodycopy = 2132020143;

        public static int shoppingBag_error_noStock_title = 2132020144;

        public static int shoppingBag_error_partialStock_promocode_bodycopy = 2132020145;

        public static int shoppingBag_error_warning_connection_button = 2132020146;

        public static int shoppingBag_error_warning_connection_text = 2132020147;

        public static int shoppingBag_error_warningLimits_bodycopy = 2132020148;

        public static int shoppingBag_error_warningLimits_snackbar_subtitle = 2132020149;

        public static int shoppingBag_error_warningLimits_title = 2132020150;

        public static int shoppingBag_goToCheckout_button = 2132020151;

        public static int shoppingBag_info_freeReturn = 2132020152;

        public static int shoppingBag_info_freeShipping = 2132020153;

        public static int shoppingBag_infoConditions_easyReturns_text = 2132020154;

        public static int shoppingBag_infoConditions_freeReturns_multimarket_text = 2132020155;

        public static int shoppingBag_inlineMessage_discount_loyalty_name_title = 2132020156;

        public static int shoppingBag_inlineMessage_discount_loyalty_noName_title = 2132020157;

        public static int shoppingBag_inlineMessage_discount_loyalty_subtitle = 2132020158;

        public static int shoppingBag_lastItems_bodycopy = 2132020159;

        public static int shoppingBag_modal_promocode_error_bodycopy = 2132020160;

        public static int shoppingBag_modal_promocode_error_button = 2132020161;

        public static int shoppingBag_modal_promocode_error_title = 2132020162;

        public static int shoppingBag_noStock_title = 2132020163;

        public static int shoppingBag_payment_minimum_text = 2132020164;

        public static int shoppingBag_payment_text = 2132020165;

        public static int accessibility_icon_ID_text = 2132018788;

        public static int bottomBar_bottomBarMoreHello = 2132018789;

        public static int bottomBar_noName_bottomBarMoreHello = 2132018790;

        public static int common_alertErrorDownloadDataRetry = 2132018791;

        public static int common_androidPermissionsCamaraContent = 2132018792;

        public static int common_androidPermissionsCamaraTitulo = 2132018793;

        public static int common_cancel = 2132018794;

        public static int common_no = 2132018795;

        public static int common_ok = 2132018796;

        public static int common_retry = 2132018797;

        public static int common_yes = 2132018798;

        public static int country_descriptionChangeCountry = 2132018799;

        public static int country_descriptionChangeCountry_loyalty_dialogue = 2132018800;

        public static int country_titleChangeCountry = 2132018801;

        public static int error_notAvailable_title = 2132018802;

        public static int form_gender_female_option = 2132018803;

        public static int form_gender_male_option = 2132018804;

        public static int form_gender_nonbinary_option = 2132018805;

        public static int form_gender_unanswered_option = 2132018806;

        public static int form_postcode_label_lowercase = 2132018807;

        public static int login_alertConfirmLogout = 2132018808;

        public static int loyalty_loyalty_more_check_id_cta = 2132018809;

        public static int loyalty_loyaltyDescarga10Likes = 2132018810;

        public static int loyalty_moreBodyShowId = 2132018811;

        public static int loyalty_moreIdMangoLikesYou = 2132018812;

        public static int loyalty_moreTitleHello = 2132018813;

        public static int loyalty_moreTitleHello1Like = 2132018814;

        public static int loyalty_noName_moreTitleHello = 2132018815;

        public static int loyalty_noName_moreTitleHello1Like = 2132018816;

        public static int loyaltySpace_header_noLikes = 2132018817;

        public static int loyaltySpace_header_noName_noLikes = 2132018818;

        public static int profile_addresses_link = 2132019167;

        public static int profile_clubMLY_balanceLikes_text = 2132019168;

        public static int profile_clubMLY_balanceNoLikes_text = 2132019169;

        public static int profile_clubMLY_link = 2132019170;

        public static int profile_clubMLY_title = 2132019171;

        public static int profile_country_link = 2132019172;

        public static int profile_createAccount_link = 2132019173;

        public static int profile_details_link = 2132019174;

        public static int profile_help_link = 2132019175;

        public static int profile_lastPurchase_cancelled_alert = 2132019176;

        public static int profile_lastPurchase_cancelled_title = 2132019177;

        public static int profile_lastPurchase_cancelledInProgress_alert = 2132019178;

        public static int profile_lastPurchase_cancelledInProgress_title = 2132019179;

        public static int profile_lastPurchase_created_title = 2132019180;

        public static int profile_lastPurchase_delivered_bodycopy = 2132019181;

        public static int profile_lastPurchase_delivered_title = 2132019182;

        public static int profile_lastPurchase_delivery_title = 2132019183;

        public static int profile_lastPurchase_denied_alert = 2132019184;

        public static int profile_lastPurchase_denied_title = 2132019185;

        public static int profile_lastPurchase_droppoint_title = 2132019186;

        public static int profile_lastPurchase_plural_title = 2132019187;

        public static int profile_lastPurchase_preparation_partialStock_alert = 2132019188;

        public static int profile_lastPurchase_preparation_title = 2132019189;

        public static int profile_lastPurchase_ready_title = 2132019190;

        public static int profile_lastPurchase_rejected_alert = 2132019191;

        public static int profile_lastPurchase_rejected_title = 2132019192;

        public static int profile_lastPurchase_shipped_title = 2132019193;

        public static int profile_lastPurchase_store_title = 2132019194;

        public static int profile_lastPurchase_title = 2132019195;

        public static int profile_lastPurchase_totalStock_alert = 2132019196;

        public static int profile_lastPurchase_totalStock_title = 2132019197;

        public static int profile_more_link = 2132019198;

        public static int profile_privacy_link = 2132019199;

        public static int profile_purchases_link = 2132019200;

        public static int profile_refunds_link = 2132019201;

        public static int profile_returns_link = 2132019202;

        public static int profile_signIn_button = 2132019203;

        public static int profile_signIn_subtitle = 2132019204;

        public static int profile_signIn_title = 2132019205;

        public static int profile_signOut_link = 2132019206;

        public static int profile_storeCredit_link = 2132019207;

        public static int profile_stores_link = 2132019208;

        public static int profile_subscriptions_link = 2132019209;
    }
}
