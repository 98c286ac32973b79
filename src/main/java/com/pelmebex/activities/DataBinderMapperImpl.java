/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, and
 * compares the root view's tag with fixed strings to choose the default or sw600dp binding class.
 * getLayoutId goes the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a bindable id into a variable name through InnerBrLookup. All
 * three tables are filled once in static initialisers and only read after that.
 * collectDependencies returns three further mappers from other packages.
 */
package com.pelmebex.activities;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.binding.FamilyFilterBindingImpl;
import com.pelmebex.activities.binding.FavouritesHeaderBindingImpl;
import com.pelmebex.activities.binding.FavouritesHeaderBindingSw600dpImpl;
import com.pelmebex.activities.binding.FilterBindingImpl;
import com.pelmebex.activities.binding.GalleryBigBindingImpl;
import com.pelmebex.activities.binding.GalleryHeaderBindingImpl;
import com.pelmebex.activities.binding.GalleryHeaderBindingSw600dpImpl;
import com.pelmebex.activities.binding.GalleryTableBindingImpl;
import com.pelmebex.activities.binding.HomeBindingImpl;
import com.pelmebex.activities.binding.RequestErrorBindingImpl;
import com.pelmebex.activities.binding.SearchResultsImpl;
import com.pelmebex.activities.binding.SearchSuggestionsImpl;
import com.pelmebex.activities.binding.SelectableBrandFilterBindingImpl;
import com.pelmebex.activities.binding.SelectableTextRowBindingImpl;
import com.pelmebex.activities.binding.VisualSearchBindingImpl;
import com.pelmebex.activities.brandsearch.SuggestionBindingImpl;
import com.pelmebex.activities.databinding.ActivityAvailabilityNoticeBindingImpl;
import com.pelmebex.activities.databinding.ActivityBarcodeManuallyBindingImpl;
import com.pelmebex.activities.databinding.ActivityCatalogBindingImpl;
import com.pelmebex.activities.databinding.ActivityChooseCountryBindingImpl;
import com.pelmebex.activities.databinding.ActivityContainerFragmentBindingImpl;
import com.pelmebex.activities.databinding.ActivityDiscountCardFeedbackBindingImpl;
import com.pelmebex.activities.databinding.ActivityDiscountCardSubscribeBindingImpl;
import com.pelmebex.activities.databinding.ActivityFavouritesBindingImpl;
import com.pelmebex.activities.databinding.ActivityFiltersBindingImpl;
import com.pelmebex.activities.databinding.ActivityFiltersBindingSw600dpImpl;
import com.pelmebex.activities.databinding.ActivityGalleryBindingImpl;
import com.pelmebex.activities.databinding.ActivityGalleryClothingBindingImpl;
import com.pelmebex.activities.databinding.ActivityGalleryDetailBindingImpl;
import com.pelmebex.activities.databinding.ActivityLoginCheckoutBindingImpl;
import com.pelmebex.activities.databinding.ActivityMainBindingImpl;
import com.pelmebex.activities.databinding.ActivityMyPurchasesBindingImpl;
import com.pelmebex.activities.databinding.ActivityPurchaseDetailBindingImpl;
import com.pelmebex.activities.databinding.ActivityRecoverPasswordBindingImpl;
import com.pelmebex.activities.databinding.ActivityShopsBindingImpl;
import com.pelmebex.activities.databinding.ActivitySplashBindingImpl;
import com.pelmebex.activities.databinding.ActivityWhatsNewBindingImpl;
import com.pelmebex.activities.databinding.BaseImageBindingImpl;
import com.pelmebex.activities.databinding.BaseVideoBindingImpl;
import com.pelmebex.activities.databinding.BottomNavigationBindingImpl;
import com.pelmebex.activities.databinding.CategoryCarouselItemBindingImpl;
import com.pelmebex.activities.databinding.DialogCustomShareBindingImpl;
import com.pelmebex.activities.databinding.DiscoverToolbarExtraBindingImpl;
import com.pelmebex.activities.databinding.ExpandableItemBindingImpl;
import com.pelmebex.activities.databinding.ExpandablePurchaseDetailsBindingImpl;
import com.pelmebex.activities.databinding.ExpandablePurchaseDownloadLabelBindingImpl;
import com.pelmebex.activities.databinding.ExpandablePurchaseStoreReturnBindingImpl;
import com.pelmebex.activities.databinding.FilterHeaderBindingImpl;
import com.pelmebex.activities.databinding.FilterItemBindingImpl;
import com.pelmebex.activities.databinding.FilterPriceBindingImpl;
import com.pelmebex.activities.databinding.FragmentAccountPersonalizationBindingImpl;
import com.pelmebex.activities.databinding.FragmentBagBindingImpl;
import com.pelmebex.activities.databinding.FragmentBottomSheetBrandsBindingImpl;
import com.pelmebex.activities.databinding.FragmentBottomSheetDialogInfoBindingImpl;
import com.pelmebex.activities.databinding.FragmentBottomSheetSelectorBindingImpl;
import com.pelmebex.activities.databinding.FragmentBottomSheetSelectorContainerBindingImpl;
import com.pelmebex.activities.databinding.FragmentBrandNavigationBindingImpl;
import com.pelmebex.activities.databinding.FragmentChoosePhonePrefixBindingImpl;
import com.pelmebex.activities.databinding.FragmentCreateAccountBindingImpl;
import com.pelmebex.activities.databinding.FragmentDialogInfoMessageBindingImpl;
import com.pelmebex.activities.databinding.FragmentFavouritesBindingImpl;
import com.pelmebex.activities.databinding.FragmentInboxBindingImpl;
import com.pelmebex.activities.databinding.FragmentInboxDetailBindingImpl;
import com.pelmebex.activities.databinding.FragmentLikesInfoBindingImpl;
import com.pelmebex.activities.databinding.FragmentLoginInfoBindingImpl;
import com.pelmebex.activities.databinding.FragmentLoyaltyBenefitDetailBindingImpl;
import com.pelmebex.activities.databinding.FragmentLoyaltyBenefitsBindingImpl;
import com.pelmebex.activities.databinding.FragmentLoyaltyClubBindingImpl;
import com.pelmebex.activities.databinding.FragmentLoyaltyHistoryBindingImpl;
import com.pelmebex.activities.databinding.FragmentLoyaltyLandingBindingImpl;
import com.pelmebex.activities.databinding.FragmentModalInfoMessageBindingImpl;
import com.pelmebex.activities.databinding.FragmentMonthSelectorBindingImpl;
import com.pelmebex.activities.databinding.FragmentMoreOptionsBindingImpl;
import com.pelmebex.activities.databinding.FragmentPrivacyPolicyBindingImpl;
import com.pelmebex.activities.databinding.FragmentPrivacyPolicyCreateAccountBindingImpl;
import com.pelmebex.activities.databinding.FragmentRecoverPasswordResultBindingImpl;
import com.pelmebex.activities.databinding.FragmentSearchBindingImpl;
import com.pelmebex.activities.databinding.FragmentStoreFavouritesBindingImpl;
import com.pelmebex.activities.databinding.FragmentSubscriptionLinesBindingImpl;
import com.pelmebex.activities.databinding.FragmentTechnologyListBindingImpl;
import com.pelmebex.activities.databinding.FragmentTimedDialogBindingImpl;
import com.pelmebex.activities.databinding.FragmentWhatsNewBindingImpl;
import com.pelmebex.activities.databinding.GalleryImageBindingImpl;
import com.pelmebex.activities.databinding.InnerBottomSheetContentBindingImpl;
import com.pelmebex.activities.databinding.InspirationCarouselItemBindingImpl;
import com.pelmebex.activities.databinding.ItemBagAvailableLikesBindingImpl;
import com.pelmebex.activities.databinding.ItemBagBindingImpl;
import com.pelmebex.activities.databinding.ItemBagCarouselBindingImpl;
import com.pelmebex.activities.databinding.ItemBagCarouselListBindingImpl;
import com.pelmebex.activities.databinding.ItemBottomSheetColorBindingImpl;
import com.pelmebex.activities.databinding.ItemBottomSheetSizeBindingImpl;
import com.pelmebex.activities.databinding.ItemCatalogBindingImpl;
import com.pelmebex.activities.databinding.ItemCatalogClothingBindingImpl;
import com.pelmebex.activities.databinding.ItemChatbotBindingImpl;
import com.pelmebex.activities.databinding.ItemChatbotFloatingButtonBindingImpl;
import com.pelmebex.activities.databinding.ItemCollectionDiscoverBindingImpl;
import com.pelmebex.activities.databinding.ItemCountryBindingImpl;
import com.pelmebex.activities.databinding.ItemCountryHeaderItemBindingImpl;
import com.pelmebex.activities.databinding.ItemDetailCaresExpandableBindingImpl;
import com.pelmebex.activities.databinding.ItemDetailDescriptionExpandableBindingImpl;
import com.pelmebex.activities.databinding.ItemDetailHowToUseExpandableBindingImpl;
import com.pelmebex.activities.databinding.ItemDetailWarningsExpandableBindingImpl;
import com.pelmebex.activities.databinding.ItemEmptyBagBindingImpl;
import com.pelmebex.activities.databinding.ItemEmptyMyPurchasesBindingImpl;
import com.pelmebex.activities.databinding.ItemErrorMyPurchasesBindingImpl;
import com.pelmebex.activities.databinding.ItemFavouriteBindingImpl;
import com.pelmebex.activities.databinding.ItemFavouriteBindingSw600dpImpl;
import com.pelmebex.activities.databinding.ItemFavouriteNewBindingImpl;
import com.pelmebex.activities.databinding.ItemFavouritesLoginModuleBindingImpl;
import com.pelmebex.activities.databinding.ItemFilterImageBindingImpl;
import com.pelmebex.activities.databinding.ItemFilterImageCircularBindingImpl;
import com.pelmebex.activities.databinding.ItemFilterImageDefaultBindingImpl;
import com.pelmebex.activities.databinding.ItemFilterImageKeyTrendsAllBindingImpl;
import com.pelmebex.activities.databinding.ItemFilterImageKeyTrendsBindingImpl;
import com.pelmebex.activities.databinding.ItemFilterNoteBindingImpl;
import com.pelmebex.activities.databinding.ItemFilterTagBindingImpl;
import com.pelmebex.activities.databinding.ItemFitAnalyticsBindingImpl;
import com.pelmebex.activities.databinding.ItemGalleryClothingSmallBindingImpl;
import com.pelmebex.activities.databinding.ItemGalleryInspirationalImageBindingImpl;
import com.pelmebex.activities.databinding.ItemGenericMultiOrderStatusBriefBindingImpl;
import com.pelmebex.activities.databinding.ItemGenericSizeLabelitemBindingImpl;
import com.pelmebex.activities.databinding.ItemGroupMenuExpandableBindingImpl;
import com.pelmebex.activities.databinding.ItemHeaderMyPurchasesBindingImpl;
import com.pelmebex.activities.databinding.ItemHeaderShippingInfoBindingImpl;
import com.pelmebex.activities.databinding.ItemHistoryBindingImpl;
import com.pelmebex.activities.databinding.ItemHomePagerBindingImpl;
import com.pelmebex.activities.databinding.ItemInboxMessageBindingImpl;
import com.pelmebex.activities.databinding.ItemLoyaltyBenefitBindingImpl;
import com.pelmebex.activities.databinding.ItemMenuBottomBindingImpl;
import com.pelmebex.activities.databinding.ItemMenuWithBackgroundBindingImpl;
import com.pelmebex.activities.databinding.ItemMenuWithBackgroundBindingSw600dpImpl;
import com.pelmebex.activities.databinding.ItemMultiOrderStatusBriefBindingImpl;
import com.pelmebex.activities.databinding.ItemMyPurchaseBindingImpl;
import com.pelmebex.activities.databinding.ItemMyPurchasesCarouselBindingImpl;
import com.pelmebex.activities.databinding.ItemOrderGarmentBindingImpl;
import com.pelmebex.activities.databinding.ItemOrderStatusBindingImpl;
import com.pelmebex.activities.databinding.ItemPhonePrefixBindingImpl;
import com.pelmebex.activities.databinding.ItemPhonePrefixHeaderBindingImpl;
import com.pelmebex.activities.databinding.ItemShopMenuExpandableBindingImpl;
import com.pelmebex.activities.databinding.ItemSimpleMenuBindingImpl;
import com.pelmebex.activities.databinding.ItemSingleOrderStatusBriefBindingImpl;
import com.pelmebex.activities.databinding.ItemSizeGuideBindingImpl;
import com.pelmebex.activities.databinding.ItemSubscriptionLineBindingImpl;
import com.pelmebex.activities.databinding.ItemSuggestionHeaderBindingImpl;
import com.pelmebex.activities.databinding.ItemTechnologyBindingImpl;
import com.pelmebex.activities.databinding.ItemTileSubscribeBindingImpl;
import com.pelmebex.activities.databinding.LastSeenItemBindingImpl;
import com.pelmebex.activities.databinding.LayoutCommsBannerBindingImpl;
import com.pelmebex.activities.databinding.LayoutCommsBannerPlpBindingImpl;
import com.pelmebex.activities.databinding.LayoutErrorPlaceHolderPrimaryBindingImpl;
import com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBindingImpl;
import com.pelmebex.activities.databinding.LayoutExchangesReturnsModalBindingImpl;
import com.pelmebex.activities.databinding.LayoutImageNotAvailableBindingImpl;
import com.pelmebex.activities.databinding.LayoutLoginBindingImpl;
import com.pelmebex.activities.databinding.LayoutMoreOptionsHeaderDefaultBindingImpl;
import com.pelmebex.activities.databinding.LayoutMoreOptionsHeaderLoyaltyBindingImpl;
import com.pelmebex.activities.databinding.LayoutOrderBannerBindingImpl;
import com.pelmebex.activities.databinding.LayoutOrderStatusBindingImpl;
import com.pelmebex.activities.databinding.LayoutProgressBarBindingImpl;
import com.pelmebex.activities.databinding.LayoutPurchaseNotificationsBindingImpl;
import com.pelmebex.activities.databinding.LayoutSearchLegacyBindingImpl;
import com.pelmebex.activities.databinding.LayoutSearchListComponentBindingImpl;
import com.pelmebex.activities.databinding.LayoutSearchNavigationTreeBindingImpl;
import com.pelmebex.activities.databinding.LayoutSectionLastSeenBindingImpl;
import com.pelmebex.activities.databinding.LayoutSectionMenuOptionsBindingImpl;
import com.pelmebex.activities.databinding.LayoutSectionRecommendationsBindingImpl;
import com.pelmebex.activities.databinding.LayoutSectionRecommendationsMyPurchasesBindingImpl;
import com.pelmebex.activities.databinding.LayoutShippingInfoModuleBindingImpl;
import com.pelmebex.activities.databinding.LayoutSummaryPurchaseBindingImpl;
import com.pelmebex.activities.databinding.LayoutVisualsearchItemBindingImpl;
import com.pelmebex.activities.databinding.MoreOptionItemVersionBindingImpl;
import com.pelmebex.activities.databinding.MoreOptionsHeaderItemBindingImpl;
import com.pelmebex.activities.databinding.MoreOptionsMenuItemBindingImpl;
import com.pelmebex.activities.databinding.NewNowGarmentItemBindingImpl;
import com.pelmebex.activities.databinding.OptionChooseShopBindingImpl;
import com.pelmebex.activities.databinding.OptionGalleryModeToggleBindingImpl;
import com.pelmebex.activities.databinding.PageGalleryDetailBindingImpl;
import com.pelmebex.activities.databinding.PlpHeaderLayoutBindingImpl;
import com.pelmebex.activities.databinding.RecommendationsCarouselBindingImpl;
import com.pelmebex.activities.databinding.SimpleCarrouselItemBindingImpl;
import com.pelmebex.activities.databinding.SimpleGarmentItemBindingImpl;
import com.pelmebex.activities.databinding.SummaryPannelBindingImpl;
import com.pelmebex.activities.databinding.TablayoutNavigationBindingImpl;
import com.pelmebex.activities.databinding.ThisOrThatPlpHeaderLayoutBindingImpl;
import com.pelmebex.activities.databinding.TileBigBrandBindingImpl;
import com.pelmebex.activities.databinding.TileBigPromoBindingImpl;
import com.pelmebex.activities.databinding.TileBlockCarouselBindingImpl;
import com.pelmebex.activities.databinding.TileBlockInspirationalBindingImpl;
import com.pelmebex.activities.databinding.TileBlockKeyTrendsBindingImpl;
import com.pelmebex.activities.databinding.TileBlockNewNowBindingImpl;
import com.pelmebex.activities.databinding.TileGridBindingImpl;
import com.pelmebex.activities.databinding.TileImageLikeBindingImpl;
import com.pelmebex.activities.databinding.TileImageLikeWithoutMarginsBindingImpl;
import com.pelmebex.activities.databinding.TileImageTitleLikeBindingImpl;
import com.pelmebex.activities.databinding.TileLastPurchaseBindingImpl;
import com.pelmebex.activities.databinding.TileLiveShoppingBindingImpl;
import com.pelmebex.activities.databinding.TileLoyaltyBindingImpl;
import com.pelmebex.activities.databinding.TileLoyaltyBindingSw600dpImpl;
import com.pelmebex.activities.databinding.TileSimpleTextlineBindingImpl;
import com.pelmebex.activities.databinding.ToolbarBagOptionItemBindingImpl;
import com.pelmebex.activities.databinding.ToolbarExtraSearchBarBindingImpl;
import com.pelmebex.activities.databinding.ToolbarLoyaltyLikesBindingImpl;
import com.pelmebex.activities.databinding.ToolbarLoyaltyTabsBindingImpl;
import com.pelmebex.activities.databinding.ToolbarNavigationBindingImpl;
import com.pelmebex.activities.databinding.ToolbarOptionIconItemBindingImpl;
import com.pelmebex.activities.databinding.ToolbarOptionItemBindingImpl;
import com.pelmebex.activities.databinding.ViewSimplifiedBagBindingImpl;
import com.pelmebex.activities.databinding.VisualsearchRecoverableErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown input gives a sentinel instead of an exception: getDataBinder returns null for a layout
 * id it does not list, getLayoutId returns 0 for an unknown tag, and convertBrIdToString returns
 * null for an unknown id. Exceptions are thrown only when a listed layout arrives with a missing
 * tag or a tag that matches none of its expected strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not a layout of this module"; a constant of 0 would make its layout
   * unreachable. The numbers follow the alphabetical order of the layout file names and must stay
   * distinct, because each one is a case label in the same switch, where duplicates do not
   * compile. Numbers 1 to 20 cover the activity_ layouts.
   */
  private static final int LAYOUT_ACTIVITYAVAILABILITYNOTICE = 1;

  private static final int LAYOUT_ACTIVITYBARCODEMANUALLY = 2;

  private static final int LAYOUT_ACTIVITYCATALOG = 3;

  private static final int LAYOUT_ACTIVITYCHOOSECOUNTRY = 4;

  private static final int LAYOUT_ACTIVITYCONTAINERFRAGMENT = 5;

  private static final int LAYOUT_ACTIVITYDISCOUNTCARDFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYDISCOUNTCARDSUBSCRIBE = 7;

  private static final int LAYOUT_ACTIVITYFAVOURITES = 8;

  /**
   * This is one of six local numbers that cover two layout variants. The default and sw600dp files
   * share one resource id, so a single constant serves both, and the tag then decides which
   * binding class is built. The other five are item_favourite, item_favourites_count,
   * item_gallery_clothing_count, item_menu_with_background and tile_loyalty.
   */
  private static final int LAYOUT_ACTIVITYFILTERS = 9;

  private static final int LAYOUT_ACTIVITYGALLERY = 10;

  private static final int LAYOUT_ACTIVITYGALLERYCLOTHING = 11;

  private static final int LAYOUT_ACTIVITYGALLERYDETAIL = 12;

  private static final int LAYOUT_ACTIVITYLOGINCHECKOUT = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYPURCHASES = 15;

  private static final int LAYOUT_ACTIVITYPURCHASEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYRECOVERPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYSHOPS = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYWHATSNEW = 20;

  private static final int LAYOUT_BASEIMAGE = 21;

  private static final int LAYOUT_BASEVIDEO = 22;

  private static final int LAYOUT_BOTTOMNAVIGATION = 23;

  private static final int LAYOUT_CATEGORYCAROUSELITEM = 24;

  private static final int LAYOUT_DIALOGCUSTOMSHARE = 25;

  private static final int LAYOUT_DISCOVERTOOLBAREXTRA = 26;

  private static final int LAYOUT_EXPANDABLEITEM = 27;

  private static final int LAYOUT_EXPANDABLEPURCHASEDETAILS = 28;

  private static final int LAYOUT_EXPANDABLEPURCHASEDOWNLOADLABEL = 29;

  private static final int LAYOUT_EXPANDABLEPURCHASESTORERETURN = 30;

  private static final int LAYOUT_FILTERHEADER = 31;

  private static final int LAYOUT_FILTERITEM = 32;

  private static final int LAYOUT_FILTERPRICE = 33;

  /**
   * Numbers 34 to 67 cover the fragment_ layouts, in alphabetical order. fragment_home sits at 45
   * between fragment_favourites and fragment_inbox.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTPERSONALIZATION = 34;

  private static final int LAYOUT_FRAGMENTBAG = 35;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETBRANDS = 36;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOGINFO = 37;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSELECTOR = 38;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSELECTORCONTAINER = 39;

  private static final int LAYOUT_FRAGMENTBRANDNAVIGATION = 40;

  private static final int LAYOUT_FRAGMENTCHOOSEPHONEPREFIX = 41;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 42;

  private static final int LAYOUT_FRAGMENTDIALOGINFOMESSAGE = 43;

  private static final int LAYOUT_FRAGMENTFAVOURITES = 44;

  private static final int LAYOUT_FRAGMENTHOME = 45;

  private static final int LAYOUT_FRAGMENTINBOX = 46;

  private static final int LAYOUT_FRAGMENTINBOXDETAIL = 47;

  private static final int LAYOUT_FRAGMENTLIKESINFO = 48;

  private static final int LAYOUT_FRAGMENTLOGININFO = 49;

  private static final int LAYOUT_FRAGMENTLOYALTYBENEFITDETAIL = 50;

  private static final int LAYOUT_FRAGMENTLOYALTYBENEFITS = 51;

  private static final int LAYOUT_FRAGMENTLOYALTYCLUB = 52;

  private static final int LAYOUT_FRAGMENTLOYALTYHISTORY = 53;

  private static final int LAYOUT_FRAGMENTLOYALTYLANDING = 54;

  private static final int LAYOUT_FRAGMENTMODALINFOMESSAGE = 55;

  private static final int LAYOUT_FRAGMENTMONTHSELECTOR = 56;

  private static final int LAYOUT_FRAGMENTMOREOPTIONS = 57;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 58;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICYCREATEACCOUNT = 59;

  private static final int LAYOUT_FRAGMENTRECOVERPASSWORDRESULT = 60;

  private static final int LAYOUT_FRAGMENTSEARCH = 61;

  private static final int LAYOUT_FRAGMENTSTOREFAVOURITES = 62;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONLINES = 63;

  private static final int LAYOUT_FRAGMENTTECHNOLOGYLIST = 64;

  private static final int LAYOUT_FRAGMENTTIMEDDIALOG = 65;

  private static final int LAYOUT_FRAGMENTVISUALSEARCH = 66;

  private static final int LAYOUT_FRAGMENTWHATSNEW = 67;

  private static final int LAYOUT_GALLERYFILTEROPTIONS = 68;

  private static final int LAYOUT_GALLERYIMAGE = 69;

  private static final int LAYOUT_GALLERYTABLE = 70;

  private static final int LAYOUT_GENERALRECOVERABLEERROR = 71;

  private static final int LAYOUT_GROUPQUICKFILTERS = 72;

  private static final int LAYOUT_INNERBOTTOMSHEETCONTENT = 73;

  private static final int LAYOUT_INSPIRATIONCAROUSELITEM = 74;

  /**
   * Numbers 75 to 139 cover the item_ layouts. In names such as item_favourite_new (96) and
   * item_favourites_count (97), "_" sorts before "s", which is why the new variant comes first.
   */
  private static final int LAYOUT_ITEMBAG = 75;

  private static final int LAYOUT_ITEMBAGAVAILABLELIKES = 76;

  private static final int LAYOUT_ITEMBAGCAROUSEL = 77;

  private static final int LAYOUT_ITEMBAGCAROUSELLIST = 78;

  private static final int LAYOUT_ITEMBOTTOMSHEETCOLOR = 79;

  private static final int LAYOUT_ITEMBOTTOMSHEETSIZE = 80;

  private static final int LAYOUT_ITEMCATALOG = 81;

  private static final int LAYOUT_ITEMCATALOGCLOTHING = 82;

  private static final int LAYOUT_ITEMCHATBOT = 83;

  private static final int LAYOUT_ITEMCHATBOTFLOATINGBUTTON = 84;

  private static final int LAYOUT_ITEMCOLLECTIONDISCOVER = 85;

  private static final int LAYOUT_ITEMCOUNTRY = 86;

  private static final int LAYOUT_ITEMCOUNTRYHEADERITEM = 87;

  private static final int LAYOUT_ITEMDETAILCARESEXPANDABLE = 88;

  private static final int LAYOUT_ITEMDETAILDESCRIPTIONEXPANDABLE = 89;

  private static final int LAYOUT_ITEMDETAILHOWTOUSEEXPANDABLE = 90;

  private static final int LAYOUT_ITEMDETAILWARNINGSEXPANDABLE = 91;

  private static final int LAYOUT_ITEMEMPTYBAG = 92;

  private static final int LAYOUT_ITEMEMPTYMYPURCHASES = 93;

  private static final int LAYOUT_ITEMERRORMYPURCHASES = 94;

  private static final int LAYOUT_ITEMFAVOURITE = 95;

  private static final int LAYOUT_ITEMFAVOURITENEW = 96;

  private static final int LAYOUT_ITEMFAVOURITESCOUNT = 97;

  private static final int LAYOUT_ITEMFAVOURITESLOGINMODULE = 98;

  private static final int LAYOUT_ITEMFILTERIMAGE = 99;

  private static final int LAYOUT_ITEMFILTERIMAGECIRCULAR = 100;

  private static final int LAYOUT_ITEMFILTERIMAGEDEFAULT = 101;

  private static final int LAYOUT_ITEMFILTERIMAGEKEYTRENDS = 102;

  private static final int LAYOUT_ITEMFILTERIMAGEKEYTRENDSALL = 103;

  private static final int LAYOUT_ITEMFILTERNOTE = 104;

  private static final int LAYOUT_ITEMFILTERTAG = 105;

  private static final int LAYOUT_ITEMFITANALYTICS = 106;

  private static final int LAYOUT_ITEMGALLERYCLOTHINGBIG = 107;

  private static final int LAYOUT_ITEMGALLERYCLOTHINGCOUNT = 108;

  private static final int LAYOUT_ITEMGALLERYCLOTHINGSMALL = 109;

  private static final int LAYOUT_ITEMGALLERYINSPIRATIONALIMAGE = 110;

  private static final int LAYOUT_ITEMGENERICMULTIORDERSTATUSBRIEF = 111;

  private static final int LAYOUT_ITEMGENERICSIZELABELITEM = 112;

  private static final int LAYOUT_ITEMGROUPMENUEXPANDABLE = 113;

  private static final int LAYOUT_ITEMHEADERMYPURCHASES = 114;

  private static final int LAYOUT_ITEMHEADERSHIPPINGINFO = 115;

  private static final int LAYOUT_ITEMHISTORY = 116;

  private static final int LAYOUT_ITEMHOMEPAGER = 117;

  private static final int LAYOUT_ITEMINBOXMESSAGE = 118;

  private static final int LAYOUT_ITEMLOYALTYBENEFIT = 119;

  private static final int LAYOUT_ITEMMENUBOTTOM = 120;

  private static final int LAYOUT_ITEMMENUWITHBACKGROUND = 121;

  private static final int LAYOUT_ITEMMULTIORDERSTATUSBRIEF = 122;

  private static final int LAYOUT_ITEMMYPURCHASE = 123;

  private static final int LAYOUT_ITEMMYPURCHASESCAROUSEL = 124;

  private static final int LAYOUT_ITEMORDERGARMENT = 125;

  private static final int LAYOUT_ITEMORDERSTATUS = 126;

  private static final int LAYOUT_ITEMPHONEPREFIX = 127;

  private static final int LAYOUT_ITEMPHONEPREFIXHEADER = 128;

  private static final int LAYOUT_ITEMSELECTABLEBRANDFILTER = 129;

  private static final int LAYOUT_ITEMSELECTABLETEXT = 130;

  private static final int LAYOUT_ITEMSHOPMENUEXPANDABLE = 131;

  private static final int LAYOUT_ITEMSIMPLEMENU = 132;

  private static final int LAYOUT_ITEMSINGLEORDERSTATUSBRIEF = 133;

  private static final int LAYOUT_ITEMSIZEGUIDE = 134;

  private static final int LAYOUT_ITEMSUBSCRIPTIONLINE = 135;

  private static final int LAYOUT_ITEMSUGGESTION = 136;

  private static final int LAYOUT_ITEMSUGGESTIONHEADER = 137;

  private static final int LAYOUT_ITEMTECHNOLOGY = 138;

  private static final int LAYOUT_ITEMTILESUBSCRIBE = 139;

  private static final int LAYOUT_LASTSEENITEM = 140;

  /**
   * Numbers 141 to 165 cover the layout_ layouts.
   */
  private static final int LAYOUT_LAYOUTCOMMSBANNER = 141;

  private static final int LAYOUT_LAYOUTCOMMSBANNERPLP = 142;

  private static final int LAYOUT_LAYOUTERRORPLACEHOLDERPRIMARY = 143;

  private static final int LAYOUT_LAYOUTERRORPLACEHOLDERSECONDARY = 144;

  private static final int LAYOUT_LAYOUTEXCHANGESRETURNSMODAL = 145;

  private static final int LAYOUT_LAYOUTIMAGENOTAVAILABLE = 146;

  private static final int LAYOUT_LAYOUTLOGIN = 147;

  private static final int LAYOUT_LAYOUTMOREOPTIONSHEADERDEFAULT = 148;

  private static final int LAYOUT_LAYOUTMOREOPTIONSHEADERLOYALTY = 149;

  private static final int LAYOUT_LAYOUTORDERBANNER = 150;

  private static final int LAYOUT_LAYOUTORDERSTATUS = 151;

  private static final int LAYOUT_LAYOUTPROGRESSBAR = 152;

  private static final int LAYOUT_LAYOUTPURCHASENOTIFICATIONS = 153;

  private static final int LAYOUT_LAYOUTSEARCHLEGACY = 154;

  private static final int LAYOUT_LAYOUTSEARCHLISTCOMPONENT = 155;

  private static final int LAYOUT_LAYOUTSEARCHNAVIGATIONTREE = 156;

  private static final int LAYOUT_LAYOUTSEARCHRESULTS = 157;

  private static final int LAYOUT_LAYOUTSEARCHSUGGESTIONS = 158;

  private static final int LAYOUT_LAYOUTSECTIONLASTSEEN = 159;

  private static final int LAYOUT_LAYOUTSECTIONMENUOPTIONS = 160;

  private static final int LAYOUT_LAYOUTSECTIONRECOMMENDATIONS = 161;

  private static final int LAYOUT_LAYOUTSECTIONRECOMMENDATIONSMYPURCHASES = 162;

  private static final int LAYOUT_LAYOUTSHIPPINGINFOMODULE = 163;

  private static final int LAYOUT_LAYOUTSUMMARYPURCHASE = 164;

  private static final int LAYOUT_LAYOUTVISUALSEARCHITEM = 165;

  private static final int LAYOUT_MOREOPTIONITEMVERSION = 166;

  private static final int LAYOUT_MOREOPTIONSHEADERITEM = 167;

  private static final int LAYOUT_MOREOPTIONSMENUITEM = 168;

  private static final int LAYOUT_NEWNOWGARMENTITEM = 169;

  private static final int LAYOUT_OPTIONCHOOSESHOP = 170;

  private static final int LAYOUT_OPTIONGALLERYMODETOGGLE = 171;

  private static final int LAYOUT_PAGEGALLERYDETAIL = 172;

  private static final int LAYOUT_PLPHEADERLAYOUT = 173;

  private static final int LAYOUT_RECOMMENDATIONSCAROUSEL = 174;

  private static final int LAYOUT_SIMPLECARROUSELITEM = 175;

  private static final int LAYOUT_SIMPLEGARMENTITEM = 176;

  /**
   * Only the View[] overload of getDataBinder has a case for this number. The single-view overload
   * finds 177 in the lookup table but then falls through its switch to the null return.
   */
  private static final int LAYOUT_SUMMARYPANNEL = 177;

  private static final int LAYOUT_TABLAYOUTNAVIGATION = 178;

  private static final int LAYOUT_THISORTHATPLPHEADERLAYOUT = 179;

  /**
   * Numbers 180 to 193 cover the tile_ layouts.
   */
  private static final int LAYOUT_TILEBIGBRAND = 180;

  private static final int LAYOUT_TILEBIGPROMO = 181;

  private static final int LAYOUT_TILEBLOCKCAROUSEL = 182;

  private static final int LAYOUT_TILEBLOCKINSPIRATIONAL = 183;

  private static final int LAYOUT_TILEBLOCKKEYTRENDS = 184;

  private static final int LAYOUT_TILEBLOCKNEWNOW = 185;

  private static final int LAYOUT_TILEGRID = 186;

  private static final int LAYOUT_TILEIMAGELIKE = 187;

  private static final int LAYOUT_TILEIMAGELIKEWITHOUTMARGINS = 188;

  private static final int LAYOUT_TILEIMAGETITLELIKE = 189;

  private static final int LAYOUT_TILELASTPURCHASE = 190;

  private static final int LAYOUT_TILELIVESHOPPING = 191;

  private static final int LAYOUT_TILELOYALTY = 192;

  private static final int LAYOUT_TILESIMPLETEXTLINE = 193;

  /**
   * Numbers 194 to 200 cover the toolbar_ layouts.
   */
  private static final int LAYOUT_TOOLBARBAGOPTIONITEM = 194;

  private static final int LAYOUT_TOOLBAREXTRASEARCHBAR = 195;

  private static final int LAYOUT_TOOLBARLOYALTYLIKES = 196;

  private static final int LAYOUT_TOOLBARLOYALTYTABS = 197;

  private static final int LAYOUT_TOOLBARNAVIGATION = 198;

  private static final int LAYOUT_TOOLBAROPTIONICONITEM = 199;

  private static final int LAYOUT_TOOLBAROPTIONITEM = 200;

  private static final int LAYOUT_VIEWSIMPLIFIEDBAG = 201;

  /**
   * This is the highest local number. The numbers run from 1 to 202 with no gaps, so a new layout
   * takes 203 unless the others are renumbered to keep the alphabetical order.
   */
  private static final int LAYOUT_VISUALSEARCHRECOVERABLEERROR = 202;

  /**
   * Capacity 202 equals the layout count. Adding a layout needs four matching entries: a constant,
   * a put here, a switch case, and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(202);

  static {
    // Keys are R.layout resource ids, whose values are fixed at build time and are not shown here,
    // so this table maps those ids onto the fixed local numbers above; for example, whatever id
    // R.layout.activity_main holds is stored against 14. A layout that is missing from this block
    // makes getDataBinder return null for it, even when its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_availability_notice, LAYOUT_ACTIVITYAVAILABILITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_manually, LAYOUT_ACTIVITYBARCODEMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_country, LAYOUT_ACTIVITYCHOOSECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_fragment, LAYOUT_ACTIVITYCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_card_feedback, LAYOUT_ACTIVITYDISCOUNTCARDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_card_subscribe, LAYOUT_ACTIVITYDISCOUNTCARDSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourites, LAYOUT_ACTIVITYFAVOURITES);
    // activity_filters gets a single put although it has two variants, because both variant files
    // resolve to the same R.layout id. The variants are told apart later by tag, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, LAYOUT_ACTIVITYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_clothing, LAYOUT_ACTIVITYGALLERYCLOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_detail, LAYOUT_ACTIVITYGALLERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_checkout, LAYOUT_ACTIVITYLOGINCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_purchases, LAYOUT_ACTIVITYMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_detail, LAYOUT_ACTIVITYPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_password, LAYOUT_ACTIVITYRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shops, LAYOUT_ACTIVITYSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whats_new, LAYOUT_ACTIVITYWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_image, LAYOUT_BASEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_video, LAYOUT_BASEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation, LAYOUT_BOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_carousel_item, LAYOUT_CATEGORYCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_share, LAYOUT_DIALOGCUSTOMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_toolbar_extra, LAYOUT_DISCOVERTOOLBAREXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_item, LAYOUT_EXPANDABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_purchase_details, LAYOUT_EXPANDABLEPURCHASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_purchase_download_label, LAYOUT_EXPANDABLEPURCHASEDOWNLOADLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_purchase_store_return, LAYOUT_EXPANDABLEPURCHASESTORERETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_header, LAYOUT_FILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_price, LAYOUT_FILTERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_personalization, LAYOUT_FRAGMENTACCOUNTPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bag, LAYOUT_FRAGMENTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_brands, LAYOUT_FRAGMENTBOTTOMSHEETBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_dialog_info, LAYOUT_FRAGMENTBOTTOMSHEETDIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_selector, LAYOUT_FRAGMENTBOTTOMSHEETSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_selector_container, LAYOUT_FRAGMENTBOTTOMSHEETSELECTORCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_navigation, LAYOUT_FRAGMENTBRANDNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_phone_prefix, LAYOUT_FRAGMENTCHOOSEPHONEPREFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_info_message, LAYOUT_FRAGMENTDIALOGINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourites, LAYOUT_FRAGMENTFAVOURITES);
    // fragment_home is registered under its layout name here. The class it leads to in the switch
    // is HomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_detail, LAYOUT_FRAGMENTINBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likes_info, LAYOUT_FRAGMENTLIKESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_info, LAYOUT_FRAGMENTLOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_benefit_detail, LAYOUT_FRAGMENTLOYALTYBENEFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_benefits, LAYOUT_FRAGMENTLOYALTYBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_club, LAYOUT_FRAGMENTLOYALTYCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_history, LAYOUT_FRAGMENTLOYALTYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_landing, LAYOUT_FRAGMENTLOYALTYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modal_info_message, LAYOUT_FRAGMENTMODALINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_selector, LAYOUT_FRAGMENTMONTHSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_options, LAYOUT_FRAGMENTMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy_create_account, LAYOUT_FRAGMENTPRIVACYPOLICYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_password_result, LAYOUT_FRAGMENTRECOVERPASSWORDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_favourites, LAYOUT_FRAGMENTSTOREFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_lines, LAYOUT_FRAGMENTSUBSCRIPTIONLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technology_list, LAYOUT_FRAGMENTTECHNOLOGYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timed_dialog, LAYOUT_FRAGMENTTIMEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visualsearch, LAYOUT_FRAGMENTVISUALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new, LAYOUT_FRAGMENTWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_filter_options, LAYOUT_GALLERYFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_image, LAYOUT_GALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_table, LAYOUT_GALLERYTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_recoverable_error, LAYOUT_GENERALRECOVERABLEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_quick_filters, LAYOUT_GROUPQUICKFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_bottom_sheet_content, LAYOUT_INNERBOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspiration_carousel_item, LAYOUT_INSPIRATIONCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag, LAYOUT_ITEMBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_available_likes, LAYOUT_ITEMBAGAVAILABLELIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_carousel, LAYOUT_ITEMBAGCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_carousel_list, LAYOUT_ITEMBAGCAROUSELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_color, LAYOUT_ITEMBOTTOMSHEETCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_size, LAYOUT_ITEMBOTTOMSHEETSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog, LAYOUT_ITEMCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_clothing, LAYOUT_ITEMCATALOGCLOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot, LAYOUT_ITEMCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_floating_button, LAYOUT_ITEMCHATBOTFLOATINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_discover, LAYOUT_ITEMCOLLECTIONDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_header_item, LAYOUT_ITEMCOUNTRYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_cares_expandable, LAYOUT_ITEMDETAILCARESEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_description_expandable, LAYOUT_ITEMDETAILDESCRIPTIONEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_how_to_use_expandable, LAYOUT_ITEMDETAILHOWTOUSEEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_warnings_expandable, LAYOUT_ITEMDETAILWARNINGSEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_bag, LAYOUT_ITEMEMPTYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_my_purchases, LAYOUT_ITEMEMPTYMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_my_purchases, LAYOUT_ITEMERRORMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourite, LAYOUT_ITEMFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourite_new, LAYOUT_ITEMFAVOURITENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourites_count, LAYOUT_ITEMFAVOURITESCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourites_login_module, LAYOUT_ITEMFAVOURITESLOGINMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_image, LAYOUT_ITEMFILTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_image_circular, LAYOUT_ITEMFILTERIMAGECIRCULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_image_default, LAYOUT_ITEMFILTERIMAGEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_image_key_trends, LAYOUT_ITEMFILTERIMAGEKEYTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_image_key_trends_all, LAYOUT_ITEMFILTERIMAGEKEYTRENDSALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_note, LAYOUT_ITEMFILTERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_tag, LAYOUT_ITEMFILTERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fit_analytics, LAYOUT_ITEMFITANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_clothing_big, LAYOUT_ITEMGALLERYCLOTHINGBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_clothing_count, LAYOUT_ITEMGALLERYCLOTHINGCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_clothing_small, LAYOUT_ITEMGALLERYCLOTHINGSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_inspirational_image, LAYOUT_ITEMGALLERYINSPIRATIONALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_multi_order_status_brief, LAYOUT_ITEMGENERICMULTIORDERSTATUSBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_size_labelitem, LAYOUT_ITEMGENERICSIZELABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_menu_expandable, LAYOUT_ITEMGROUPMENUEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_my_purchases, LAYOUT_ITEMHEADERMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_shipping_info, LAYOUT_ITEMHEADERSHIPPINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pager, LAYOUT_ITEMHOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_message, LAYOUT_ITEMINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyalty_benefit, LAYOUT_ITEMLOYALTYBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_bottom, LAYOUT_ITEMMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_with_background, LAYOUT_ITEMMENUWITHBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_order_status_brief, LAYOUT_ITEMMULTIORDERSTATUSBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_purchase, LAYOUT_ITEMMYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_purchases_carousel, LAYOUT_ITEMMYPURCHASESCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_garment, LAYOUT_ITEMORDERGARMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status, LAYOUT_ITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_prefix, LAYOUT_ITEMPHONEPREFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_prefix_header, LAYOUT_ITEMPHONEPREFIXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_brandfilter, LAYOUT_ITEMSELECTABLEBRANDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_text, LAYOUT_ITEMSELECTABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_menu_expandable, LAYOUT_ITEMSHOPMENUEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_menu, LAYOUT_ITEMSIMPLEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_order_status_brief, LAYOUT_ITEMSINGLEORDERSTATUSBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_guide, LAYOUT_ITEMSIZEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_line, LAYOUT_ITEMSUBSCRIPTIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_header, LAYOUT_ITEMSUGGESTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technology, LAYOUT_ITEMTECHNOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tile_subscribe, LAYOUT_ITEMTILESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_seen_item, LAYOUT_LASTSEENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comms_banner, LAYOUT_LAYOUTCOMMSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comms_banner_plp, LAYOUT_LAYOUTCOMMSBANNERPLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_place_holder_primary, LAYOUT_LAYOUTERRORPLACEHOLDERPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_place_holder_secondary, LAYOUT_LAYOUTERRORPLACEHOLDERSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exchanges_returns_modal, LAYOUT_LAYOUTEXCHANGESRETURNSMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_not_available, LAYOUT_LAYOUTIMAGENOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_options_header_default, LAYOUT_LAYOUTMOREOPTIONSHEADERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_options_header_loyalty, LAYOUT_LAYOUTMOREOPTIONSHEADERLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_banner, LAYOUT_LAYOUTORDERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_status, LAYOUT_LAYOUTORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar, LAYOUT_LAYOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_purchase_notifications, LAYOUT_LAYOUTPURCHASENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_legacy, LAYOUT_LAYOUTSEARCHLEGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_list_component, LAYOUT_LAYOUTSEARCHLISTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_navigation_tree, LAYOUT_LAYOUTSEARCHNAVIGATIONTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_results, LAYOUT_LAYOUTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_suggestions, LAYOUT_LAYOUTSEARCHSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_last_seen, LAYOUT_LAYOUTSECTIONLASTSEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_menu_options, LAYOUT_LAYOUTSECTIONMENUOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_recommendations, LAYOUT_LAYOUTSECTIONRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_recommendations_my_purchases, LAYOUT_LAYOUTSECTIONRECOMMENDATIONSMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shipping_info_module, LAYOUT_LAYOUTSHIPPINGINFOMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_purchase, LAYOUT_LAYOUTSUMMARYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visualsearch_item, LAYOUT_LAYOUTVISUALSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_option_item_version, LAYOUT_MOREOPTIONITEMVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_options_header_item, LAYOUT_MOREOPTIONSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_options_menu_item, LAYOUT_MOREOPTIONSMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_now_garment_item, LAYOUT_NEWNOWGARMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_choose_shop, LAYOUT_OPTIONCHOOSESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_gallery_mode_toggle, LAYOUT_OPTIONGALLERYMODETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_gallery_detail, LAYOUT_PAGEGALLERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plp_header_layout, LAYOUT_PLPHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendations_carousel, LAYOUT_RECOMMENDATIONSCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_carrousel_item, LAYOUT_SIMPLECARROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_garment_item, LAYOUT_SIMPLEGARMENTITEM);
    // summary_pannel is registered like the others, so lookups by id succeed for it. Whether a
    // binding comes back depends on which getDataBinder overload is called.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_pannel, LAYOUT_SUMMARYPANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablayout_navigation, LAYOUT_TABLAYOUTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.this_or_that_plp_header_layout, LAYOUT_THISORTHATPLPHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_big_brand, LAYOUT_TILEBIGBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_big_promo, LAYOUT_TILEBIGPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_block_carousel, LAYOUT_TILEBLOCKCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_block_inspirational, LAYOUT_TILEBLOCKINSPIRATIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_block_key_trends, LAYOUT_TILEBLOCKKEYTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_block_new_now, LAYOUT_TILEBLOCKNEWNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_grid, LAYOUT_TILEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_image_like, LAYOUT_TILEIMAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_image_like_without_margins, LAYOUT_TILEIMAGELIKEWITHOUTMARGINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_image_title_like, LAYOUT_TILEIMAGETITLELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_last_purchase, LAYOUT_TILELASTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_live_shopping, LAYOUT_TILELIVESHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_loyalty, LAYOUT_TILELOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_simple_textline, LAYOUT_TILESIMPLETEXTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_bag_option_item, LAYOUT_TOOLBARBAGOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_extra_search_bar, LAYOUT_TOOLBAREXTRASEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_loyalty_likes, LAYOUT_TOOLBARLOYALTYLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_loyalty_tabs, LAYOUT_TOOLBARLOYALTYTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_navigation, LAYOUT_TOOLBARNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_option_icon_item, LAYOUT_TOOLBAROPTIONICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_option_item, LAYOUT_TOOLBAROPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simplified_bag, LAYOUT_VIEWSIMPLIFIEDBAG);
    // The block has one put per local constant, 202 in all. That matches the initial capacity, so
    // the array does not need to grow while it is filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visualsearch_recoverable_error, LAYOUT_VISUALSEARCHRECOVERABLEERROR);
  }

  /**
   * Each successful call returns a newly constructed binding for the given view and component.
   * Example: for R.layout.tile_loyalty with the tag "layout-sw600dp/tile_loyalty_0", the lookup
   * gives 192 and the "layout/" test fails. The second test matches, and a
   * TileLoyaltyBindingSw600dpImpl is returned. With the same id and a tag of
   * "layout/tile_loyalty_1", neither test matches and an IllegalArgumentException quoting that tag
   * is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the next test relies on that value to
    // mean "not listed".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids from other modules skip the whole switch and reach the null return at the end of the
    // method. No exception is thrown for them.
    if(localizedLayoutId > 0) {
      // The tag names the layout plus a variant suffix: "layout/" for the default variant and
      // "layout-sw600dp/" for the tablet one where a layout has both.
      final Object tag = view.getTag();
      // The tag is the only input that selects the binding class, so without one no case can
      // decide. This is reported as a plain RuntimeException, unlike the IllegalArgumentException
      // used when a tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals, so the match is exact and case-sensitive,
      // and the trailing "_0" must be present. A tag that matches none of a case's strings ends
      // that case with an IllegalArgumentException that includes the received tag. Every case
      // either returns or throws, so control never passes from one case to the next.
      switch(localizedLayoutId) {
        // Most cases accept exactly one tag, the "layout/" form. They build the class named after
        // the layout and pass it the component and the view unchanged.
        case  LAYOUT_ACTIVITYAVAILABILITYNOTICE: {
          if ("layout/activity_availability_notice_0".equals(tag)) {
            return new ActivityAvailabilityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_availability_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODEMANUALLY: {
          if ("layout/activity_barcode_manually_0".equals(tag)) {
            return new ActivityBarcodeManuallyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_manually is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATALOG: {
          if ("layout/activity_catalog_0".equals(tag)) {
            return new ActivityCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECOUNTRY: {
          if ("layout/activity_choose_country_0".equals(tag)) {
            return new ActivityChooseCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINERFRAGMENT: {
          if ("layout/activity_container_fragment_0".equals(tag)) {
            return new ActivityContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTCARDFEEDBACK: {
          if ("layout/activity_discount_card_feedback_0".equals(tag)) {
            return new ActivityDiscountCardFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_card_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTCARDSUBSCRIBE: {
          if ("layout/activity_discount_card_subscribe_0".equals(tag)) {
            return new ActivityDiscountCardSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_card_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITES: {
          if ("layout/activity_favourites_0".equals(tag)) {
            return new ActivityFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + tag);
        }
        // This case accepts two tags. The two strings differ in their prefix, so at most one can
        // match, and testing the default one first does not change the result. Example:
        // "layout-sw600dp/activity_filters_0" fails the first test and returns an
        // ActivityFiltersBindingSw600dpImpl.
        case  LAYOUT_ACTIVITYFILTERS: {
          if ("layout/activity_filters_0".equals(tag)) {
            return new ActivityFiltersBindingImpl(component, view);
          }
          // This test is reached only when the default-variant string did not match. If it also
          // fails, the throw below reports the tag.
          if ("layout-sw600dp/activity_filters_0".equals(tag)) {
            return new ActivityFiltersBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYCLOTHING: {
          if ("layout/activity_gallery_clothing_0".equals(tag)) {
            return new ActivityGalleryClothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_clothing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYDETAIL: {
          if ("layout/activity_gallery_detail_0".equals(tag)) {
            return new ActivityGalleryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCHECKOUT: {
          if ("layout/activity_login_checkout_0".equals(tag)) {
            return new ActivityLoginCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPURCHASES: {
          if ("layout/activity_my_purchases_0".equals(tag)) {
            return new ActivityMyPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEDETAIL: {
          if ("layout/activity_purchase_detail_0".equals(tag)) {
            return new ActivityPurchaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERPASSWORD: {
          if ("layout/activity_recover_password_0".equals(tag)) {
            return new ActivityRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPS: {
          if ("layout/activity_shops_0".equals(tag)) {
            return new ActivityShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHATSNEW: {
          if ("layout/activity_whats_new_0".equals(tag)) {
            return new ActivityWhatsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whats_new is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEIMAGE: {
          if ("layout/base_image_0".equals(tag)) {
            return new BaseImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIDEO: {
          if ("layout/base_video_0".equals(tag)) {
            return new BaseVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVIGATION: {
          if ("layout/bottom_navigation_0".equals(tag)) {
            return new BottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYCAROUSELITEM: {
          if ("layout/category_carousel_item_0".equals(tag)) {
            return new CategoryCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMSHARE: {
          if ("layout/dialog_custom_share_0".equals(tag)) {
            return new DialogCustomShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERTOOLBAREXTRA: {
          if ("layout/discover_toolbar_extra_0".equals(tag)) {
            return new DiscoverToolbarExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_toolbar_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLEITEM: {
          if ("layout/expandable_item_0".equals(tag)) {
            return new ExpandableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLEPURCHASEDETAILS: {
          if ("layout/expandable_purchase_details_0".equals(tag)) {
            return new ExpandablePurchaseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_purchase_details is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLEPURCHASEDOWNLOADLABEL: {
          if ("layout/expandable_purchase_download_label_0".equals(tag)) {
            return new ExpandablePurchaseDownloadLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_purchase_download_label is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLEPURCHASESTORERETURN: {
          if ("layout/expandable_purchase_store_return_0".equals(tag)) {
            return new ExpandablePurchaseStoreReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_purchase_store_return is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERHEADER: {
          if ("layout/filter_header_0".equals(tag)) {
            return new FilterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if ("layout/filter_item_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERPRICE: {
          if ("layout/filter_price_0".equals(tag)) {
            return new FilterPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_price is invalid. Received: " + tag);
        }
        // From here through fragment_whats_new, each fragment_ case builds a class named after its
        // layout, except fragment_home and fragment_visualsearch.
        case  LAYOUT_FRAGMENTACCOUNTPERSONALIZATION: {
          if ("layout/fragment_account_personalization_0".equals(tag)) {
            return new FragmentAccountPersonalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_personalization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAG: {
          if ("layout/fragment_bag_0".equals(tag)) {
            return new FragmentBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETBRANDS: {
          if ("layout/fragment_bottom_sheet_brands_0".equals(tag)) {
            return new FragmentBottomSheetBrandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_brands is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOGINFO: {
          if ("layout/fragment_bottom_sheet_dialog_info_0".equals(tag)) {
            return new FragmentBottomSheetDialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSELECTOR: {
          if ("layout/fragment_bottom_sheet_selector_0".equals(tag)) {
            return new FragmentBottomSheetSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSELECTORCONTAINER: {
          if ("layout/fragment_bottom_sheet_selector_container_0".equals(tag)) {
            return new FragmentBottomSheetSelectorContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_selector_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDNAVIGATION: {
          if ("layout/fragment_brand_navigation_0".equals(tag)) {
            return new FragmentBrandNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPHONEPREFIX: {
          if ("layout/fragment_choose_phone_prefix_0".equals(tag)) {
            return new FragmentChoosePhonePrefixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_phone_prefix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGINFOMESSAGE: {
          if ("layout/fragment_dialog_info_message_0".equals(tag)) {
            return new FragmentDialogInfoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_info_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITES: {
          if ("layout/fragment_favourites_0".equals(tag)) {
            return new FragmentFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
        }
        // The tag uses the file name fragment_home, but the class built is HomeBindingImpl from
        // the binding package. Renaming either the layout or the class does not rename the other.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXDETAIL: {
          if ("layout/fragment_inbox_detail_0".equals(tag)) {
            return new FragmentInboxDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKESINFO: {
          if ("layout/fragment_likes_info_0".equals(tag)) {
            return new FragmentLikesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_likes_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGININFO: {
          if ("layout/fragment_login_info_0".equals(tag)) {
            return new FragmentLoginInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYBENEFITDETAIL: {
          if ("layout/fragment_loyalty_benefit_detail_0".equals(tag)) {
            return new FragmentLoyaltyBenefitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_benefit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYBENEFITS: {
          if ("layout/fragment_loyalty_benefits_0".equals(tag)) {
            return new FragmentLoyaltyBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYCLUB: {
          if ("layout/fragment_loyalty_club_0".equals(tag)) {
            return new FragmentLoyaltyClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_club is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYHISTORY: {
          if ("layout/fragment_loyalty_history_0".equals(tag)) {
            return new FragmentLoyaltyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYLANDING: {
          if ("layout/fragment_loyalty_landing_0".equals(tag)) {
            return new FragmentLoyaltyLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODALINFOMESSAGE: {
          if ("layout/fragment_modal_info_message_0".equals(tag)) {
            return new FragmentModalInfoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modal_info_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHSELECTOR: {
          if ("layout/fragment_month_selector_0".equals(tag)) {
            return new FragmentMonthSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREOPTIONS: {
          if ("layout/fragment_more_options_0".equals(tag)) {
            return new FragmentMoreOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICYCREATEACCOUNT: {
          if ("layout/fragment_privacy_policy_create_account_0".equals(tag)) {
            return new FragmentPrivacyPolicyCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERPASSWORDRESULT: {
          if ("layout/fragment_recover_password_result_0".equals(tag)) {
            return new FragmentRecoverPasswordResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_password_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREFAVOURITES: {
          if ("layout/fragment_store_favourites_0".equals(tag)) {
            return new FragmentStoreFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONLINES: {
          if ("layout/fragment_subscription_lines_0".equals(tag)) {
            return new FragmentSubscriptionLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTECHNOLOGYLIST: {
          if ("layout/fragment_technology_list_0".equals(tag)) {
            return new FragmentTechnologyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_technology_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEDDIALOG: {
          if ("layout/fragment_timed_dialog_0".equals(tag)) {
            return new FragmentTimedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timed_dialog is invalid. Received: " + tag);
        }
        // This case builds VisualSearchBindingImpl from the binding package. The tag still carries
        // the file name fragment_visualsearch.
        case  LAYOUT_FRAGMENTVISUALSEARCH: {
          if ("layout/fragment_visualsearch_0".equals(tag)) {
            return new VisualSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visualsearch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSNEW: {
          if ("layout/fragment_whats_new_0".equals(tag)) {
            return new FragmentWhatsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whats_new is invalid. Received: " + tag);
        }
        // gallery_filter_options binds to FilterBindingImpl from the binding package, whose name
        // shares nothing with the layout's file name.
        case  LAYOUT_GALLERYFILTEROPTIONS: {
          if ("layout/gallery_filter_options_0".equals(tag)) {
            return new FilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_filter_options is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYIMAGE: {
          if ("layout/gallery_image_0".equals(tag)) {
            return new GalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYTABLE: {
          if ("layout/gallery_table_0".equals(tag)) {
            return new GalleryTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_table is invalid. Received: " + tag);
        }
        // This layout's binding class lives in the binding package and does not follow the layout
        // name, unlike most other cases.
        case  LAYOUT_GENERALRECOVERABLEERROR: {
          if ("layout/general_recoverable_error_0".equals(tag)) {
            return new RequestErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_recoverable_error is invalid. Received: " + tag);
        }
        // group_quick_filters binds to FamilyFilterBindingImpl from the binding package.
        case  LAYOUT_GROUPQUICKFILTERS: {
          if ("layout/group_quick_filters_0".equals(tag)) {
            return new FamilyFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_quick_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERBOTTOMSHEETCONTENT: {
          if ("layout/inner_bottom_sheet_content_0".equals(tag)) {
            return new InnerBottomSheetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_bottom_sheet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPIRATIONCAROUSELITEM: {
          if ("layout/inspiration_carousel_item_0".equals(tag)) {
            return new InspirationCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspiration_carousel_item is invalid. Received: " + tag);
        }
        // Among the item_ cases, six build classes not named after their layout:
        // item_favourites_count, item_gallery_clothing_big, item_gallery_clothing_count,
        // item_selectable_brandfilter, item_selectable_text and item_suggestion. Four item_ cases
        // accept a tablet tag: item_favourite, item_favourites_count, item_gallery_clothing_count
        // and item_menu_with_background.
        case  LAYOUT_ITEMBAG: {
          if ("layout/item_bag_0".equals(tag)) {
            return new ItemBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAGAVAILABLELIKES: {
          if ("layout/item_bag_available_likes_0".equals(tag)) {
            return new ItemBagAvailableLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_available_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAGCAROUSEL: {
          if ("layout/item_bag_carousel_0".equals(tag)) {
            return new ItemBagCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAGCAROUSELLIST: {
          if ("layout/item_bag_carousel_list_0".equals(tag)) {
            return new ItemBagCarouselListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_carousel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETCOLOR: {
          if ("layout/item_bottom_sheet_color_0".equals(tag)) {
            return new ItemBottomSheetColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETSIZE: {
          if ("layout/item_bottom_sheet_size_0".equals(tag)) {
            return new ItemBottomSheetSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOG: {
          if ("layout/item_catalog_0".equals(tag)) {
            return new ItemCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGCLOTHING: {
          if ("layout/item_catalog_clothing_0".equals(tag)) {
            return new ItemCatalogClothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_clothing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATBOT: {
          if ("layout/item_chatbot_0".equals(tag)) {
            return new ItemChatbotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chatbot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATBOTFLOATINGBUTTON: {
          if ("layout/item_chatbot_floating_button_0".equals(tag)) {
            return new ItemChatbotFloatingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chatbot_floating_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONDISCOVER: {
          if ("layout/item_collection_discover_0".equals(tag)) {
            return new ItemCollectionDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYHEADERITEM: {
          if ("layout/item_country_header_item_0".equals(tag)) {
            return new ItemCountryHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILCARESEXPANDABLE: {
          if ("layout/item_detail_cares_expandable_0".equals(tag)) {
            return new ItemDetailCaresExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_cares_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILDESCRIPTIONEXPANDABLE: {
          if ("layout/item_detail_description_expandable_0".equals(tag)) {
            return new ItemDetailDescriptionExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_description_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILHOWTOUSEEXPANDABLE: {
          if ("layout/item_detail_how_to_use_expandable_0".equals(tag)) {
            return new ItemDetailHowToUseExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_how_to_use_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILWARNINGSEXPANDABLE: {
          if ("layout/item_detail_warnings_expandable_0".equals(tag)) {
            return new ItemDetailWarningsExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_warnings_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYBAG: {
          if ("layout/item_empty_bag_0".equals(tag)) {
            return new ItemEmptyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYMYPURCHASES: {
          if ("layout/item_empty_my_purchases_0".equals(tag)) {
            return new ItemEmptyMyPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_my_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMERRORMYPURCHASES: {
          if ("layout/item_error_my_purchases_0".equals(tag)) {
            return new ItemErrorMyPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_error_my_purchases is invalid. Received: " + tag);
        }
        // The default tag builds ItemFavouriteBindingImpl and the sw600dp tag builds
        // ItemFavouriteBindingSw600dpImpl. Both classes sit in the databinding package.
        case  LAYOUT_ITEMFAVOURITE: {
          if ("layout/item_favourite_0".equals(tag)) {
            return new ItemFavouriteBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_favourite_0".equals(tag)) {
            return new ItemFavouriteBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURITENEW: {
          if ("layout/item_favourite_new_0".equals(tag)) {
            return new ItemFavouriteNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourite_new is invalid. Received: " + tag);
        }
        // Both variants of item_favourites_count build classes from the binding package. The
        // default tag gives FavouritesHeaderBindingImpl and the sw600dp tag gives
        // FavouritesHeaderBindingSw600dpImpl.
        case  LAYOUT_ITEMFAVOURITESCOUNT: {
          if ("layout/item_favourites_count_0".equals(tag)) {
            return new FavouritesHeaderBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_favourites_count_0".equals(tag)) {
            return new FavouritesHeaderBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourites_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURITESLOGINMODULE: {
          if ("layout/item_favourites_login_module_0".equals(tag)) {
            return new ItemFavouritesLoginModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourites_login_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERIMAGE: {
          if ("layout/item_filter_image_0".equals(tag)) {
            return new ItemFilterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERIMAGECIRCULAR: {
          if ("layout/item_filter_image_circular_0".equals(tag)) {
            return new ItemFilterImageCircularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_image_circular is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERIMAGEDEFAULT: {
          if ("layout/item_filter_image_default_0".equals(tag)) {
            return new ItemFilterImageDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_image_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERIMAGEKEYTRENDS: {
          if ("layout/item_filter_image_key_trends_0".equals(tag)) {
            return new ItemFilterImageKeyTrendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_image_key_trends is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERIMAGEKEYTRENDSALL: {
          if ("layout/item_filter_image_key_trends_all_0".equals(tag)) {
            return new ItemFilterImageKeyTrendsAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_image_key_trends_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERNOTE: {
          if ("layout/item_filter_note_0".equals(tag)) {
            return new ItemFilterNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERTAG: {
          if ("layout/item_filter_tag_0".equals(tag)) {
            return new ItemFilterTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFITANALYTICS: {
          if ("layout/item_fit_analytics_0".equals(tag)) {
            return new ItemFitAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fit_analytics is invalid. Received: " + tag);
        }
        // item_gallery_clothing_big builds GalleryBigBindingImpl from the binding package. Its
        // sibling item_gallery_clothing_small, two cases below, builds the name-derived
        // ItemGalleryClothingSmallBindingImpl instead.
        case  LAYOUT_ITEMGALLERYCLOTHINGBIG: {
          if ("layout/item_gallery_clothing_big_0".equals(tag)) {
            return new GalleryBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_clothing_big is invalid. Received: " + tag);
        }
        // item_gallery_clothing_count pairs GalleryHeaderBindingImpl for the default tag with
        // GalleryHeaderBindingSw600dpImpl for the sw600dp tag. Both come from the binding package.
        case  LAYOUT_ITEMGALLERYCLOTHINGCOUNT: {
          if ("layout/item_gallery_clothing_count_0".equals(tag)) {
            return new GalleryHeaderBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_gallery_clothing_count_0".equals(tag)) {
            return new GalleryHeaderBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_clothing_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYCLOTHINGSMALL: {
          if ("layout/item_gallery_clothing_small_0".equals(tag)) {
            return new ItemGalleryClothingSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_clothing_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYINSPIRATIONALIMAGE: {
          if ("layout/item_gallery_inspirational_image_0".equals(tag)) {
            return new ItemGalleryInspirationalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_inspirational_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICMULTIORDERSTATUSBRIEF: {
          if ("layout/item_generic_multi_order_status_brief_0".equals(tag)) {
            return new ItemGenericMultiOrderStatusBriefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_multi_order_status_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICSIZELABELITEM: {
          if ("layout/item_generic_size_labelitem_0".equals(tag)) {
            return new ItemGenericSizeLabelitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_size_labelitem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMENUEXPANDABLE: {
          if ("layout/item_group_menu_expandable_0".equals(tag)) {
            return new ItemGroupMenuExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_menu_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERMYPURCHASES: {
          if ("layout/item_header_my_purchases_0".equals(tag)) {
            return new ItemHeaderMyPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_my_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERSHIPPINGINFO: {
          if ("layout/item_header_shipping_info_0".equals(tag)) {
            return new ItemHeaderShippingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_shipping_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGER: {
          if ("layout/item_home_pager_0".equals(tag)) {
            return new ItemHomePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXMESSAGE: {
          if ("layout/item_inbox_message_0".equals(tag)) {
            return new ItemInboxMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inbox_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOYALTYBENEFIT: {
          if ("layout/item_loyalty_benefit_0".equals(tag)) {
            return new ItemLoyaltyBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loyalty_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUBOTTOM: {
          if ("layout/item_menu_bottom_0".equals(tag)) {
            return new ItemMenuBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_bottom is invalid. Received: " + tag);
        }
        // This case accepts both variant tags, and each builds its own class from the databinding
        // package.
        case  LAYOUT_ITEMMENUWITHBACKGROUND: {
          if ("layout/item_menu_with_background_0".equals(tag)) {
            return new ItemMenuWithBackgroundBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_menu_with_background_0".equals(tag)) {
            return new ItemMenuWithBackgroundBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_with_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIORDERSTATUSBRIEF: {
          if ("layout/item_multi_order_status_brief_0".equals(tag)) {
            return new ItemMultiOrderStatusBriefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_order_status_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPURCHASE: {
          if ("layout/item_my_purchase_0".equals(tag)) {
            return new ItemMyPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPURCHASESCAROUSEL: {
          if ("layout/item_my_purchases_carousel_0".equals(tag)) {
            return new ItemMyPurchasesCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_purchases_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERGARMENT: {
          if ("layout/item_order_garment_0".equals(tag)) {
            return new ItemOrderGarmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_garment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATUS: {
          if ("layout/item_order_status_0".equals(tag)) {
            return new ItemOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONEPREFIX: {
          if ("layout/item_phone_prefix_0".equals(tag)) {
            return new ItemPhonePrefixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_prefix is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONEPREFIXHEADER: {
          if ("layout/item_phone_prefix_header_0".equals(tag)) {
            return new ItemPhonePrefixHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_prefix_header is invalid. Received: " + tag);
        }
        // item_selectable_brandfilter binds to SelectableBrandFilterBindingImpl from the binding
        // package.
        case  LAYOUT_ITEMSELECTABLEBRANDFILTER: {
          if ("layout/item_selectable_brandfilter_0".equals(tag)) {
            return new SelectableBrandFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_brandfilter is invalid. Received: " + tag);
        }
        // item_selectable_text binds to SelectableTextRowBindingImpl, a class name that adds "Row"
        // to the layout's wording.
        case  LAYOUT_ITEMSELECTABLETEXT: {
          if ("layout/item_selectable_text_0".equals(tag)) {
            return new SelectableTextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPMENUEXPANDABLE: {
          if ("layout/item_shop_menu_expandable_0".equals(tag)) {
            return new ItemShopMenuExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_menu_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLEMENU: {
          if ("layout/item_simple_menu_0".equals(tag)) {
            return new ItemSimpleMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEORDERSTATUSBRIEF: {
          if ("layout/item_single_order_status_brief_0".equals(tag)) {
            return new ItemSingleOrderStatusBriefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_order_status_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZEGUIDE: {
          if ("layout/item_size_guide_0".equals(tag)) {
            return new ItemSizeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONLINE: {
          if ("layout/item_subscription_line_0".equals(tag)) {
            return new ItemSubscriptionLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_line is invalid. Received: " + tag);
        }
        // item_suggestion builds SuggestionBindingImpl from the brandsearch package.
        // item_suggestion_header, in the next case, builds the name-derived
        // ItemSuggestionHeaderBindingImpl from the databinding package.
        case  LAYOUT_ITEMSUGGESTION: {
          if ("layout/item_suggestion_0".equals(tag)) {
            return new SuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTIONHEADER: {
          if ("layout/item_suggestion_header_0".equals(tag)) {
            return new ItemSuggestionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTECHNOLOGY: {
          if ("layout/item_technology_0".equals(tag)) {
            return new ItemTechnologyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_technology is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTILESUBSCRIBE: {
          if ("layout/item_tile_subscribe_0".equals(tag)) {
            return new ItemTileSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tile_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTSEENITEM: {
          if ("layout/last_seen_item_0".equals(tag)) {
            return new LastSeenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_seen_item is invalid. Received: " + tag);
        }
        // Each layout_ case builds a Layout-prefixed class named after its file, except
        // layout_search_results and layout_search_suggestions.
        case  LAYOUT_LAYOUTCOMMSBANNER: {
          if ("layout/layout_comms_banner_0".equals(tag)) {
            return new LayoutCommsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comms_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMSBANNERPLP: {
          if ("layout/layout_comms_banner_plp_0".equals(tag)) {
            return new LayoutCommsBannerPlpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comms_banner_plp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORPLACEHOLDERPRIMARY: {
          if ("layout/layout_error_place_holder_primary_0".equals(tag)) {
            return new LayoutErrorPlaceHolderPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_place_holder_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORPLACEHOLDERSECONDARY: {
          if ("layout/layout_error_place_holder_secondary_0".equals(tag)) {
            return new LayoutErrorPlaceHolderSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_place_holder_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXCHANGESRETURNSMODAL: {
          if ("layout/layout_exchanges_returns_modal_0".equals(tag)) {
            return new LayoutExchangesReturnsModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exchanges_returns_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGENOTAVAILABLE: {
          if ("layout/layout_image_not_available_0".equals(tag)) {
            return new LayoutImageNotAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGIN: {
          if ("layout/layout_login_0".equals(tag)) {
            return new LayoutLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOREOPTIONSHEADERDEFAULT: {
          if ("layout/layout_more_options_header_default_0".equals(tag)) {
            return new LayoutMoreOptionsHeaderDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_options_header_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOREOPTIONSHEADERLOYALTY: {
          if ("layout/layout_more_options_header_loyalty_0".equals(tag)) {
            return new LayoutMoreOptionsHeaderLoyaltyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_options_header_loyalty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERBANNER: {
          if ("layout/layout_order_banner_0".equals(tag)) {
            return new LayoutOrderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERSTATUS: {
          if ("layout/layout_order_status_0".equals(tag)) {
            return new LayoutOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSBAR: {
          if ("layout/layout_progress_bar_0".equals(tag)) {
            return new LayoutProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPURCHASENOTIFICATIONS: {
          if ("layout/layout_purchase_notifications_0".equals(tag)) {
            return new LayoutPurchaseNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_purchase_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHLEGACY: {
          if ("layout/layout_search_legacy_0".equals(tag)) {
            return new LayoutSearchLegacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHLISTCOMPONENT: {
          if ("layout/layout_search_list_component_0".equals(tag)) {
            return new LayoutSearchListComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_list_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHNAVIGATIONTREE: {
          if ("layout/layout_search_navigation_tree_0".equals(tag)) {
            return new LayoutSearchNavigationTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_navigation_tree is invalid. Received: " + tag);
        }
        // layout_search_results builds SearchResultsImpl from the binding package. This class name
        // has no "Binding" part.
        case  LAYOUT_LAYOUTSEARCHRESULTS: {
          if ("layout/layout_search_results_0".equals(tag)) {
            return new SearchResultsImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_results is invalid. Received: " + tag);
        }
        // layout_search_suggestions builds SearchSuggestionsImpl from the binding package, again
        // without "Binding" in the class name.
        case  LAYOUT_LAYOUTSEARCHSUGGESTIONS: {
          if ("layout/layout_search_suggestions_0".equals(tag)) {
            return new SearchSuggestionsImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONLASTSEEN: {
          if ("layout/layout_section_last_seen_0".equals(tag)) {
            return new LayoutSectionLastSeenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_last_seen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONMENUOPTIONS: {
          if ("layout/layout_section_menu_options_0".equals(tag)) {
            return new LayoutSectionMenuOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_menu_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONRECOMMENDATIONS: {
          if ("layout/layout_section_recommendations_0".equals(tag)) {
            return new LayoutSectionRecommendationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_recommendations is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONRECOMMENDATIONSMYPURCHASES: {
          if ("layout/layout_section_recommendations_my_purchases_0".equals(tag)) {
            return new LayoutSectionRecommendationsMyPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_recommendations_my_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIPPINGINFOMODULE: {
          if ("layout/layout_shipping_info_module_0".equals(tag)) {
            return new LayoutShippingInfoModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shipping_info_module is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUMMARYPURCHASE: {
          if ("layout/layout_summary_purchase_0".equals(tag)) {
            return new LayoutSummaryPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_summary_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVISUALSEARCHITEM: {
          if ("layout/layout_visualsearch_item_0".equals(tag)) {
            return new LayoutVisualsearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_visualsearch_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREOPTIONITEMVERSION: {
          if ("layout/more_option_item_version_0".equals(tag)) {
            return new MoreOptionItemVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_option_item_version is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREOPTIONSHEADERITEM: {
          if ("layout/more_options_header_item_0".equals(tag)) {
            return new MoreOptionsHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_options_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREOPTIONSMENUITEM: {
          if ("layout/more_options_menu_item_0".equals(tag)) {
            return new MoreOptionsMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_options_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWNOWGARMENTITEM: {
          if ("layout/new_now_garment_item_0".equals(tag)) {
            return new NewNowGarmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_now_garment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONCHOOSESHOP: {
          if ("layout/option_choose_shop_0".equals(tag)) {
            return new OptionChooseShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_choose_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONGALLERYMODETOGGLE: {
          if ("layout/option_gallery_mode_toggle_0".equals(tag)) {
            return new OptionGalleryModeToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_gallery_mode_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEGALLERYDETAIL: {
          if ("layout/page_gallery_detail_0".equals(tag)) {
            return new PageGalleryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_gallery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PLPHEADERLAYOUT: {
          if ("layout/plp_header_layout_0".equals(tag)) {
            return new PlpHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plp_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDATIONSCAROUSEL: {
          if ("layout/recommendations_carousel_0".equals(tag)) {
            return new RecommendationsCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommendations_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLECARROUSELITEM: {
          if ("layout/simple_carrousel_item_0".equals(tag)) {
            return new SimpleCarrouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_carrousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEGARMENTITEM: {
          if ("layout/simple_garment_item_0".equals(tag)) {
            return new SimpleGarmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_garment_item is invalid. Received: " + tag);
        }
        // This switch goes from simple_garment_item straight to tablayout_navigation.
        // summary_pannel (177) has no case here, so a single-view request for it falls through to
        // the null return.
        case  LAYOUT_TABLAYOUTNAVIGATION: {
          if ("layout/tablayout_navigation_0".equals(tag)) {
            return new TablayoutNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tablayout_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_THISORTHATPLPHEADERLAYOUT: {
          if ("layout/this_or_that_plp_header_layout_0".equals(tag)) {
            return new ThisOrThatPlpHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for this_or_that_plp_header_layout is invalid. Received: " + tag);
        }
        // Each tile_ case builds the class named after its layout. tile_loyalty is the only tile_
        // layout that also accepts a tablet tag.
        case  LAYOUT_TILEBIGBRAND: {
          if ("layout/tile_big_brand_0".equals(tag)) {
            return new TileBigBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_big_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEBIGPROMO: {
          if ("layout/tile_big_promo_0".equals(tag)) {
            return new TileBigPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_big_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEBLOCKCAROUSEL: {
          if ("layout/tile_block_carousel_0".equals(tag)) {
            return new TileBlockCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_block_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEBLOCKINSPIRATIONAL: {
          if ("layout/tile_block_inspirational_0".equals(tag)) {
            return new TileBlockInspirationalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_block_inspirational is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEBLOCKKEYTRENDS: {
          if ("layout/tile_block_key_trends_0".equals(tag)) {
            return new TileBlockKeyTrendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_block_key_trends is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEBLOCKNEWNOW: {
          if ("layout/tile_block_new_now_0".equals(tag)) {
            return new TileBlockNewNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_block_new_now is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEGRID: {
          if ("layout/tile_grid_0".equals(tag)) {
            return new TileGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEIMAGELIKE: {
          if ("layout/tile_image_like_0".equals(tag)) {
            return new TileImageLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_image_like is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEIMAGELIKEWITHOUTMARGINS: {
          if ("layout/tile_image_like_without_margins_0".equals(tag)) {
            return new TileImageLikeWithoutMarginsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_image_like_without_margins is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEIMAGETITLELIKE: {
          if ("layout/tile_image_title_like_0".equals(tag)) {
            return new TileImageTitleLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_image_title_like is invalid. Received: " + tag);
        }
        case  LAYOUT_TILELASTPURCHASE: {
          if ("layout/tile_last_purchase_0".equals(tag)) {
            return new TileLastPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_last_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_TILELIVESHOPPING: {
          if ("layout/tile_live_shopping_0".equals(tag)) {
            return new TileLiveShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_live_shopping is invalid. Received: " + tag);
        }
        // A default tag builds TileLoyaltyBindingImpl and the sw600dp tag builds
        // TileLoyaltyBindingSw600dpImpl. Any other tag throws.
        case  LAYOUT_TILELOYALTY: {
          if ("layout/tile_loyalty_0".equals(tag)) {
            return new TileLoyaltyBindingImpl(component, view);
          }
          if ("layout-sw600dp/tile_loyalty_0".equals(tag)) {
            return new TileLoyaltyBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_loyalty is invalid. Received: " + tag);
        }
        case  LAYOUT_TILESIMPLETEXTLINE: {
          if ("layout/tile_simple_textline_0".equals(tag)) {
            return new TileSimpleTextlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_simple_textline is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARBAGOPTIONITEM: {
          if ("layout/toolbar_bag_option_item_0".equals(tag)) {
            return new ToolbarBagOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_bag_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAREXTRASEARCHBAR: {
          if ("layout/toolbar_extra_search_bar_0".equals(tag)) {
            return new ToolbarExtraSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_extra_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLOYALTYLIKES: {
          if ("layout/toolbar_loyalty_likes_0".equals(tag)) {
            return new ToolbarLoyaltyLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_loyalty_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLOYALTYTABS: {
          if ("layout/toolbar_loyalty_tabs_0".equals(tag)) {
            return new ToolbarLoyaltyTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_loyalty_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNAVIGATION: {
          if ("layout/toolbar_navigation_0".equals(tag)) {
            return new ToolbarNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAROPTIONICONITEM: {
          if ("layout/toolbar_option_icon_item_0".equals(tag)) {
            return new ToolbarOptionIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_option_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAROPTIONITEM: {
          if ("layout/toolbar_option_item_0".equals(tag)) {
            return new ToolbarOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIMPLIFIEDBAG: {
          if ("layout/view_simplified_bag_0".equals(tag)) {
            return new ViewSimplifiedBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_simplified_bag is invalid. Received: " + tag);
        }
        // visualsearch_recoverable_error is the last case, matching the highest local number, 202.
        case  LAYOUT_VISUALSEARCHRECOVERABLEERROR: {
          if ("layout/visualsearch_recoverable_error_0".equals(tag)) {
            return new VisualsearchRecoverableErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visualsearch_recoverable_error is invalid. Received: " + tag);
        }
      }
    }
    // This return is reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP or when its
    // local number has no case in the switch. Among listed layouts, only summary_pannel takes the
    // second route.
    return null;
  }

  /**
   * Only the tag of views[0] is read, but the whole array is passed to the binding constructor.
   * Null or empty arrays, unknown ids, and listed ids other than summary_pannel all give null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test must come before views[0] is read, which would otherwise throw
    // NullPointerException for a null array or ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first root view alone carries the tag that identifies the layout. Tags on the other
      // views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only merge layouts inflate into several root views.
      switch(localizedLayoutId) {
        // Example: with R.layout.summary_pannel and "layout/summary_pannel_0" on views[0], a
        // SummaryPannelBindingImpl receives every view in the array. A listed id such as
        // R.layout.activity_main (14) matches no case here and returns null.
        case  LAYOUT_SUMMARYPANNEL: {
          if ("layout/summary_pannel_0".equals(tag)) {
            return new SummaryPannelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for summary_pannel is invalid. Received: " + tag);
        }
      }
    }
    // This return covers both unknown ids and listed ids that have no case in this switch.
    return null;
  }

  /**
   * Both variant tags of a layout give the same id. For example, "layout/tile_loyalty_0" and
   * "layout-sw600dp/tile_loyalty_0" both return R.layout.tile_loyalty. A result of 0 means the tag
   * is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap lookup of null would also find nothing in this table, so this test only returns
    // the same 0 result earlier.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly would unbox a null Integer and throw NullPointerException, so the
    // missing case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This returns null for ids with no entry. The table has gaps at 15, 16, 23, 25, 27, 30 to 32,
   * 38 and 40, so those ids give null. Where several BR names share one id, only the name stored
   * here is returned.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, and that null is passed straight to
    // the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding three mappers in a fixed order. First comes the base
   * adapters mapper of the data binding library, then the mapper from com.inqbarna.adapters, then
   * the mapper from com.pelmebex.core.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.inqbarna.adapters.DataBinderMapperImpl());
    result.add(new com.pelmebex.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys and names must mirror the BR constants exactly. A mismatch makes convertBrIdToString
   * report the wrong variable name. Where two BR names share an id, the name kept here is the
   * variable most binding classes use with it.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 34 equals the number of puts below, which cover ids 0 to 43 with
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0, _all, is the data binding library's id for a change to every property, so it needs
      // no layout variable of its own.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountPersonalizationModel");
      // BR gives id 2 to both bottomMargin and message, and a lookup of 2 returns "message".
      sKeys.put(2, "message");
      sKeys.put(3, "chatbotModel");
      // BR gives id 4 to navModel, chatbotVM and choosePhonePrefixModel, and a lookup of 4 returns
      // "navModel".
      sKeys.put(4, "navModel");
      // Id 5 is shared in BR by createAccountModel and recommendationVM. This table reports
      // "recommendationVM".
      sKeys.put(5, "recommendationVM");
      // Id 6 is shared in BR by clickHandler and discoverExtrasModel. This table reports
      // "clickHandler".
      sKeys.put(6, "clickHandler");
      // Id 7 is shared in BR by commsBannerVM and galleryDetailChatbotVM, and this table reports
      // "commsBannerVM".
      sKeys.put(7, "commsBannerVM");
      // Id 8 is shared in BR by conditionsText and galleryMode, and this table reports
      // "galleryMode".
      sKeys.put(8, "galleryMode");
      // Id 9 is shared in BR by containsVideo and isFooter. This table reports "isFooter".
      sKeys.put(9, "isFooter");
      sKeys.put(10, "items");
      // Id 11 is shared in BR by discoverState and loadingModel. This table reports
      // "discoverState".
      sKeys.put(11, "discoverState");
      sKeys.put(12, "emailErrorEnabled");
      // Id 13 is shared in BR by emailHint and model, and id 14 on the next line by emailText and
      // modelLogin. This table reports "model" and "modelLogin".
      sKeys.put(13, "model");
      sKeys.put(14, "modelLogin");
      // Ids 15 and 16 have no entry, so convertBrIdToString returns null for them.
      sKeys.put(17, "headerModel");
      sKeys.put(18, "homeComponentsVM");
      sKeys.put(19, "selected");
      sKeys.put(20, "loading");
      sKeys.put(21, "subscriptionLinesModel");
      sKeys.put(22, "toolbarModel");
      sKeys.put(24, "state");
      sKeys.put(26, "player");
      sKeys.put(28, "rgpdText");
      sKeys.put(29, "searchModel");
      sKeys.put(33, "subscribeButtonText");
      sKeys.put(34, "subscribeDiscountText");
      sKeys.put(35, "subscribeSubtitle");
      sKeys.put(36, "subscribeTitle");
      sKeys.put(37, "subscribeUrlImage");
      sKeys.put(39, "suggestionModel");
      sKeys.put(41, "useController");
      sKeys.put(42, "videoVisibility");
      // Id 43 is stored last although it is the largest key. SparseArray keeps its keys sorted on
      // insert, so the order of these puts has no effect on lookups.
      sKeys.put(43, "selectedColor");
    }
  }

  /**
   * Each tag string a binding root can carry maps to the resource id of its layout. Tablet-variant
   * tags get their own keys, which point at the same id as the default tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 208 is the number of puts below: 202 default tags plus the six sw600dp tags. As a HashMap
     * capacity it sets the initial table size and does not limit the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(208);

    static {
      // The keys must be the exact strings that getDataBinder compares against. If a tag were
      // listed here but had no matching case, getLayoutId would resolve it while getDataBinder
      // threw for the same view.
      sKeys.put("layout/activity_availability_notice_0", com.pelmebex.activities.R.layout.activity_availability_notice);
      sKeys.put("layout/activity_barcode_manually_0", com.pelmebex.activities.R.layout.activity_barcode_manually);
      sKeys.put("layout/activity_catalog_0", com.pelmebex.activities.R.layout.activity_catalog);
      sKeys.put("layout/activity_choose_country_0", com.pelmebex.activities.R.layout.activity_choose_country);
      sKeys.put("layout/activity_container_fragment_0", com.pelmebex.activities.R.layout.activity_container_fragment);
      sKeys.put("layout/activity_discount_card_feedback_0", com.pelmebex.activities.R.layout.activity_discount_card_feedback);
      sKeys.put("layout/activity_discount_card_subscribe_0", com.pelmebex.activities.R.layout.activity_discount_card_subscribe);
      sKeys.put("layout/activity_favourites_0", com.pelmebex.activities.R.layout.activity_favourites);
      sKeys.put("layout/activity_filters_0", com.pelmebex.activities.R.layout.activity_filters);
      // The tablet tag maps to the same id as the default tag above it, so getLayoutId cannot tell
      // the variants apart. Only getDataBinder does that, by comparing the tag.
      sKeys.put("layout-sw600dp/activity_filters_0", com.pelmebex.activities.R.layout.activity_filters);
      sKeys.put("layout/activity_gallery_0", com.pelmebex.activities.R.layout.activity_gallery);
      sKeys.put("layout/activity_gallery_clothing_0", com.pelmebex.activities.R.layout.activity_gallery_clothing);
      sKeys.put("layout/activity_gallery_detail_0", com.pelmebex.activities.R.layout.activity_gallery_detail);
      sKeys.put("layout/activity_login_checkout_0", com.pelmebex.activities.R.layout.activity_login_checkout);
      sKeys.put("layout/activity_main_0", com.pelmebex.activities.R.layout.activity_main);
      sKeys.put("layout/activity_my_purchases_0", com.pelmebex.activities.R.layout.activity_my_purchases);
      sKeys.put("layout/activity_purchase_detail_0", com.pelmebex.activities.R.layout.activity_purchase_detail);
      sKeys.put("layout/activity_recover_password_0", com.pelmebex.activities.R.layout.activity_recover_password);
      sKeys.put("layout/activity_shops_0", com.pelmebex.activities.R.layout.activity_shops);
      sKeys.put("layout/activity_splash_0", com.pelmebex.activities.R.layout.activity_splash);
      sKeys.put("layout/activity_whats_new_0", com.pelmebex.activities.R.layout.activity_whats_new);
      sKeys.put("layout/base_image_0", com.pelmebex.activities.R.layout.base_image);
      sKeys.put("layout/base_video_0", com.pelmebex.activities.R.layout.base_video);
      sKeys.put("layout/bottom_navigation_0", com.pelmebex.activities.R.layout.bottom_navigation);
      sKeys.put("layout/category_carousel_item_0", com.pelmebex.activities.R.layout.category_carousel_item);
      sKeys.put("layout/dialog_custom_share_0", com.pelmebex.activities.R.layout.dialog_custom_share);
      sKeys.put("layout/discover_toolbar_extra_0", com.pelmebex.activities.R.layout.discover_toolbar_extra);
      sKeys.put("layout/expandable_item_0", com.pelmebex.activities.R.layout.expandable_item);
      sKeys.put("layout/expandable_purchase_details_0", com.pelmebex.activities.R.layout.expandable_purchase_details);
      sKeys.put("layout/expandable_purchase_download_label_0", com.pelmebex.activities.R.layout.expandable_purchase_download_label);
      sKeys.put("layout/expandable_purchase_store_return_0", com.pelmebex.activities.R.layout.expandable_purchase_store_return);
      sKeys.put("layout/filter_header_0", com.pelmebex.activities.R.layout.filter_header);
      sKeys.put("layout/filter_item_0", com.pelmebex.activities.R.layout.filter_item);
      sKeys.put("layout/filter_price_0", com.pelmebex.activities.R.layout.filter_price);
      sKeys.put("layout/fragment_account_personalization_0", com.pelmebex.activities.R.layout.fragment_account_personalization);
      sKeys.put("layout/fragment_bag_0", com.pelmebex.activities.R.layout.fragment_bag);
      sKeys.put("layout/fragment_bottom_sheet_brands_0", com.pelmebex.activities.R.layout.fragment_bottom_sheet_brands);
      sKeys.put("layout/fragment_bottom_sheet_dialog_info_0", com.pelmebex.activities.R.layout.fragment_bottom_sheet_dialog_info);
      sKeys.put("layout/fragment_bottom_sheet_selector_0", com.pelmebex.activities.R.layout.fragment_bottom_sheet_selector);
      sKeys.put("layout/fragment_bottom_sheet_selector_container_0", com.pelmebex.activities.R.layout.fragment_bottom_sheet_selector_container);
      sKeys.put("layout/fragment_brand_navigation_0", com.pelmebex.activities.R.layout.fragment_brand_navigation);
      sKeys.put("layout/fragment_choose_phone_prefix_0", com.pelmebex.activities.R.layout.fragment_choose_phone_prefix);
      sKeys.put("layout/fragment_create_account_0", com.pelmebex.activities.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_dialog_info_message_0", com.pelmebex.activities.R.layout.fragment_dialog_info_message);
      sKeys.put("layout/fragment_favourites_0", com.pelmebex.activities.R.layout.fragment_favourites);
      sKeys.put("layout/fragment_home_0", com.pelmebex.activities.R.layout.fragment_home);
      sKeys.put("layout/fragment_inbox_0", com.pelmebex.activities.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_inbox_detail_0", com.pelmebex.activities.R.layout.fragment_inbox_detail);
      sKeys.put("layout/fragment_likes_info_0", com.pelmebex.activities.R.layout.fragment_likes_info);
      sKeys.put("layout/fragment_login_info_0", com.pelmebex.activities.R.layout.fragment_login_info);
      sKeys.put("layout/fragment_loyalty_benefit_detail_0", com.pelmebex.activities.R.layout.fragment_loyalty_benefit_detail);
      sKeys.put("layout/fragment_loyalty_benefits_0", com.pelmebex.activities.R.layout.fragment_loyalty_benefits);
      sKeys.put("layout/fragment_loyalty_club_0", com.pelmebex.activities.R.layout.fragment_loyalty_club);
      sKeys.put("layout/fragment_loyalty_history_0", com.pelmebex.activities.R.layout.fragment_loyalty_history);
      sKeys.put("layout/fragment_loyalty_landing_0", com.pelmebex.activities.R.layout.fragment_loyalty_landing);
      sKeys.put("layout/fragment_modal_info_message_0", com.pelmebex.activities.R.layout.fragment_modal_info_message);
      sKeys.put("layout/fragment_month_selector_0", com.pelmebex.activities.R.layout.fragment_month_selector);
      sKeys.put("layout/fragment_more_options_0", com.pelmebex.activities.R.layout.fragment_more_options);
      sKeys.put("layout/fragment_privacy_policy_0", com.pelmebex.activities.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_privacy_policy_create_account_0", com.pelmebex.activities.R.layout.fragment_privacy_policy_create_account);
      sKeys.put("layout/fragment_recover_password_result_0", com.pelmebex.activities.R.layout.fragment_recover_password_result);
      sKeys.put("layout/fragment_search_0", com.pelmebex.activities.R.layout.fragment_search);
      sKeys.put("layout/fragment_store_favourites_0", com.pelmebex.activities.R.layout.fragment_store_favourites);
      sKeys.put("layout/fragment_subscription_lines_0", com.pelmebex.activities.R.layout.fragment_subscription_lines);
      sKeys.put("layout/fragment_technology_list_0", com.pelmebex.activities.R.layout.fragment_technology_list);
      sKeys.put("layout/fragment_timed_dialog_0", com.pelmebex.activities.R.layout.fragment_timed_dialog);
      sKeys.put("layout/fragment_visualsearch_0", com.pelmebex.activities.R.layout.fragment_visualsearch);
      sKeys.put("layout/fragment_whats_new_0", com.pelmebex.activities.R.layout.fragment_whats_new);
      sKeys.put("layout/gallery_filter_options_0", com.pelmebex.activities.R.layout.gallery_filter_options);
      sKeys.put("layout/gallery_image_0", com.pelmebex.activities.R.layout.gallery_image);
      sKeys.put("layout/gallery_table_0", com.pelmebex.activities.R.layout.gallery_table);
      sKeys.put("layout/general_recoverable_error_0", com.pelmebex.activities.R.layout.general_recoverable_error);
      sKeys.put("layout/group_quick_filters_0", com.pelmebex.activities.R.layout.group_quick_filters);
      sKeys.put("layout/inner_bottom_sheet_content_0", com.pelmebex.activities.R.layout.inner_bottom_sheet_content);
      sKeys.put("layout/inspiration_carousel_item_0", com.pelmebex.activities.R.layout.inspiration_carousel_item);
      sKeys.put("layout/item_bag_0", com.pelmebex.activities.R.layout.item_bag);
      sKeys.put("layout/item_bag_available_likes_0", com.pelmebex.activities.R.layout.item_bag_available_likes);
      sKeys.put("layout/item_bag_carousel_0", com.pelmebex.activities.R.layout.item_bag_carousel);
      sKeys.put("layout/item_bag_carousel_list_0", com.pelmebex.activities.R.layout.item_bag_carousel_list);
      sKeys.put("layout/item_bottom_sheet_color_0", com.pelmebex.activities.R.layout.item_bottom_sheet_color);
      sKeys.put("layout/item_bottom_sheet_size_0", com.pelmebex.activities.R.layout.item_bottom_sheet_size);
      sKeys.put("layout/item_catalog_0", com.pelmebex.activities.R.layout.item_catalog);
      sKeys.put("layout/item_catalog_clothing_0", com.pelmebex.activities.R.layout.item_catalog_clothing);
      sKeys.put("layout/item_chatbot_0", com.pelmebex.activities.R.layout.item_chatbot);
      sKeys.put("layout/item_chatbot_floating_button_0", com.pelmebex.activities.R.layout.item_chatbot_floating_button);
      sKeys.put("layout/item_collection_discover_0", com.pelmebex.activities.R.layout.item_collection_discover);
      sKeys.put("layout/item_country_0", com.pelmebex.activities.R.layout.item_country);
      sKeys.put("layout/item_country_header_item_0", com.pelmebex.activities.R.layout.item_country_header_item);
      sKeys.put("layout/item_detail_cares_expandable_0", com.pelmebex.activities.R.layout.item_detail_cares_expandable);
      sKeys.put("layout/item_detail_description_expandable_0", com.pelmebex.activities.R.layout.item_detail_description_expandable);
      sKeys.put("layout/item_detail_how_to_use_expandable_0", com.pelmebex.activities.R.layout.item_detail_how_to_use_expandable);
      sKeys.put("layout/item_detail_warnings_expandable_0", com.pelmebex.activities.R.layout.item_detail_warnings_expandable);
      sKeys.put("layout/item_empty_bag_0", com.pelmebex.activities.R.layout.item_empty_bag);
      sKeys.put("layout/item_empty_my_purchases_0", com.pelmebex.activities.R.layout.item_empty_my_purchases);
      sKeys.put("layout/item_error_my_purchases_0", com.pelmebex.activities.R.layout.item_error_my_purchases);
      sKeys.put("layout/item_favourite_0", com.pelmebex.activities.R.layout.item_favourite);
      sKeys.put("layout-sw600dp/item_favourite_0", com.pelmebex.activities.R.layout.item_favourite);
      sKeys.put("layout/item_favourite_new_0", com.pelmebex.activities.R.layout.item_favourite_new);
      sKeys.put("layout/item_favourites_count_0", com.pelmebex.activities.R.layout.item_favourites_count);
      sKeys.put("layout-sw600dp/item_favourites_count_0", com.pelmebex.activities.R.layout.item_favourites_count);
      sKeys.put("layout/item_favourites_login_module_0", com.pelmebex.activities.R.layout.item_favourites_login_module);
      sKeys.put("layout/item_filter_image_0", com.pelmebex.activities.R.layout.item_filter_image);
      sKeys.put("layout/item_filter_image_circular_0", com.pelmebex.activities.R.layout.item_filter_image_circular);
      sKeys.put("layout/item_filter_image_default_0", com.pelmebex.activities.R.layout.item_filter_image_default);
      sKeys.put("layout/item_filter_image_key_trends_0", com.pelmebex.activities.R.layout.item_filter_image_key_trends);
      sKeys.put("layout/item_filter_image_key_trends_all_0", com.pelmebex.activities.R.layout.item_filter_image_key_trends_all);
      sKeys.put("layout/item_filter_note_0", com.pelmebex.activities.R.layout.item_filter_note);
      sKeys.put("layout/item_filter_tag_0", com.pelmebex.activities.R.layout.item_filter_tag);
      sKeys.put("layout/item_fit_analytics_0", com.pelmebex.activities.R.layout.item_fit_analytics);
      sKeys.put("layout/item_gallery_clothing_big_0", com.pelmebex.activities.R.layout.item_gallery_clothing_big);
      sKeys.put("layout/item_gallery_clothing_count_0", com.pelmebex.activities.R.layout.item_gallery_clothing_count);
      sKeys.put("layout-sw600dp/item_gallery_clothing_count_0", com.pelmebex.activities.R.layout.item_gallery_clothing_count);
      sKeys.put("layout/item_gallery_clothing_small_0", com.pelmebex.activities.R.layout.item_gallery_clothing_small);
      sKeys.put("layout/item_gallery_inspirational_image_0", com.pelmebex.activities.R.layout.item_gallery_inspirational_image);
      sKeys.put("layout/item_generic_multi_order_status_brief_0", com.pelmebex.activities.R.layout.item_generic_multi_order_status_brief);
      sKeys.put("layout/item_generic_size_labelitem_0", com.pelmebex.activities.R.layout.item_generic_size_labelitem);
      sKeys.put("layout/item_group_menu_expandable_0", com.pelmebex.activities.R.layout.item_group_menu_expandable);
      sKeys.put("layout/item_header_my_purchases_0", com.pelmebex.activities.R.layout.item_header_my_purchases);
      sKeys.put("layout/item_header_shipping_info_0", com.pelmebex.activities.R.layout.item_header_shipping_info);
      sKeys.put("layout/item_history_0", com.pelmebex.activities.R.layout.item_history);
      sKeys.put("layout/item_home_pager_0", com.pelmebex.activities.R.layout.item_home_pager);
      sKeys.put("layout/item_inbox_message_0", com.pelmebex.activities.R.layout.item_inbox_message);
      sKeys.put("layout/item_loyalty_benefit_0", com.pelmebex.activities.R.layout.item_loyalty_benefit);
      sKeys.put("layout/item_menu_bottom_0", com.pelmebex.activities.R.layout.item_menu_bottom);
      sKeys.put("layout/item_menu_with_background_0", com.pelmebex.activities.R.layout.item_menu_with_background);
      sKeys.put("layout-sw600dp/item_menu_with_background_0", com.pelmebex.activities.R.layout.item_menu_with_background);
      sKeys.put("layout/item_multi_order_status_brief_0", com.pelmebex.activities.R.layout.item_multi_order_status_brief);
      sKeys.put("layout/item_my_purchase_0", com.pelmebex.activities.R.layout.item_my_purchase);
      sKeys.put("layout/item_my_purchases_carousel_0", com.pelmebex.activities.R.layout.item_my_purchases_carousel);
      sKeys.put("layout/item_order_garment_0", com.pelmebex.activities.R.layout.item_order_garment);
      sKeys.put("layout/item_order_status_0", com.pelmebex.activities.R.layout.item_order_status);
      sKeys.put("layout/item_phone_prefix_0", com.pelmebex.activities.R.layout.item_phone_prefix);
      sKeys.put("layout/item_phone_prefix_header_0", com.pelmebex.activities.R.layout.item_phone_prefix_header);
      sKeys.put("layout/item_selectable_brandfilter_0", com.pelmebex.activities.R.layout.item_selectable_brandfilter);
      sKeys.put("layout/item_selectable_text_0", com.pelmebex.activities.R.layout.item_selectable_text);
      sKeys.put("layout/item_shop_menu_expandable_0", com.pelmebex.activities.R.layout.item_shop_menu_expandable);
      sKeys.put("layout/item_simple_menu_0", com.pelmebex.activities.R.layout.item_simple_menu);
      sKeys.put("layout/item_single_order_status_brief_0", com.pelmebex.activities.R.layout.item_single_order_status_brief);
      sKeys.put("layout/item_size_guide_0", com.pelmebex.activities.R.layout.item_size_guide);
      sKeys.put("layout/item_subscription_line_0", com.pelmebex.activities.R.layout.item_subscription_line);
      sKeys.put("layout/item_suggestion_0", com.pelmebex.activities.R.layout.item_suggestion);
      sKeys.put("layout/item_suggestion_header_0", com.pelmebex.activities.R.layout.item_suggestion_header);
      sKeys.put("layout/item_technology_0", com.pelmebex.activities.R.layout.item_technology);
      sKeys.put("layout/item_tile_subscribe_0", com.pelmebex.activities.R.layout.item_tile_subscribe);
      sKeys.put("layout/last_seen_item_0", com.pelmebex.activities.R.layout.last_seen_item);
      sKeys.put("layout/layout_comms_banner_0", com.pelmebex.activities.R.layout.layout_comms_banner);
      sKeys.put("layout/layout_comms_banner_plp_0", com.pelmebex.activities.R.layout.layout_comms_banner_plp);
      sKeys.put("layout/layout_error_place_holder_primary_0", com.pelmebex.activities.R.layout.layout_error_place_holder_primary);
      sKeys.put("layout/layout_error_place_holder_secondary_0", com.pelmebex.activities.R.layout.layout_error_place_holder_secondary);
      sKeys.put("layout/layout_exchanges_returns_modal_0", com.pelmebex.activities.R.layout.layout_exchanges_returns_modal);
      sKeys.put("layout/layout_image_not_available_0", com.pelmebex.activities.R.layout.layout_image_not_available);
      sKeys.put("layout/layout_login_0", com.pelmebex.activities.R.layout.layout_login);
      sKeys.put("layout/layout_more_options_header_default_0", com.pelmebex.activities.R.layout.layout_more_options_header_default);
      sKeys.put("layout/layout_more_options_header_loyalty_0", com.pelmebex.activities.R.layout.layout_more_options_header_loyalty);
      sKeys.put("layout/layout_order_banner_0", com.pelmebex.activities.R.layout.layout_order_banner);
      sKeys.put("layout/layout_order_status_0", com.pelmebex.activities.R.layout.layout_order_status);
      sKeys.put("layout/layout_progress_bar_0", com.pelmebex.activities.R.layout.layout_progress_bar);
      sKeys.put("layout/layout_purchase_notifications_0", com.pelmebex.activities.R.layout.layout_purchase_notifications);
      sKeys.put("layout/layout_search_legacy_0", com.pelmebex.activities.R.layout.layout_search_legacy);
      sKeys.put("layout/layout_search_list_component_0", com.pelmebex.activities.R.layout.layout_search_list_component);
      sKeys.put("layout/layout_search_navigation_tree_0", com.pelmebex.activities.R.layout.layout_search_navigation_tree);
      sKeys.put("layout/layout_search_results_0", com.pelmebex.activities.R.layout.layout_search_results);
      sKeys.put("layout/layout_search_suggestions_0", com.pelmebex.activities.R.layout.layout_search_suggestions);
      sKeys.put("layout/layout_section_last_seen_0", com.pelmebex.activities.R.layout.layout_section_last_seen);
      sKeys.put("layout/layout_section_menu_options_0", com.pelmebex.activities.R.layout.layout_section_menu_options);
      sKeys.put("layout/layout_section_recommendations_0", com.pelmebex.activities.R.layout.layout_section_recommendations);
      sKeys.put("layout/layout_section_recommendations_my_purchases_0", com.pelmebex.activities.R.layout.layout_section_recommendations_my_purchases);
      sKeys.put("layout/layout_shipping_info_module_0", com.pelmebex.activities.R.layout.layout_shipping_info_module);
      sKeys.put("layout/layout_summary_purchase_0", com.pelmebex.activities.R.layout.layout_summary_purchase);
      sKeys.put("layout/layout_visualsearch_item_0", com.pelmebex.activities.R.layout.layout_visualsearch_item);
      sKeys.put("layout/more_option_item_version_0", com.pelmebex.activities.R.layout.more_option_item_version);
      sKeys.put("layout/more_options_header_item_0", com.pelmebex.activities.R.layout.more_options_header_item);
      sKeys.put("layout/more_options_menu_item_0", com.pelmebex.activities.R.layout.more_options_menu_item);
      sKeys.put("layout/new_now_garment_item_0", com.pelmebex.activities.R.layout.new_now_garment_item);
      sKeys.put("layout/option_choose_shop_0", com.pelmebex.activities.R.layout.option_choose_shop);
      sKeys.put("layout/option_gallery_mode_toggle_0", com.pelmebex.activities.R.layout.option_gallery_mode_toggle);
      sKeys.put("layout/page_gallery_detail_0", com.pelmebex.activities.R.layout.page_gallery_detail);
      sKeys.put("layout/plp_header_layout_0", com.pelmebex.activities.R.layout.plp_header_layout);
      sKeys.put("layout/recommendations_carousel_0", com.pelmebex.activities.R.layout.recommendations_carousel);
      sKeys.put("layout/simple_carrousel_item_0", com.pelmebex.activities.R.layout.simple_carrousel_item);
      sKeys.put("layout/simple_garment_item_0", com.pelmebex.activities.R.layout.simple_garment_item);
      // summary_pannel is listed like the single-root layouts, so getLayoutId resolves its tag
      // even though only the View[] overload of getDataBinder builds its binding.
      sKeys.put("layout/summary_pannel_0", com.pelmebex.activities.R.layout.summary_pannel);
      sKeys.put("layout/tablayout_navigation_0", com.pelmebex.activities.R.layout.tablayout_navigation);
      sKeys.put("layout/this_or_that_plp_header_layout_0", com.pelmebex.activities.R.layout.this_or_that_plp_header_layout);
      sKeys.put("layout/tile_big_brand_0", com.pelmebex.activities.R.layout.tile_big_brand);
      sKeys.put("layout/tile_big_promo_0", com.pelmebex.activities.R.layout.tile_big_promo);
      sKeys.put("layout/tile_block_carousel_0", com.pelmebex.activities.R.layout.tile_block_carousel);
      sKeys.put("layout/tile_block_inspirational_0", com.pelmebex.activities.R.layout.tile_block_inspirational);
      sKeys.put("layout/tile_block_key_trends_0", com.pelmebex.activities.R.layout.tile_block_key_trends);
      sKeys.put("layout/tile_block_new_now_0", com.pelmebex.activities.R.layout.tile_block_new_now);
      sKeys.put("layout/tile_grid_0", com.pelmebex.activities.R.layout.tile_grid);
      sKeys.put("layout/tile_image_like_0", com.pelmebex.activities.R.layout.tile_image_like);
      sKeys.put("layout/tile_image_like_without_margins_0", com.pelmebex.activities.R.layout.tile_image_like_without_margins);
      sKeys.put("layout/tile_image_title_like_0", com.pelmebex.activities.R.layout.tile_image_title_like);
      sKeys.put("layout/tile_last_purchase_0", com.pelmebex.activities.R.layout.tile_last_purchase);
      sKeys.put("layout/tile_live_shopping_0", com.pelmebex.activities.R.layout.tile_live_shopping);
      sKeys.put("layout/tile_loyalty_0", com.pelmebex.activities.R.layout.tile_loyalty);
      // This is the sixth and last sw600dp key. Along with the five earlier ones, it raises the
      // count from 202 to 208.
      sKeys.put("layout-sw600dp/tile_loyalty_0", com.pelmebex.activities.R.layout.tile_loyalty);
      sKeys.put("layout/tile_simple_textline_0", com.pelmebex.activities.R.layout.tile_simple_textline);
      sKeys.put("layout/toolbar_bag_option_item_0", com.pelmebex.activities.R.layout.toolbar_bag_option_item);
      sKeys.put("layout/toolbar_extra_search_bar_0", com.pelmebex.activities.R.layout.toolbar_extra_search_bar);
      sKeys.put("layout/toolbar_loyalty_likes_0", com.pelmebex.activities.R.layout.toolbar_loyalty_likes);
      sKeys.put("layout/toolbar_loyalty_tabs_0", com.pelmebex.activities.R.layout.toolbar_loyalty_tabs);
      sKeys.put("layout/toolbar_navigation_0", com.pelmebex.activities.R.layout.toolbar_navigation);
      sKeys.put("layout/toolbar_option_icon_item_0", com.pelmebex.activities.R.layout.toolbar_option_icon_item);
      sKeys.put("layout/toolbar_option_item_0", com.pelmebex.activities.R.layout.toolbar_option_item);
      sKeys.put("layout/view_simplified_bag_0", com.pelmebex.activities.R.layout.view_simplified_bag);
      sKeys.put("layout/visualsearch_recoverable_error_0", com.pelmebex.activities.R.layout.visualsearch_recoverable_error);
    }
  }
}
