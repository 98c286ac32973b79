package com.pelmebex.activities.domain.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelmebex.product.domain.model.ProductLayoutMode;
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey;
import com.pelmebex.settings.domain.Brand;
import com.pelmebex.settings.domain.SubBrand;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wraps the app's default SharedPreferences. Every write uses apply(), which updates the in-memory
 * values at once and writes to disk in the background, so a read right after a setter already sees
 * the new value.
 */
@Singleton
public class PreferencesHelper {
  /**
   * These key strings are stored on the device, so renaming one makes values already saved under
   * the old name unreachable.
   */
  public static final String KEY_GALLERY_USER_MODE = "gallery_user_mode_19_5";
  public static final String KEY_PERM_LOCATION = "locstat";
  public static final String KEY_PERM_CAMERA = "camstat";
  private static final String KEY_LOYALTY_LOGIN_BENEFIT = "loyaltyLoginBenefit";
  private static final String KEY_LOYALTY_POINTS = "loyaltyPoints";
  private static final String KEY_SHOW_BADGE_LOGIN = "showBadgeLogin";
  private static final String KEY_SHOW_LOGIN_ON_MORE_TAB = "showLoginOnMoreTab";
  private static final String LOGOUT_FORCED = "logout_forced";
  public static final String SELECTED_BRAND_ID = "selected.shop";
  private static final String SEEN_MANGO_MATCH = "hasSeenMangoMatch";
  private static final String KEY_LOYALTY_LOGIN_SHOW_MESSAGE = "showLoyaltyLoginMessage";
  private static final String KEY_NOTIFICATION_PERMISSION_SHOWN = "notificationPermissionShown";
  private static final String SHOWN_TAGS_ANIMATION_COUNT = "hasShownTagsAnimationTwice";
  private static final String SESSION_COUNT = "session_count";
  private static final String ACQUISITION_BANNER_SESSION_COUNTER = "acquisitionBannerSessionCounter";
  private static final String ACQUISITION_BANNER_DISABLED = "acquisitionBannerDisabled";
  private static final String KEY_ORDER_BANNER_ANIMATION = "orderBannerAnimation";
  private static final String PERM_STAT_NAME = "permstat";
  private static final String NOTIFICATIONS_MYPURCHASES_PERMISSION_VALUE =
      "notifications_mypurchases_permission_value";
  private static final String NOTIFICATIONS_MYPURCHASES_SNACKBAR_SHOWN =
      "notificatiosn_mypurchases_snackbar_shown";
  private static final String LOGIN_SHOWN = "login_shown";
  private static final String SHOW_ONBOARDING = "show_onboarding";
  private static final String KEY_SUBSCRIBE_DISCOUNT_CONSUMED = "subscribeDiscountConsumed";
  private static final String KEY_LAST_BAG_NOTIFICATION = "lastBagNotificationInstant";
  private static final String KEY_LAST_IN_APP_IDX = "lastInAppIdx";
  private static final String KEY_INITIAL_CONFIGURATION = "initialConfiguration";
  private static final String KEY_REFUND_TYPE = "refundType";
  private static final String KEY_REFUND_TIME = "refundTime";
  private static final String KEY_RATE_APP_ENABLED = "rateAppEnabled";
  private static final String KEY_LAST_BAG_REFRESH = "lastTimeRefreshShoppingBag";
  private static final String KEY_WHATS_NEW_LATER_CLICK_DAY = "whatsNewLaterClickDay";
  private static final String KEY_LOCATION_PERMISSIONS_DIALOG_TIME = "locationPermissionsDialogTime";
  private static final int BAG_REMINDER_TEXTS = 3;
  private final SharedPreferences mPreferences;

  @Inject
  public PreferencesHelper(Context context) {
    mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  /** The regular prefs, for the migrations that move their old keys (the marker says who asks). */
  public SharedPreferences openPrefs(com.pelmebex.core.migrations.old.SecurePrefsExtractorMarker marker) {
    return mPreferences;
  }

  public SharedPreferences openPrefs(com.pelmebex.activities.core.migrations.old.SecurePrefsExtractorMarker marker) {
    return mPreferences;
  }

  public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    mPreferences.registerOnSharedPreferenceChangeListener(listener);
  }

  public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    mPreferences.unregisterOnSharedPreferenceChangeListener(listener);
  }

  /**
   * Watches the given keys of these preferences; the watch reports once at start and then on each
   * change of one of them.
   */
  public com.pelmebex.core.client.preferences.PreferenceWatch<PreferencesHelper> createWatchForKeys(String... keys) {
    return new com.pelmebex.core.client.preferences.RegularPrefsWatch<>(this, java.util.Arrays.asList(keys),
        (helper, listener) -> {
          helper.registerOnSharedPreferenceChangeListener(listener);
          return kotlin.Unit.INSTANCE;
        },
        (helper, listener) -> {
          helper.unregisterOnSharedPreferenceChangeListener(listener);
          return kotlin.Unit.INSTANCE;
        });
  }

  /** The keys whose change can show or hide the campaign (subscribe) content: isCampaignDiscountConsumed. */
  public static java.util.List<String> affectingCampaignVisibilityKeys() {
    return java.util.Collections.singletonList(KEY_SUBSCRIBE_DISCOUNT_CONSUMED);
  }

  /** The keys whose change can change isLoyaltyUser. */
  public static java.util.List<String> affectingLoyaltyKeys() {
    return java.util.Collections.singletonList(KEY_LOYALTY_LOGIN_BENEFIT);
  }

  public void clearSessionData() {
    clearLoyaltyInfo();
  }

  public void setSelectedBrand(Brand.Id brandId) {
    String targetBrandId = brandId.getId();

    SharedPreferences.Editor prefs = this.mPreferences.edit();
    // Locale.ROOT keeps the stored id independent of the device language, so a Turkish locale
    // cannot change how "I" is lowercased.
    prefs.putString(SELECTED_BRAND_ID, targetBrandId.toLowerCase(Locale.ROOT));
    prefs.apply();
  }

  /**
   * Falls back to Brand.Id.DEFAULT when nothing is stored or when getOrNull returns null for the
   * stored string.
   */
  public Brand.Id getSelectedBrand() {
    Brand.Id brand = getSelectedBrandOrNull();

    if (brand == null) {
      brand = Brand.Id.Companion.getDEFAULT();
    }

    return brand;
  }

  public Brand.Id getSelectedBrandOrNull() {
    // This is null until setSelectedBrand has been called once.
    String strId = this.mPreferences.getString(SELECTED_BRAND_ID, null);
    return Brand.Id.Companion.getOrNull(strId);
  }

  /**
   * The stored selection as a shop key: a sub-brand gives its line's shop id and its own id as
   * brand. Null until a selection is stored.
   */
  public ShopAndBrandKey getSelectedShopKey() {
    Brand.Id brand = getSelectedBrandOrNull();
    if (brand == null) {
      return null;
    }
    if (brand instanceof SubBrand.Id) {
      return new ShopAndBrandKey(((SubBrand.Id) brand).getParent().getId(), brand.getId());
    }
    return new ShopAndBrandKey(brand.getId());
  }

  public String getSelectedShop() {
    ShopAndBrandKey key = getSelectedShopKey();
    return key == null ? null : key.getShopId();
  }

  /** Stores the brand when it is a known sub-brand, else the shop. */
  public void setSelectedShop(ShopAndBrandKey key) {
    String brandId = key.getBrandId();
    Brand.Id id = Brand.Id.Companion.getOrNull(brandId);
    setSelectedBrand(id != null ? id : Brand.Id.Companion.get(key.getShopId()));
  }

  /** Stores the mango code of the country chosen on the first configuration. */
  public void setInitialConfiguration(String mangoCountryCode) {
    mPreferences.edit().putString(KEY_INITIAL_CONFIGURATION, mangoCountryCode).apply();
  }

  public boolean isInitialConfigurationDone() {
    return mPreferences.getString(KEY_INITIAL_CONFIGURATION, null) != null;
  }

  public void cleanupInitialConfiguration() {
    mPreferences.edit().remove(KEY_INITIAL_CONFIGURATION).apply();
  }

  /** The stored refund type ("free"/"easy"), null when none is stored. */
  public String getRefundType() {
    return mPreferences.getString(KEY_REFUND_TYPE, null);
  }

  /** The stored refund time in days, -1 when none is stored. */
  public int getRefundTime() {
    return mPreferences.getInt(KEY_REFUND_TIME, -1);
  }

  public void storePurchaseConditions(String refundType, int refundTime) {
    mPreferences.edit().putString(KEY_REFUND_TYPE, refundType).putInt(KEY_REFUND_TIME, refundTime).apply();
  }

  /** The rate-app dialog is offered until the user chooses to rate. */
  public boolean isRateAppEnabled() {
    return mPreferences.getBoolean(KEY_RATE_APP_ENABLED, true);
  }

  public void disableRateApp() {
    mPreferences.edit().putBoolean(KEY_RATE_APP_ENABLED, false).apply();
  }

  /** Stores now (epoch millis) as the time the shopping bag was last refreshed. */
  public void updateLastTimeRefreshShoppingBag() {
    mPreferences.edit().putLong(KEY_LAST_BAG_REFRESH, System.currentTimeMillis()).apply();
  }

  public void consumeDiscountCampaign() {
    mPreferences.edit().putBoolean(KEY_SUBSCRIBE_DISCOUNT_CONSUMED, true).apply();
  }

  public boolean isCampaignDiscountConsumed() {
    return mPreferences.getBoolean(KEY_SUBSCRIBE_DISCOUNT_CONSUMED, false);
  }

  /**
   * The legacy "permstat" file is migrated first, so a value stored there is returned. Returns 0
   * if no status exists in either place.
   */
  public int getCameraPermissionStatus(Context context) {
    mapCameraPermissionIfExists(context);
    return mPreferences.getInt(KEY_PERM_CAMERA, 0);
  }

  public ProductLayoutMode getColumnMode() {
    // The default of -1 means nothing has been saved yet. It falls into the out-of-range branch
    // and yields GRID.
    int mode = mPreferences.getInt(KEY_GALLERY_USER_MODE, -1);

    // An out-of-range stored value is discarded and the default layout is used
    if (mode < 0 || mode >= ProductLayoutMode.getEntries().size()) {
      mPreferences.edit().remove(KEY_GALLERY_USER_MODE).apply();
      return ProductLayoutMode.GRID;
    }

    return ProductLayoutMode.getEntries().get(mode);
  }

  public void setGalleryUserMode(ProductLayoutMode mode) {
    // Only the ordinal is persisted, and getColumnMode reads it back as an index into
    // getEntries(). Reordering ProductLayoutMode therefore changes the meaning of saved values.
    mPreferences.edit().putInt(KEY_GALLERY_USER_MODE, mode.ordinal()).apply();
  }

  public int getLocationPermissionStatus(Context context) {
    mapLocationPermissionIfExists(context);
    return mPreferences.getInt(KEY_PERM_LOCATION, 0);
  }

  public void setCameraPermissions(int mCamStat) {
    mPreferences.edit().putInt(KEY_PERM_CAMERA, mCamStat).apply();
  }

  public void setLocationPermissions(int mLocStat) {
    mPreferences.edit().putInt(KEY_PERM_LOCATION, mLocStat).apply();
  }

  // Moves a value stored in the legacy preferences file into the default preferences
  private void mapLocationPermissionIfExists(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PERM_STAT_NAME, Context.MODE_PRIVATE);
    int mLocStat = preferences.getInt(KEY_PERM_LOCATION, 0);
    // 0 counts as "nothing stored", so a legacy value of 0 is never copied. The legacy key is
    // removed only after copying, so each value migrates once.
    if (0 != mLocStat) {
      setLocationPermissions(mLocStat);
      preferences.edit().remove(KEY_PERM_LOCATION).apply();
    }
  }

  private void mapCameraPermissionIfExists(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PERM_STAT_NAME, Context.MODE_PRIVATE);
    int mCamStat = preferences.getInt(KEY_PERM_CAMERA, 0);
    if (0 != mCamStat) {
      setCameraPermissions(mCamStat);
      preferences.edit().remove(KEY_PERM_CAMERA).apply();
    }
  }

  public void loyaltyLoginBenefitApplied(boolean applyBenefit) {
    mPreferences.edit().putBoolean(KEY_LOYALTY_LOGIN_BENEFIT, applyBenefit).apply();

    // Passing false also clears the loyalty login message flag. Passing true leaves it unchanged.
    if (!applyBenefit) {
      setShowLoyaltyLoginMessage(false);
    }
  }

  public void setPushNotificationPermissionShown(boolean notification) {
    mPreferences.edit().putBoolean(KEY_NOTIFICATION_PERMISSION_SHOWN, notification).apply();
  }

  public boolean hasBeenPushNotificationPermissionShown() {
    return mPreferences.getBoolean(KEY_NOTIFICATION_PERMISSION_SHOWN, false);
  }

  public void setHasShownTagsAnimationNumber(int numberOfAnimationShown) {
    mPreferences.edit().putInt(SHOWN_TAGS_ANIMATION_COUNT, numberOfAnimationShown).apply();
  }

  public int getNumberOfShownTagsAnimation() {
    return mPreferences.getInt(SHOWN_TAGS_ANIMATION_COUNT, 0);
  }

  public boolean isLoyaltyLoginBenefitApplied() {
    return mPreferences.getBoolean(KEY_LOYALTY_LOGIN_BENEFIT, false);
  }

  /**
   * A loyalty user is one whose first-login loyalty benefit was applied (ApplyFirstLoginLikesUseCase
   * sets it for a logged user of a loyalty country); clearSessionData resets it on logout.
   */
  public boolean isLoyaltyUser() {
    return isLoyaltyLoginBenefitApplied();
  }

  public void loyaltyLoginBenefitNotificationShown() {
    // Stores true in the same flag that isLoyaltyLoginMessageShown reads.
    setShowLoyaltyLoginMessage(true);
  }

  private void setShowLoyaltyLoginMessage(boolean loyaltyLoginShown) {
    mPreferences.edit().putBoolean(KEY_LOYALTY_LOGIN_SHOW_MESSAGE, loyaltyLoginShown).apply();
  }

  public boolean isLoyaltyLoginMessageShown() {
    return mPreferences.getBoolean(KEY_LOYALTY_LOGIN_SHOW_MESSAGE, false);
  }

  /**
   * This is the only thing clearSessionData resets; all other flags survive it.
   */
  public void clearLoyaltyInfo() {
    loyaltyLoginBenefitApplied(false);
    mPreferences.edit().remove(KEY_LOYALTY_POINTS).apply();
  }

  /** The likes balance last fetched for the logged loyalty user (the older More tab header); null when none was. */
  public Integer getLoyaltyPoints() {
    return mPreferences.contains(KEY_LOYALTY_POINTS) ? mPreferences.getInt(KEY_LOYALTY_POINTS, 0) : null;
  }

  public void setLoyaltyPoints(int points) {
    mPreferences.edit().putInt(KEY_LOYALTY_POINTS, points).apply();
  }

  /** Time of the last forgotten-bag reminder; the epoch when none was sent yet. */
  public org.threeten.bp.Instant getInstantSinceLastBagNotification() {
    return org.threeten.bp.Instant.ofEpochMilli(mPreferences.getLong(KEY_LAST_BAG_NOTIFICATION, 0L));
  }

  /** Index (0..2) of the next forgotten-bag reminder text. */
  public int getLastInAppIdx() {
    return mPreferences.getInt(KEY_LAST_IN_APP_IDX, 0);
  }

  /** Stores the reminder time and the next text index, which wraps over the three reminder texts. */
  public void setInstantSinceLastBagNotification(org.threeten.bp.Instant instant, int nextInAppIdx) {
    mPreferences.edit().putLong(KEY_LAST_BAG_NOTIFICATION, instant.toEpochMilli())
        .putInt(KEY_LAST_IN_APP_IDX, nextInAppIdx % BAG_REMINDER_TEXTS).apply();
  }

  /** Stores today (local epoch day) as the day the user chose to see what's new later. */
  public void setWhatsNewLaterClickDay() {
    mPreferences.edit()
        .putLong(KEY_WHATS_NEW_LATER_CLICK_DAY, org.threeten.bp.LocalDate.now().toEpochDay()).apply();
  }

  /** Time the location-permission dialog was last shown; the epoch when it never was. */
  public org.threeten.bp.Instant getLocationPermissionsDialogTime() {
    return org.threeten.bp.Instant.ofEpochMilli(
        mPreferences.getLong(KEY_LOCATION_PERMISSIONS_DIALOG_TIME, 0L));
  }

  /** Stores now as the time the location-permission dialog was shown. */
  public void setLocationPermissionsDialogTime() {
    mPreferences.edit()
        .putLong(KEY_LOCATION_PERMISSIONS_DIALOG_TIME, org.threeten.bp.Instant.now().toEpochMilli())
        .apply();
  }

  public void setShowBadgeLogin(boolean value) {
    mPreferences.edit().putBoolean(KEY_SHOW_BADGE_LOGIN, value).apply();
  }

  public boolean shouldShowBadgeLogin() {
    return mPreferences.getBoolean(KEY_SHOW_BADGE_LOGIN, false);
  }

  public void setShowLoginOnMoreTab(boolean value) {
    mPreferences.edit().putBoolean(KEY_SHOW_LOGIN_ON_MORE_TAB, value).apply();
  }

  /** True until the More tab has offered the login once (a logout also turns it off). */
  public boolean shouldShowLoginOnMoreTab() {
    return mPreferences.getBoolean(KEY_SHOW_LOGIN_ON_MORE_TAB, true);
  }

  /**
   * value must not be null, because it is unboxed for putBoolean.
   */
  public void showOrderBannerAnimation(Boolean value) {
    mPreferences.edit().putBoolean(KEY_ORDER_BANNER_ANIMATION, value).apply();
  }

  public Boolean showOrderBannerAnimation() {
    // Defaults to true, so the animation shows until it is explicitly turned off.
    return mPreferences.getBoolean(KEY_ORDER_BANNER_ANIMATION, true);
  }

  public void setMangoMatchSeen() {
    mPreferences.edit().putBoolean(SEEN_MANGO_MATCH, true).apply();
  }

  public boolean notificationsMyPurchasesSnackbarShown() {
    return mPreferences.getBoolean(NOTIFICATIONS_MYPURCHASES_SNACKBAR_SHOWN, false);
  }

  public void setNotificactionsMyPurchasesSnackbarShown(boolean hasShownSnackbar) {
    mPreferences.edit().putBoolean(NOTIFICATIONS_MYPURCHASES_SNACKBAR_SHOWN, hasShownSnackbar).apply();
  }

  public void setNotificationsMyPurchasesPermissionValue(int notifMyPurchaseValue) {
    mPreferences.edit().putInt(NOTIFICATIONS_MYPURCHASES_PERMISSION_VALUE, notifMyPurchaseValue).apply();
  }

  public int notificationsMyPurchasesPermissionValue() {
    return mPreferences.getInt(NOTIFICATIONS_MYPURCHASES_PERMISSION_VALUE, 0);
  }

  public boolean isLogoutForced() {
    return mPreferences.getBoolean(LOGOUT_FORCED, false);
  }

  public void setLogoutForced(boolean value) {
    mPreferences.edit().putBoolean(LOGOUT_FORCED, value).apply();
  }

  public boolean isShowOnboarding() {
    return mPreferences.getBoolean(SHOW_ONBOARDING, false);
  }

  public void setShowOnboarding(boolean value) {
    mPreferences.edit().putBoolean(SHOW_ONBOARDING, value).apply();
  }

  public void setLoginShown(boolean loginShown) {
    mPreferences.edit().putBoolean(LOGIN_SHOWN, loginShown).apply();
  }

  public boolean isLoginShown() {
    return mPreferences.getBoolean(LOGIN_SHOWN, false);
  }

  public void updateSessionCount() {
    // The count starts at 0, so the first call stores 1.
    mPreferences.edit().putInt(SESSION_COUNT, getSessionCount() + 1).apply();
  }

  public int getSessionCount() {
    return mPreferences.getInt(SESSION_COUNT, 0);
  }

  public int getCustomerAcquisitionBannerSessionCounter() {
    return mPreferences.getInt(ACQUISITION_BANNER_SESSION_COUNTER, 0);
  }

  public void setCustomerAcquisitionBannerSessionCounter(int value) {
    mPreferences.edit().putInt(ACQUISITION_BANNER_SESSION_COUNTER, value).apply();
  }

  public boolean isCustomerAcquisitionBannerDisabled() {
    return mPreferences.getBoolean(ACQUISITION_BANNER_DISABLED, false);
  }

  public void disableCustomerAcquisitionBanner() {
    mPreferences.edit().putBoolean(ACQUISITION_BANNER_DISABLED, true).apply();
  }
}
