package com.pelmebex.activities;

/**
 * Each value is a binding variable or bindable property id. The values are the ones the committed
 * binding classes and view models compare against, so some ids are shared by two names that come
 * from different versions of the layouts. It must match the key of the same name in
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int accountPersonalizationModel = 1;

  public static final int bottomMargin = 2;

  public static final int chatbotModel = 3;

  public static final int chatbotVM = 4;

  public static final int choosePhonePrefixModel = 4;

  public static final int clickHandler = 6;

  public static final int commsBannerVM = 7;

  public static final int conditionsText = 8;

  public static final int containsVideo = 9;

  public static final int createAccountModel = 5;

  public static final int discoverExtrasModel = 6;

  public static final int discoverState = 11;

  public static final int emailErrorEnabled = 12;

  public static final int emailHint = 13;

  public static final int emailText = 14;

  public static final int galleryDetailChatbotVM = 7;

  public static final int galleryMode = 8;

  public static final int headerModel = 17;

  public static final int homeComponentsVM = 18;

  public static final int isFooter = 9;

  public static final int items = 10;

  public static final int loading = 20;

  public static final int loadingModel = 11;

  public static final int message = 2;

  public static final int model = 13;

  public static final int modelLogin = 14;

  public static final int navModel = 4;

  public static final int player = 26;

  public static final int recommendationVM = 5;

  public static final int rgpdText = 28;

  public static final int searchModel = 29;

  public static final int selected = 19;

  public static final int selectedColor = 43;

  public static final int state = 24;

  public static final int subscribeButtonText = 33;

  public static final int subscribeDiscountText = 34;

  public static final int subscribeSubtitle = 35;

  public static final int subscribeTitle = 36;

  public static final int subscribeUrlImage = 37;

  public static final int subscriptionLinesModel = 21;

  public static final int suggestionModel = 39;

  public static final int toolbarModel = 22;

  public static final int useController = 41;

  public static final int videoVisibility = 42;
}
