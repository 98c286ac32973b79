package com.pelmebex.resources;

/**
 * String resource identifiers.
 */
public final class R {

    public static final class string {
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
    }
}
