/*
 * Builds analytics events as flat Android Bundles through chained builders. EventBuilder and
 * ScreenEventBuilder set the event name and lowercased text fields. An EcommerceBuilder collects
 * product and promotion lists through ImpressionsBuilder, ProductBuilder and PromotionsBuilder,
 * whose end methods store each list in the ecommerce Bundle and return to it. That Bundle is
 * merged into an event with ecommerce(). create() wraps the builder's own Bundle in EventAnalytics
 * without copying it, so writes made to a builder after create() still reach the event. Child
 * lists must be ended before the ecommerce block is merged or created, because their lists are
 * only stored at end().
 */
package com.pelmebex.core.analytic;

import android.os.Bundle;
import android.text.TextUtils;

import com.pelmebex.core.analytic.domain.AnalyticField;
import com.pelmebex.core.analytic.domain.GarmentAnalytic;
import com.pelmebex.core.analytic.domain.PurchaseAnalytic;
import com.pelmebex.core.domain.model.garment.Garment;
import com.pelmebex.core.util.JvmLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class EventAnalytics {

  public static final String SCREEN_NAME_KEY = "screenName";

  public static final String ANALYTICS_EVENT_VALUE = "analyticsEvent";

  public static final String EVENT_KEY = "event";
  public static final String EVENT_CATEGORY_KEY = "eventCategory";
  public static final String EVENT_ACTION_KEY = "eventAction";
  public static final String EVENT_LABEL_KEY = "eventLabel";
  public static final String EVENT_VALUE_KEY = "eventValue";
  public static final String EVENT_PROMOTIONS_KEY = "promotions";
  public static final String EVENT_ITEMS_KEY = "items";
  public static final String EVENT_ITEM_LIST = "item_list";
  public static final String DIMENSION_PAGE_TYPE = "page_pageType";
  public static final String EVENT_NON_INT_KEY = "eventNonInt";
  public static final String SCREEN_VIEW_VALUE = "screenView";

  /**
   * The Bundle handed in by a builder's create(); it is that builder's own Bundle, and getData
   * returns it as is.
   */
  private final Bundle data;

  EventAnalytics(Bundle payload) {
    data = payload;
  }

  public Bundle getData() {
    return data;
  }

  /**
   * Falls back to "analyticsEvent" when no event key was set, as for an event made by
   * EcommerceBuilder.create(), which never writes one.
   */
  public String getEventName() {
    return data.getString(EVENT_KEY, ANALYTICS_EVENT_VALUE);
  }

  /**
   * Several constants share one sent value: PRODUCT_IMPRESSIONS_LIST and PROMOTION_IMPRESSION_LIST
   * both send "view_item_list", and PRODUCT_CLICK and PROMOTIONS_CLICK both send "select_content",
   * so the event name alone cannot tell them apart.
   */
  public enum EcommerceAction {
    ADD_TO_CART("add_to_cart"),
    REMOVE_FROM_CART("remove_from_cart"),
    ADD_TO_WISHLIST("add_to_wishlist"),
    REMOVE_FROM_WISHLIST("remove_from_wishlist"),
    VIEW_CART("view_cart"),
    PRODUCT_IMPRESSIONS_ITEM("view_item"),
    PRODUCT_IMPRESSIONS_LIST("view_item_list"),
    VIEW_SEARCH_RESULT("view_search_results"),
    PRODUCT_CLICK("select_content"),
    PROMOTION_IMPRESSION_LIST("view_item_list"),
    PROMOTIONS_CLICK("select_content"),
    SELECT_ITEM("select_item"),
    BEGIN_CHECKOUT("begin_checkout"),
    ECOMMERCE_PURCHASE("ecommerce_purchase"),
    SEARCH("search"),
    COMPLETE_REGISTER("sign_up"),
    SHARE("share");

    public final String value;

    EcommerceAction(String value) {
      this.value = value;
    }
  }

  /**
   * Common surface for builders that collect product Bundles; ImpressionsBuilder implements it,
   * and each method returns the list builder for chaining.
   */
  interface ProductsListBuilder {
    ProductsListBuilder addAnalyticProducts(Iterable<? extends GarmentAnalytic> garment, String currency);
    ProductsListBuilder addProduct(Garment garment, String currency);
    ProductsListBuilder addProduct(GarmentAnalytic garment, String currency);
    ProductsListBuilder addProducts(Iterable<? extends Garment> garments, String currency);
  }

  /**
   * Fluent API builder to build product payload data
   */
  public static class ProductBuilder<T extends ProductsListBuilder> {
    /**
     * Returned by endProduct so the chain continues on the list builder.
     */
    private final T parent;
    /**
     * List the finished product Bundle is appended to; its current size also supplies the default
     * position.
     */
    private final List<Bundle> targetList;

    private final Bundle builder = new Bundle();

    private ProductBuilder(T parent, List<Bundle> targetList) {
      this.parent = parent;
      this.targetList = targetList;
    }

    /**
     * matches() requires the whole key to fit, so "dimension5" passes while "dimen" or
     * "xdimension5" do not.
     */
    private static final Pattern ACCEPTED_ANALYTIC_VALUES = Pattern.compile("dimen.+");

    /**
     * Copies the item fields the analytic carries into this product Bundle, then fills currency
     * and position defaults, stores the price as a number, adds the list name and finally appends
     * extra keys accepted by the dimen pattern.
     */
    public ProductBuilder<T> autoValuesFrom(GarmentAnalytic analytic, String currency, String listname) {
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.ItemName);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.ItemId);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.ItemBrand);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.ItemCategory);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.ItemVariant);

      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.Look);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.RecommendationType);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.SizeID);

      // The caller's currency is used only when the analytic has none.
      if (!analytic.addAnalyticFieldIfPresent(builder, AnalyticField.Currency)) {
        builder.putString(AnalyticField.Currency.getFieldValue(), currency);
      }
      // Default position is 1-based and counts only products already ended into the list: with two
      // ended, this product gets "3".
      if (!analytic.addAnalyticFieldIfPresent(builder, AnalyticField.Position)) {
        String position = String.valueOf(targetList.size() + 1);
        builder.putString(AnalyticField.Position.getFieldValue(), position);
      }

      // When the price text obtained here is non-empty it is stored under the price key as a
      // double, replacing any earlier value for that key: "19.99" becomes 19.99. Non-numeric text
      // makes Double.parseDouble throw NumberFormatException.
      String priceValue = analytic.extractAnalyticFieldValueIfPresent(builder, AnalyticField.Price.getFieldValue());

      if (priceValue != null && !priceValue.isEmpty()) {
        double price = Double.parseDouble(priceValue);
        builder.putDouble(AnalyticField.Price.getFieldValue(), price);
      }
      // The same list name fills both list name and list id; null or empty leaves both unset.
      if (listname != null && !listname.isEmpty()) {
        builder.putString(AnalyticField.ItemListName.getFieldValue(), listname);
        builder.putString(AnalyticField.ItemListId.getFieldValue(), listname);
      }

      analytic.addExtraAnalyticValuesIfMatches(builder,
          JvmLambda.fromJvmFunction(key -> ACCEPTED_ANALYTIC_VALUES.matcher(key).matches()));

      return this;
    }

    /**
     * Stored as a long under the quantity key, replacing any value put before.
     */
    public ProductBuilder<T> quantity(int value) {
      builder.putLong(AnalyticField.Quantity.getFieldValue(), value);
      return this;
    }

    /**
     * Nothing reaches the list before this call, so a product that is never ended is silently
     * dropped.
     */
    public T endProduct() {
      targetList.add(builder);
      return parent;
    }
  }

  public static class ImpressionsBuilder implements ProductsListBuilder {
    /**
     * Collected product Bundles; they reach the ecommerce Bundle only when end() is called.
     */
    private final ArrayList<Bundle> products = new ArrayList<>();
    private final EcommerceBuilder ecommerceBuilder;

    private final String listname;

    private ImpressionsBuilder(EcommerceBuilder ecommerceBuilder, String listname) {
      this.ecommerceBuilder = ecommerceBuilder;
      this.listname = listname;
    }

    @Override
    public ImpressionsBuilder addProduct(Garment garment, String currency) {
      return addProduct(garment.getAnalytics(), currency);
    }

    @Override
    public ImpressionsBuilder addProduct(GarmentAnalytic garment, String currency) {
      // Each product gets the list name given to startProductList. Quantity comes from a
      // PurchaseAnalytic and is 1 for any other analytic.
      ProductBuilder<ImpressionsBuilder> productBuilder = new ProductBuilder<>(this, products)
          .autoValuesFrom(garment, currency, listname);
      if (garment instanceof PurchaseAnalytic) {
        int quantity = ((PurchaseAnalytic) garment).getQuantity();
        productBuilder.quantity(quantity);
      } else {
        productBuilder.quantity(1);
      }

      return productBuilder.endProduct();
    }

    @Override
    public ImpressionsBuilder addProducts(Iterable<? extends Garment> garments, String currency) {
      for (Garment garment : garments) {
        addProduct(garment, currency);
      }
      return this;
    }

    @Override
    public ImpressionsBuilder addAnalyticProducts(Iterable<? extends GarmentAnalytic> garments, String currency) {
      for (GarmentAnalytic garment : garments) {
        addProduct(garment, currency);
      }
      return this;
    }

    /**
     * Stores the list under "items", replacing any list put there earlier; if two product lists
     * are started and ended, only the last one remains.
     */
    public EcommerceBuilder end() {
      ecommerceBuilder.builder.putParcelableArrayList(EVENT_ITEMS_KEY, products);
      return ecommerceBuilder;
    }
  }

  public static class PromotionsBuilder {
    private final ArrayList<Bundle> promos;
    private final EcommerceBuilder parentBuilder;

    private PromotionsBuilder(EcommerceBuilder parentBuilder) {
      this.parentBuilder = parentBuilder;
      promos = new ArrayList<>();
    }

    public enum TypePromo {
      VIEW,
      CLICK
    }

    /**
     * id and name are always put, even when null. The slot and creative keys are left out when
     * null. Promotions keep the order they were added in.
     */
    public PromotionsBuilder addPromotion(String id, String name, String position, String creative) {
      Bundle promo = new Bundle();
      promo.putString("item_id", id);
      promo.putString("item_name", name);
      if (position != null) {
        promo.putString("creative_slot", position);
      }
      if (creative != null) {
        promo.putString("creative_name", creative);
      }
      promos.add(promo);
      return this;
    }

    public EcommerceBuilder end() {
      // Stored under "promotions", replacing any earlier promotions list in the ecommerce Bundle.
      parentBuilder.builder.putParcelableArrayList(EVENT_PROMOTIONS_KEY, promos);
      return parentBuilder;
    }
  }

  /**
   * Self must be the subclass itself, as in ScreenEventBuilder extends
   * BaseBuilder<ScreenEventBuilder>; the unchecked (Self) casts rely on that.
   */
  public abstract static class BaseBuilder<Self> {
    protected final Bundle builder = new Bundle();

    protected BaseBuilder() {
    }

    /**
     * Adds an <eCommerce> Payload to the built analytics event.
     *
     * @param ecommerce already built ecommerce object.
     * @return this builder.
     */
    public Self ecommerce(EcommerceBuilder ecommerce) {
      // Copies the ecommerce keys (item_list, items, promotions) flat into the event Bundle,
      // overwriting keys of the same name. Lists not yet ended are not included.
      builder.putAll(ecommerce.getPayload());
      return (Self) this;
    }

    public Self customParam(String name, Object value) {
      // Every value is stored as its toString() text, so numbers and booleans arrive as strings; a
      // null value throws NullPointerException.
      builder.putString(name, value.toString());
      return (Self) this;
    }

    /**
     * Adds a <screenName> key to the built analytics event.
     *
     * @param screenName String with the screen name.
     * @return this builder.
     */
    public Self screenName(String screenName) {
      // TextUtils.isEmpty is true for both null and "", so either one leaves any earlier screen
      // name in place. Locale.ROOT keeps lowercasing independent of the device language.
      if (!TextUtils.isEmpty(screenName)) {
        builder.putString(SCREEN_NAME_KEY, screenName.toLowerCase(Locale.ROOT));
      }
      return (Self) this;
    }

    public Self bundleData(Bundle bundle){
      // Keys from the given Bundle overwrite existing ones, the event key included.
      builder.putAll(bundle);
      return (Self) this;
    }
    /**
     * Completes the event builder and generates the analytics object.
     *
     * @return data structure to be sent to registered trackers.
     */
    public abstract EventAnalytics create();
  }

  public static class ScreenEventBuilder extends BaseBuilder<ScreenEventBuilder> {

    /**
     * The event name is "screenView" unless the action-based constructor is used.
     */
    public ScreenEventBuilder(String screenName) {
      builder.putString(EVENT_KEY, SCREEN_VIEW_VALUE);
      screenName(screenName);
    }

    /**
     * The action's value becomes the event name, e.g. ADD_TO_CART gives "add_to_cart".
     */
    public ScreenEventBuilder(EcommerceAction action, String screenName) {
      builder.putString(EVENT_KEY, action.value);
      screenName(screenName);
    }

    public ScreenEventBuilder pageType(String value) {
      if (!TextUtils.isEmpty(value)) {
        builder.putString(DIMENSION_PAGE_TYPE, value.toLowerCase(Locale.ROOT));
      }
      return this;
    }

    @Override
    public EventAnalytics create() {
      return new EventAnalytics(builder);
    }
  }

  /**
   * Fluent API builder to build the analytics event payload data.
   */
  public static class EventBuilder extends BaseBuilder<EventBuilder> {

    public EventBuilder() {
      this(ANALYTICS_EVENT_VALUE);
    }

    /**
     * A null name is stored as is, and getEventName then returns null rather than the default.
     */
    public EventBuilder(String eventName) {
      builder.putString(EVENT_KEY, eventName);
    }

    public EventBuilder(EcommerceAction action) {
      this(action.value);
    }

    /**
     * Starts from a copy of another event's entries in this builder's own Bundle, so keys added
     * here do not appear in source.
     */
    public EventBuilder(EventAnalytics source) {
      builder.putAll(source.data);
    }

    /**
     * Sets the <eventCategory> part of the event.
     *
     * @param category a non-empty String with the category. Fluent.
     * @return the event builder. Fluent.
     */
    public EventBuilder category(String category) {
      if (!TextUtils.isEmpty(category)) {
        builder.putString(EVENT_CATEGORY_KEY, category.toLowerCase(Locale.ROOT));
      }
      return this;
    }

    /**
     * Sets the <eventAction> part of the event.
     *
     * @param action a non-empty String with the action. Fluent.
     * @return the event builder. Fluent.
     */
    public EventBuilder action(String action) {
      if (!TextUtils.isEmpty(action)) {
        builder.putString(EVENT_ACTION_KEY, action.toLowerCase(Locale.ROOT));
      }
      return this;
    }

    /**
     * Sets the <eventLabel> part of the event.
     *
     * @param label a non-empty String with the label. Fluent.
     * @return the event builder. Fluent.
     */
    public EventBuilder label(String label) {
      if (!TextUtils.isEmpty(label)) {
        builder.putString(EVENT_LABEL_KEY, label.toLowerCase(Locale.ROOT));
      }
      return this;
    }

    /**
     * Sets the <value> part of the e-commerce payload.
     *
     * @param value the ecommerce value. Ignored if equals 0. Fluent.
     * @return the event builder. Fluent.
     */
    public EventBuilder ecommerceValue(double value) {
      // Only exactly 0 is skipped; negative values are stored. The key is "value", not eventValue.
      if (value != 0) {
        builder.putDouble("value", value);
      }
      return this;
    }

    /**
     * Sets the <currency> part of the e-commerce payload.
     *
     * @param currency the currency value. Ignored if empty. Fluent.
     * @return the event builder. Fluent.
     */
    public EventBuilder ecommerceCurrency(String currency) {
      // Unlike the text fields of this builder, currency keeps its case.
      if (!TextUtils.isEmpty(currency)) {
        builder.putString("currency", currency);
      }
      return this;
    }

    /**
     * Sets the <eventValue> part of the event.
     *
     * @param eventValue a non-empty string with the value. Fluent.
     * @return the event builder. Fluent.
     */
    public EventBuilder value(String eventValue) {
      if (!TextUtils.isEmpty(eventValue)) {
        // Kept as lowercased text under eventValue, separate from the numeric "value" set by
        // ecommerceValue.
        builder.putString(EVENT_VALUE_KEY, eventValue.toLowerCase(Locale.ROOT));
      }
      return this;
    }

    /**
     * Sets the <page_pageType> part of the event.
     *
     * @param pageType a non-empty string. Fluent.
     * @return the event builder. Fluent.
     */
    public EventBuilder nonInt(boolean value) {
      // Stored for false as well as true, so once this is called the key is always present.
      builder.putBoolean(EVENT_NON_INT_KEY, value);
      return this;
    }

    public EventBuilder pageType(String pageType) {
      if (!TextUtils.isEmpty(pageType)) {
        builder.putString(DIMENSION_PAGE_TYPE, pageType.toLowerCase(Locale.ROOT));
      }
      return this;
    }

    /**
     * Completes the event builder and generates the analytics object.
     *
     * @return data structure to be sent to registered trackers.
     */
    @Override
    public EventAnalytics create() {
      // Wraps the builder's own Bundle, so later calls on this builder change the created event
      // too.
      return new EventAnalytics(builder);
    }
  }

  /**
   * Holds the ecommerce block: an optional item_list name plus the items and promotions lists
   * written back by child builders.
   */
  public static class EcommerceBuilder {
    private final Bundle builder = new Bundle();

    public ImpressionsBuilder startProductList() {
      // Without a list name, no item_list key is written and products get no list name or list id.
      return startProductList(null);
    }


    public ImpressionsBuilder startProductList(String analyticList) {
      if (analyticList != null) {
        builder.putString(EventAnalytics.EVENT_ITEM_LIST, analyticList);
      }
      return new ImpressionsBuilder(this, analyticList);
    }

    /**
     * Opens the promotions list of this ecommerce block; end() puts the promotions added and returns
     * here.
     */
    public PromotionsBuilder startPromotionsList() {
      // Each call starts an empty list, and its end() replaces whatever promotions list was stored
      // before.
      return new PromotionsBuilder(this);
    }

    public EventAnalytics create() {
      // The result has no event key, so its getEventName returns "analyticsEvent".
      return new EventAnalytics(getPayload());
    }

    private Bundle getPayload() {
      // Returns the live Bundle, which ecommerce() merges into an event.
      return builder;
    }
  }
}
