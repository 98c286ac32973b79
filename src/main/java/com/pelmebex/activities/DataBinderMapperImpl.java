package com.pelmebex.activities;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.binding.RequestErrorBindingImpl;
import com.pelmebex.activities.databinding.ActivityMainBindingImpl;
import com.pelmebex.activities.databinding.ActivityMyPurchasesBindingImpl;
import com.pelmebex.activities.databinding.ActivityShopsBindingImpl;
import com.pelmebex.activities.databinding.BottomNavigationBindingImpl;
import com.pelmebex.activities.databinding.FragmentBottomSheetSelectorBindingImpl;
import com.pelmebex.activities.databinding.FragmentBottomSheetSelectorContainerBindingImpl;
import com.pelmebex.activities.databinding.ItemBottomSheetColorBindingImpl;
import com.pelmebex.activities.databinding.ItemBottomSheetSizeBindingImpl;
import com.pelmebex.activities.databinding.ItemChatbotFloatingButtonBindingImpl;
import com.pelmebex.activities.databinding.ItemEmptyMyPurchasesBindingImpl;
import com.pelmebex.activities.databinding.ItemErrorMyPurchasesBindingImpl;
import com.pelmebex.activities.databinding.ItemGenericMultiOrderStatusBriefBindingImpl;
import com.pelmebex.activities.databinding.ItemHeaderMyPurchasesBindingImpl;
import com.pelmebex.activities.databinding.ItemMultiOrderStatusBriefBindingImpl;
import com.pelmebex.activities.databinding.ItemMyPurchaseBindingImpl;
import com.pelmebex.activities.databinding.ItemMyPurchasesCarouselBindingImpl;
import com.pelmebex.activities.databinding.ItemSingleOrderStatusBriefBindingImpl;
import com.pelmebex.activities.databinding.ItemSizeGuideBindingImpl;
import com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBindingImpl;
import com.pelmebex.activities.databinding.LayoutImageNotAvailableBindingImpl;
import com.pelmebex.activities.databinding.LayoutSectionRecommendationsMyPurchasesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a layout resource id plus its inflated root view into the matching binding class for this
 * module. The root view's tag must match the one tag each layout accepts. Layouts this mapper does
 * not know give null, not an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is how
   * getDataBinder tells "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMYPURCHASES = 2;

  private static final int LAYOUT_ACTIVITYSHOPS = 3;

  private static final int LAYOUT_BOTTOMNAVIGATION = 4;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSELECTOR = 5;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSELECTORCONTAINER = 6;

  private static final int LAYOUT_GENERALRECOVERABLEERROR = 7;

  private static final int LAYOUT_ITEMBOTTOMSHEETCOLOR = 8;

  private static final int LAYOUT_ITEMBOTTOMSHEETSIZE = 9;

  private static final int LAYOUT_ITEMCHATBOTFLOATINGBUTTON = 10;

  private static final int LAYOUT_ITEMEMPTYMYPURCHASES = 11;

  private static final int LAYOUT_ITEMERRORMYPURCHASES = 12;

  private static final int LAYOUT_ITEMGENERICMULTIORDERSTATUSBRIEF = 13;

  private static final int LAYOUT_ITEMHEADERMYPURCHASES = 14;

  private static final int LAYOUT_ITEMMULTIORDERSTATUSBRIEF = 15;

  private static final int LAYOUT_ITEMMYPURCHASE = 16;

  private static final int LAYOUT_ITEMMYPURCHASESCAROUSEL = 17;

  private static final int LAYOUT_ITEMSINGLEORDERSTATUSBRIEF = 18;

  private static final int LAYOUT_ITEMSIZEGUIDE = 19;

  private static final int LAYOUT_LAYOUTERRORPLACEHOLDERSECONDARY = 20;

  private static final int LAYOUT_LAYOUTIMAGENOTAVAILABLE = 21;

  private static final int LAYOUT_LAYOUTSECTIONRECOMMENDATIONSMYPURCHASES = 22;

  /**
   * Capacity 22 equals the layout count. Adding a layout needs four matching entries: a constant,
   * a put here, a switch case, and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_purchases, LAYOUT_ACTIVITYMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shops, LAYOUT_ACTIVITYSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation, LAYOUT_BOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_selector, LAYOUT_FRAGMENTBOTTOMSHEETSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_selector_container, LAYOUT_FRAGMENTBOTTOMSHEETSELECTORCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_recoverable_error, LAYOUT_GENERALRECOVERABLEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_color, LAYOUT_ITEMBOTTOMSHEETCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_size, LAYOUT_ITEMBOTTOMSHEETSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatbot_floating_button, LAYOUT_ITEMCHATBOTFLOATINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_my_purchases, LAYOUT_ITEMEMPTYMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_my_purchases, LAYOUT_ITEMERRORMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_multi_order_status_brief, LAYOUT_ITEMGENERICMULTIORDERSTATUSBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_my_purchases, LAYOUT_ITEMHEADERMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_order_status_brief, LAYOUT_ITEMMULTIORDERSTATUSBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_purchase, LAYOUT_ITEMMYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_purchases_carousel, LAYOUT_ITEMMYPURCHASESCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_order_status_brief, LAYOUT_ITEMSINGLEORDERSTATUSBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_guide, LAYOUT_ITEMSIZEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_place_holder_secondary, LAYOUT_LAYOUTERRORPLACEHOLDERSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_not_available, LAYOUT_LAYOUTIMAGENOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_recommendations_my_purchases, LAYOUT_LAYOUTSECTIONRECOMMENDATIONSMYPURCHASES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module is absent here, so this yields 0. It then fails the check
    // below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout plus a variant suffix. Only variant "_0" is accepted for every
      // layout below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag is an error. It throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // A different tag for a known layout throws IllegalArgumentException, not null. For
          // example, an activity_main root tagged "layout/activity_shops_0" fails with "Received:
          // layout/activity_shops_0".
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
        case  LAYOUT_ACTIVITYSHOPS: {
          if ("layout/activity_shops_0".equals(tag)) {
            return new ActivityShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVIGATION: {
          if ("layout/bottom_navigation_0".equals(tag)) {
            return new BottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation is invalid. Received: " + tag);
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
        // This layout's binding class lives in the binding package and does not follow the layout
        // name, unlike every other case.
        case  LAYOUT_GENERALRECOVERABLEERROR: {
          if ("layout/general_recoverable_error_0".equals(tag)) {
            return new RequestErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_recoverable_error is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMCHATBOTFLOATINGBUTTON: {
          if ("layout/item_chatbot_floating_button_0".equals(tag)) {
            return new ItemChatbotFloatingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chatbot_floating_button is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMGENERICMULTIORDERSTATUSBRIEF: {
          if ("layout/item_generic_multi_order_status_brief_0".equals(tag)) {
            return new ItemGenericMultiOrderStatusBriefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_multi_order_status_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERMYPURCHASES: {
          if ("layout/item_header_my_purchases_0".equals(tag)) {
            return new ItemHeaderMyPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_my_purchases is invalid. Received: " + tag);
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
        case  LAYOUT_LAYOUTERRORPLACEHOLDERSECONDARY: {
          if ("layout/layout_error_place_holder_secondary_0".equals(tag)) {
            return new LayoutErrorPlaceHolderSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_place_holder_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGENOTAVAILABLE: {
          if ("layout/layout_image_not_available_0".equals(tag)) {
            return new LayoutImageNotAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONRECOMMENDATIONSMYPURCHASES: {
          if ("layout/layout_section_recommendations_my_purchases_0".equals(tag)) {
            return new LayoutSectionRecommendationsMyPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_recommendations_my_purchases is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Known layouts return a
    // binding or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.inqbarna.adapters.DataBinderMapperImpl());
    result.add(new com.pelmebex.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys and names must mirror the BR constants exactly. A mismatch makes convertBrIdToString
   * report the wrong variable name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatbotModel");
      sKeys.put(2, "message");
      sKeys.put(3, "model");
      sKeys.put(4, "navModel");
      sKeys.put(5, "recommendationVM");
    }
  }

  /**
   * Keys must be the same strings the switch in getDataBinder compares. Changing one side alone
   * makes getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_main_0", com.pelmebex.activities.R.layout.activity_main);
      sKeys.put("layout/activity_my_purchases_0", com.pelmebex.activities.R.layout.activity_my_purchases);
      sKeys.put("layout/activity_shops_0", com.pelmebex.activities.R.layout.activity_shops);
      sKeys.put("layout/bottom_navigation_0", com.pelmebex.activities.R.layout.bottom_navigation);
      sKeys.put("layout/fragment_bottom_sheet_selector_0", com.pelmebex.activities.R.layout.fragment_bottom_sheet_selector);
      sKeys.put("layout/fragment_bottom_sheet_selector_container_0", com.pelmebex.activities.R.layout.fragment_bottom_sheet_selector_container);
      sKeys.put("layout/general_recoverable_error_0", com.pelmebex.activities.R.layout.general_recoverable_error);
      sKeys.put("layout/item_bottom_sheet_color_0", com.pelmebex.activities.R.layout.item_bottom_sheet_color);
      sKeys.put("layout/item_bottom_sheet_size_0", com.pelmebex.activities.R.layout.item_bottom_sheet_size);
      sKeys.put("layout/item_chatbot_floating_button_0", com.pelmebex.activities.R.layout.item_chatbot_floating_button);
      sKeys.put("layout/item_empty_my_purchases_0", com.pelmebex.activities.R.layout.item_empty_my_purchases);
      sKeys.put("layout/item_error_my_purchases_0", com.pelmebex.activities.R.layout.item_error_my_purchases);
      sKeys.put("layout/item_generic_multi_order_status_brief_0", com.pelmebex.activities.R.layout.item_generic_multi_order_status_brief);
      sKeys.put("layout/item_header_my_purchases_0", com.pelmebex.activities.R.layout.item_header_my_purchases);
      sKeys.put("layout/item_multi_order_status_brief_0", com.pelmebex.activities.R.layout.item_multi_order_status_brief);
      sKeys.put("layout/item_my_purchase_0", com.pelmebex.activities.R.layout.item_my_purchase);
      sKeys.put("layout/item_my_purchases_carousel_0", com.pelmebex.activities.R.layout.item_my_purchases_carousel);
      sKeys.put("layout/item_single_order_status_brief_0", com.pelmebex.activities.R.layout.item_single_order_status_brief);
      sKeys.put("layout/item_size_guide_0", com.pelmebex.activities.R.layout.item_size_guide);
      sKeys.put("layout/layout_error_place_holder_secondary_0", com.pelmebex.activities.R.layout.layout_error_place_holder_secondary);
      sKeys.put("layout/layout_image_not_available_0", com.pelmebex.activities.R.layout.layout_image_not_available);
      sKeys.put("layout/layout_section_recommendations_my_purchases_0", com.pelmebex.activities.R.layout.layout_section_recommendations_my_purchases);
    }
  }
}
