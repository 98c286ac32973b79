/*
 * Builds analytics events as Android Bundles through chained builders. EventBuilder and
 * ScreenEventBuilder fill BaseBuilder's Bundle, set the event key and wrap that Bundle in an
 * EventAnalytics on create(). EcommerceBuilder owns a second Bundle that ImpressionsBuilder (one
 * ProductBuilder per product), PurchaseTransaction and PromotionsBuilder write into through its
 * builder field; their end methods return control to it. Lists reach the ecommerce Bundle only
 * when end() is called, and BaseBuilder.ecommerce copies that Bundle's entries into the event at
 * the moment it is called.
 */
package com.pelmebex.activities.core.analytic;

import android.os.Bundle;
import android.text.TextUtils;

import com.pelmebex.activities.core.analytic.domain.AnalyticField;
import com.pelmebex.activities.core.analytic.domain.GarmentAnalytic;
import com.pelmebex.activities.core.analytic.domain.PurchaseAnalytic;
import com.pelmebex.activities.core.domain.model.garment.Garment;
import com.pelmebex.activities.core.util.JvmLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Instances come only from the builders' create() methods, which is allowed because the
 * constructor is private to this enclosing class.
 */
public class EventAnalytics {
  public static final String EVENT_ITEMS_KEY = "items";
  public static final String EVENT_PROMOTIONS_KEY = "promotions";
  public static final String EVENT_KEY = "event";
  public static final String EVENT_CATEGORY_KEY = "eventCategory";
  public static final String EVENT_ACTION_KEY = "eventAction";
  public static final String EVENT_LABEL_KEY = "eventLabel";
  public static final String EVENT_VALUE_KEY = "eventValue";
  public static final String EVENT_NON_INT_KEY = "eventNonInt";
  public static final String DIMENSION_PAGE_TYPE = "page_pageType";
  public static final String DIMENSION_RECOMMENDATION_TYPE = "dimension108";
  public static final String ANALYTICS_EVENT_VALUE = "analyticsEvent";
  public static final String SCREEN_NAME_KEY = "screenName";
  public static final String SCREEN_VIEW_VALUE = "screenView";

  /**
   * Kept without copying: for builder-made events this is the builder's own Bundle, so setters
   * called on the builder after create() also change this event.
   */
  private final Bundle data;

  public Bundle getData() {
    return data;
  }

  public String getEventName() {
    // Returns analyticsEvent when no event key is present, for example for an event from
    // EcommerceBuilder.create(), which never writes EVENT_KEY.
    return data.getString(EVENT_KEY, ANALYTICS_EVENT_VALUE);
  }

  private EventAnalytics(Bundle data) {
    this.data = data;
  }

  /**
   * Fills one product Bundle, and endProduct() appends it to a list shared with the parent,
   * returning the parent as T so chaining continues on it.
   */
  public static class ProductBuilder<T extends ProductsListBuilder> {
    public static final int RELATIVE_POSITION = -2;
    /**
     * matches() tests the whole string: dimension12 passes, while dimen alone fails because at
     * least one character must follow.
     */
    private static final Pattern ACCEPTED_ANALYTIC_VALUES = Pattern.compile("dimen.+");
    private final T parent;
    private final Bundle builder = new Bundle();
    private final List<Bundle> targetList;

    private ProductBuilder(T parent, List<Bundle> targetList) {
      this.parent = parent;
      this.targetList = targetList;
    }

    /**
     * Each field is copied only when the analytic has it, and addAnalyticFieldIfPresent's boolean
     * result drives the fallbacks for currency and position.
     */
    public ProductBuilder<T> autoValuesFrom(GarmentAnalytic analytic, String currency) {
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.ItemName);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.ItemId);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.Price);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.ItemBrand);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.ItemCategory);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.ItemVariant);
      analytic.addAnalyticFieldIfPresent(builder, AnalyticField.Look);
      // Currency falls back to the caller's argument only when the analytic carries none.
      if (!analytic.addAnalyticFieldIfPresent(builder, AnalyticField.Currency)) {
        builder.putString(AnalyticField.Currency.getFieldValue(), currency);
      }
      if (!analytic.addAnalyticFieldIfPresent(builder, AnalyticField.Position)) {
        // The default position is 1-based and counts only products already ended into the shared
        // list. With two products ended, size() is 2 and this product becomes position 3.
        builder.putString(AnalyticField.Position.getFieldValue(), String.valueOf(targetList.size() + 1));
      }
      // Only extra entries for which this pattern test returns true are copied into the product.
      analytic.addExtraAnalyticValuesIfMatches(builder,
          JvmLambda.fromJvmFunction(stringValue -> ACCEPTED_ANALYTIC_VALUES.matcher(stringValue).matches()));
      return this;
    }

    public ProductBuilder<T> quantity(int quantity) {
      // Quantity is stored as a String, so 3 becomes "3".
      builder.putString("quantity", String.valueOf(quantity));
      return this;
    }

    public T endProduct() {
      // The product joins the list only here, so a product whose endProduct() is never called is
      // dropped and does not count toward later default positions.
      targetList.add(builder);
      return parent;
    }

  }

  /**
   * Each add method returns the builder so product additions can be chained.
   */
  interface ProductsListBuilder {
    ProductsListBuilder addProduct(Garment product, String currency);

    ProductsListBuilder addProduct(GarmentAnalytic analyticInfo, String currency);

    ProductsListBuilder addProducts(Iterable<? extends Garment> products, String currency);

    ProductsListBuilder addAnalyticProducts(Iterable<? extends GarmentAnalytic> products, String currency);
  }

  public static class ImpressionsBuilder implements ProductsListBuilder {
    private final EcommerceBuilder ecommerceBuilder;
    private final ArrayList<Bundle> products = new ArrayList<>();

    private ImpressionsBuilder(EcommerceBuilder ecommerceBuilder) {
      this.ecommerceBuilder = ecommerceBuilder;
    }

    public ImpressionsBuilder addProduct(Garment product, String currency) {
      // Delegates to the GarmentAnalytic overload through the garment's analytics, so product must
      // be non-null.
      return addProduct(product.getAnalytics(), currency);
    }

    public ImpressionsBuilder addProduct(GarmentAnalytic analyticInfo, String currency) {
      ProductBuilder<ImpressionsBuilder> builder = new ProductBuilder<>(this, products)
          .autoValuesFrom(analyticInfo, currency);
      // PurchaseAnalytic entries carry their own quantity, and any other analytic counts as one
      // item.
      if (analyticInfo instanceof PurchaseAnalytic) {
        builder.quantity(((PurchaseAnalytic) analyticInfo).getQuantity());
      } else {
        builder.quantity(1);
      }
      return builder.endProduct();
    }

    /**
     * Products are added one by one in iteration order, so any product without its own position
     * gets 1, 2, 3 and so on.
     */
    public ImpressionsBuilder addProducts(Iterable<? extends Garment> products, String currency) {
      for (Garment product : products) {
        addProduct(product, currency);
      }
      return this;
    }

    public ImpressionsBuilder addAnalyticProducts(Iterable<? extends GarmentAnalytic> products, String currency) {
      for (GarmentAnalytic product : products) {
        addProduct(product, currency);
      }
      return this;
    }

    /**
     * Stores the list under items in the parent's Bundle. A later end() from another
     * ImpressionsBuilder of the same parent replaces this list, because Bundle keys are
     * overwritten.
     */
    public EcommerceBuilder end() {
      ecommerceBuilder.builder.putParcelableArrayList(EVENT_ITEMS_KEY, products);
      return ecommerceBuilder;
    }

  }

  /**
   * Each setter writes straight into the parent EcommerceBuilder's Bundle, so nothing needs
   * flushing and endTransaction() only returns the parent.
   */
  public static class PurchaseTransaction {
    private EcommerceBuilder ecommerceBuilder;

    public PurchaseTransaction(EcommerceBuilder ecommerceBuilder) {
      this.ecommerceBuilder = ecommerceBuilder;
    }

    public PurchaseTransaction transactionId(String transactionId) {
      ecommerceBuilder.builder.putString("transaction_id",transactionId);
      return this;
    }

    public PurchaseTransaction affiliation(String affiliation) {
      ecommerceBuilder.builder.putString("affiliation",affiliation);
      return this;
    }

    public PurchaseTransaction revenue(double revenue) {
      // Revenue goes under value, the same key as ECOMMERCE_VALUE.
      ecommerceBuilder.builder.putDouble("value",revenue);
      return this;
    }

    public PurchaseTransaction tax(double tax) {
      ecommerceBuilder.builder.putDouble("tax",tax);
      return this;
    }

    public PurchaseTransaction shippingCost(double shipping) {
      ecommerceBuilder.builder.putDouble("shipping",shipping);
      return this;
    }

    public PurchaseTransaction currency(String currency) {
      ecommerceBuilder.builder.putString("currency",currency);
      return this;
    }

    public PurchaseTransaction coupon(String coupon) {
      // A null coupon writes no key. The other setters store whatever they receive, null included.
      if (coupon != null) {
        ecommerceBuilder.builder.putString("coupon", coupon);
      }
      return this;
    }

    public EcommerceBuilder endTransaction() {
      return ecommerceBuilder;
    }
  }

  /**
   * Several constants share a wire value: PRODUCT_IMPRESSIONS_ITEM and PROMOTION_IMPRESSION both
   * send view_item, and both click actions send select_content, so the constant cannot be
   * recovered from value.
   */
  public enum EcommerceAction {
    ADD_TO_CART("add_to_cart"),
    REMOVE_FROM_CART("remove_from_cart"),
    ADD_TO_WISHLIST("add_to_wishlist"),
    PRODUCT_IMPRESSIONS_ITEM("view_item"),
    PRODUCT_IMPRESSIONS_LIST("view_item_list"),
    PRODUCT_IMPRESSIONS_SEARCH("view_search_results"),
    PRODUCT_CLICK("select_content"),
    PROMOTION_IMPRESSION("view_item"),
    PROMOTION_IMPRESSION_LIST("view_item_list"),
    PROMOTIONS_CLICK("select_content"),
    BEGIN_CHECKOUT("begin_checkout"),
    ECOMMERCE_PURCHASE("ecommerce_purchase"),
    SEARCH("search"),
    COMPLETE_LOGIN("login"),
    COMPLETE_REGISTER("sign_up"),
    SHARE("share");


    public static final String ECOMMERCE_ITEM_ID = "item_id";
    public static final String ECOMMERCE_PRICE = "price";
    public static final String ECOMMERCE_VALUE = "value";
    public static final String ECOMMERCE_CURRENCY = "currency";
    public static final String ECOMMERCE_ITEM_VARIANT = "item_variant";
    public static final String ECOMMERCE_ITEM_LIST_NAME = "item_list";
    public static final String ECOMMERCE_ITEM_COUNT = "item_count";
    public static final String ECOMMERCE_AMOUNT = "amount";
    public static final String ECOMMERCE_SEARCH_TERM = "search_term";
    public static final String ECOMMERCE_CONTENT_TYPE = "content_type";

    public final String value;

    EcommerceAction(String value) {
      this.value = value;
    }
  }

  /**
   * The child builders write into this Bundle directly through its builder field.
   */
  public static class EcommerceBuilder {
    private final Bundle builder = new Bundle();

    public ImpressionsBuilder startProductList(String listName) {
      // A null list name leaves the key out, the same result as the no-argument overload.
      if (listName != null) {
        builder.putString(EcommerceAction.ECOMMERCE_ITEM_LIST_NAME, listName);
      }
      return new ImpressionsBuilder(this);

    }
    public ImpressionsBuilder startProductList() {
      return new ImpressionsBuilder(this);
    }

    public PurchaseTransaction startPurchaseTransaction() {
      return new PurchaseTransaction(this);
    }

    public PromotionsBuilder startPromotionsList() {
      return new PromotionsBuilder(this);
    }

    /**
     * The resulting event has no event key, so getEventName reports analyticsEvent.
     */
    public EventAnalytics create() {
      return new EventAnalytics(getPayload());
    }

    private Bundle getPayload() {
      return this.builder;
    }

  }

  public static class PromotionsBuilder {
    private final EcommerceBuilder parentBuilder;
    private final ArrayList<Bundle> promos;

    private PromotionsBuilder(EcommerceBuilder parentBuilder) {
      this.parentBuilder = parentBuilder;
      this.promos = new ArrayList<>();
    }

    /**
     * item_id and item_name are always written, even when null, while creative_slot and
     * creative_name are written only when non-null.
     */
    public PromotionsBuilder addPromotion(String itemId, String itemName, String creativeSlot, String creativeName) {
      final Bundle promotion = new Bundle();
      promotion.putString("item_id", itemId);
      promotion.putString("item_name", itemName);
      if (null != creativeSlot) {
        promotion.putString("creative_slot", creativeSlot);
      }
      if (null != creativeName) {
        promotion.putString("creative_name", creativeName);
      }
      promos.add(promotion);
      return this;
    }

    public EcommerceBuilder end() {
      // The key is replaced on every end(), so only the last PromotionsBuilder's list survives on
      // a given parent.
      parentBuilder.builder.putParcelableArrayList(EVENT_PROMOTIONS_KEY, promos);
      return parentBuilder;
    }

    public enum TypePromo {
      VIEW,
      CLICK
    }

  }

  /**
   * Self is the concrete subclass, so the unchecked casts return the right type only when a
   * subclass passes itself as Self, as both subclasses below do.
   */
  public abstract static class BaseBuilder<Self> {
    protected final Bundle builder = new Bundle();

    protected BaseBuilder() {}

    public Self customParam(String key, Object value) {
      // value must be non-null because toString() is called on it. Every value is stored as a
      // String, so 42 becomes "42".
      this.builder.putString(key, value.toString());
      //noinspection unchecked
      return (Self) this;
    }

    public Self screenName(String value) {
      // Null or empty names are skipped, and stored names are lower-cased, so Home becomes home.
      if (!TextUtils.isEmpty(value)) {
        builder.putString(SCREEN_NAME_KEY, value.toLowerCase());
      }

      //noinspection unchecked
      return (Self) this;
    }

    public Self ecommerce(EcommerceBuilder value) {
      // putAll copies the current top-level entries, so later changes to the EcommerceBuilder are
      // not picked up. Its keys overwrite any same-named keys already set here.
      builder.putAll(value.getPayload());

      //noinspection unchecked
      return (Self) this;
    }

    public abstract EventAnalytics create();
  }

  public static class ScreenEventBuilder extends BaseBuilder<ScreenEventBuilder> {

    public ScreenEventBuilder(String screenName) {
      // A plain screen event always carries screenView as its event name.
      builder.putString(EVENT_KEY, SCREEN_VIEW_VALUE);
      screenName(screenName);
    }

    public ScreenEventBuilder(EcommerceAction action, String screenName) {
      // The action's wire value becomes the event name, for example view_item_list for
      // PRODUCT_IMPRESSIONS_LIST.
      builder.putString(EVENT_KEY, action.value);
      screenName(screenName);
    }

    public ScreenEventBuilder pageType(String value) {
      if (!TextUtils.isEmpty(value)) {
        builder.putString(DIMENSION_PAGE_TYPE, value.toLowerCase());
      }
      return this;
    }

    public EventAnalytics create() {
      return new EventAnalytics(builder);
    }
  }

  public static class EventBuilder extends BaseBuilder<EventBuilder> {

    public EventBuilder() {
      // Defaults the event name to analyticsEvent, matching getEventName's fallback.
      this(ANALYTICS_EVENT_VALUE);
    }

    public EventBuilder(String eventName) {
      builder.putString(EVENT_KEY, eventName);
    }

    public EventBuilder(EcommerceAction action) {
      this(action.value);
    }

    /**
     * Copies the existing event's top-level entries, including its event key, so later setters
     * change only the new Bundle. Nested lists are shared rather than copied.
     */
    public EventBuilder(EventAnalytics analytics) {
      builder.putAll(analytics.data);
    }

    /**
     * Like the other string setters below, this skips null or empty input and stores the value in
     * lower case.
     */
    public EventBuilder category(String value){
      if (!TextUtils.isEmpty(value)) {
        builder.putString(EVENT_CATEGORY_KEY, value.toLowerCase());
      }
      return this;
    }

    public EventBuilder action(String value){
      if (!TextUtils.isEmpty(value)) {
        builder.putString(EVENT_ACTION_KEY, value.toLowerCase());
      }
      return this;
    }

    public EventBuilder label(String value){
      if (!TextUtils.isEmpty(value)) {
        builder.putString(EVENT_LABEL_KEY, value.toLowerCase());
      }
      return this;
    }

    public EventBuilder value(String value){
      if (!TextUtils.isEmpty(value)) {
        builder.putString(EVENT_VALUE_KEY, value.toLowerCase());
      }
      return this;
    }

    public EventBuilder nonInt(boolean value){
      // Unlike the string setters, this stores a boolean and always writes, including false.
      builder.putBoolean(EVENT_NON_INT_KEY, value);
      return this;
    }

    public EventBuilder pageType(String value){
      if (!TextUtils.isEmpty(value)) {
        builder.putString(DIMENSION_PAGE_TYPE, value.toLowerCase());
      }
      return this;
    }

    public EventAnalytics create() {
      return new EventAnalytics(builder);
    }
  }
}
