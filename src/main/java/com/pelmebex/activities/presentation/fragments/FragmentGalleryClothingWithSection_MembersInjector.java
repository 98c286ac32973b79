/*
 * Fills the fields of a FragmentGalleryClothingWithSection after the fragment object already
 * exists, following Dagger's MembersInjector contract. Nineteen javax.inject Provider objects are
 * captured once, through create or the constructor, and kept for the injector's lifetime. Each
 * injectMembers call asks every provider for a value and hands it to a static setter. Two values
 * go to base-class fields through BaseFragment_MembersInjector, and seventeen go through this
 * class's own setters. The setters write the fragment's fields directly, so those fields must stay
 * visible to this package, and they hold their default null until injectMembers has run.
 */
package com.pelmebex.activities.presentation.fragments;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.gallery.domain.GalleryService;
import com.pelmebex.activities.gallery.domain.usecase.GetFiltersUseCase;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.presentation.home.domain.usecase.GetBadgesCountUseCase;
import com.pelmebex.core.abtesting.ABTestingAnalytic;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.DateFormatter;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so nothing is fetched until injectMembers runs. One
 * injector can serve many fragment instances, and each fragment gets whatever its providers return
 * at the time of that call.
 */
public final class FragmentGalleryClothingWithSection_MembersInjector implements MembersInjector<FragmentGalleryClothingWithSection> {
  /**
   * Provider for the base-class in-app messaging field. This one and
   * navigationRedirectSupportProvider are the only two whose values go through
   * BaseFragment_MembersInjector instead of a setter in this class.
   */
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<GalleryService> galleryServiceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommsBannerVM.CreatorFactory> commsBannerVMCreatorFactoryProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private final Provider<ABTestingAnalytic> abTestingAnalyticProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  private final Provider<GetBadgesCountUseCase> getBadgesCountUseCaseProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Stores each provider as given, without null checks. A null provider fails only later, with a
   * NullPointerException at its own get() call inside injectMembers.
   */
  public FragmentGalleryClothingWithSection_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<GalleryService> galleryServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommsBannerVM.CreatorFactory> commsBannerVMCreatorFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<ToolbarVM> toolbarVMProvider,
      Provider<GetBadgesCountUseCase> getBadgesCountUseCaseProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MangoTracker> mangoTrackerProvider, Provider<DateFormatter> dateFormatterProvider) {
    // Assignments follow the parameter order. Every field is final, so the set of providers cannot
    // change after construction.
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.galleryServiceProvider = galleryServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commsBannerVMCreatorFactoryProvider = commsBannerVMCreatorFactoryProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.dialogDestinationsProvider = dialogDestinationsProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.abTestingAnalyticProvider = abTestingAnalyticProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.toolbarVMProvider = toolbarVMProvider;
    this.getBadgesCountUseCaseProvider = getBadgesCountUseCaseProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor. All
   * nineteen Provider type arguments differ, so a mismatched argument order fails to compile
   * instead of wiring a provider to the wrong field.
   */
  public static MembersInjector<FragmentGalleryClothingWithSection> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<GalleryService> galleryServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommsBannerVM.CreatorFactory> commsBannerVMCreatorFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<ToolbarVM> toolbarVMProvider,
      Provider<GetBadgesCountUseCase> getBadgesCountUseCaseProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MangoTracker> mangoTrackerProvider, Provider<DateFormatter> dateFormatterProvider) {
    // Returns a new injector on every call; nothing here caches or shares injectors between
    // callers.
    return new FragmentGalleryClothingWithSection_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, galleryServiceProvider, viewModelFactoryProvider, commsBannerVMCreatorFactoryProvider, targetDestinationHelperProvider, dialogDestinationsProvider, getFiltersUseCaseProvider, abTestingAnalyticProvider, featureSwitchProvider, toolbarVMProvider, getBadgesCountUseCaseProvider, bagAnalyticsProvider, itemViewModelFactoriesProvider, settingsRepositoryProvider, textFormatterProvider, preferencesHelperProvider, mangoTrackerProvider, dateFormatterProvider);
  }

  /**
   * Injection order is fixed: the two base-class fields first, then this class's fields in
   * declaration order. Each get() runs once per call, so if one throws, the fields set before it
   * stay set and the rest keep their earlier values.
   */
  @Override
  public void injectMembers(FragmentGalleryClothingWithSection instance) {
    // The two base-class values are passed to BaseFragment_MembersInjector rather than assigned
    // here, because this class has no setters for them.
    BaseFragment_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    // From here on, each value goes to a static setter of this class. The same setters can be
    // called on their own to replace one collaborator without invoking the other providers.
    injectGalleryService(instance, galleryServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommsBannerVMCreatorFactory(instance, commsBannerVMCreatorFactoryProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
    injectDialogDestinations(instance, dialogDestinationsProvider.get());
    injectGetFiltersUseCase(instance, getFiltersUseCaseProvider.get());
    injectAbTestingAnalytic(instance, abTestingAnalyticProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectToolbarVM(instance, toolbarVMProvider.get());
    injectGetBadgesCountUseCase(instance, getBadgesCountUseCaseProvider.get());
    injectBagAnalytics(instance, bagAnalyticsProvider.get());
    injectItemViewModelFactories(instance, itemViewModelFactoriesProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMangoTracker(instance, mangoTrackerProvider.get());
    // Last step. Once it returns, every field holds whatever its provider returned, including null
    // if a provider returned null, since no step checks the value.
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no checks. A null instance throws
   * NullPointerException, a null value is stored as is, and a second call overwrites the earlier
   * value.
   */
  public static void injectGalleryService(FragmentGalleryClothingWithSection instance,
      GalleryService galleryService) {
    instance.galleryService = galleryService;
  }

  public static void injectViewModelFactory(FragmentGalleryClothingWithSection instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The fragment receives the CreatorFactory object itself, not a built CommsBannerVM, so any
   * CommsBannerVM comes from that factory inside the fragment.
   */
  public static void injectCommsBannerVMCreatorFactory(
      FragmentGalleryClothingWithSection instance,
      CommsBannerVM.CreatorFactory commsBannerVMCreatorFactory) {
    instance.commsBannerVMCreatorFactory = commsBannerVMCreatorFactory;
  }

  public static void injectTargetDestinationHelper(FragmentGalleryClothingWithSection instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectDialogDestinations(FragmentGalleryClothingWithSection instance,
      DialogDestinations dialogDestinations) {
    instance.dialogDestinations = dialogDestinations;
  }

  public static void injectGetFiltersUseCase(FragmentGalleryClothingWithSection instance,
      GetFiltersUseCase getFiltersUseCase) {
    instance.getFiltersUseCase = getFiltersUseCase;
  }

  public static void injectAbTestingAnalytic(FragmentGalleryClothingWithSection instance,
      ABTestingAnalytic abTestingAnalytic) {
    instance.abTestingAnalytic = abTestingAnalytic;
  }

  public static void injectFeatureSwitch(FragmentGalleryClothingWithSection instance,
      FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  public static void injectToolbarVM(FragmentGalleryClothingWithSection instance,
      ToolbarVM toolbarVM) {
    instance.toolbarVM = toolbarVM;
  }

  public static void injectGetBadgesCountUseCase(FragmentGalleryClothingWithSection instance,
      GetBadgesCountUseCase getBadgesCountUseCase) {
    instance.getBadgesCountUseCase = getBadgesCountUseCase;
  }

  public static void injectBagAnalytics(FragmentGalleryClothingWithSection instance,
      BagAnalytics bagAnalytics) {
    instance.bagAnalytics = bagAnalytics;
  }

  /**
   * ItemViewModelFactories is stored as one object; the setter neither inspects it nor splits it
   * into individual factories.
   */
  public static void injectItemViewModelFactories(FragmentGalleryClothingWithSection instance,
      ItemViewModelFactories itemViewModelFactories) {
    instance.itemViewModelFactories = itemViewModelFactories;
  }

  public static void injectSettingsRepository(FragmentGalleryClothingWithSection instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectTextFormatter(FragmentGalleryClothingWithSection instance,
      TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }

  public static void injectPreferencesHelper(FragmentGalleryClothingWithSection instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMangoTracker(FragmentGalleryClothingWithSection instance,
      MangoTracker mangoTracker) {
    instance.mangoTracker = mangoTracker;
  }

  /**
   * Final setter. Adding a collaborator takes a provider field, a matching parameter in both the
   * constructor and create, a line in injectMembers and a setter like this one, kept in matching
   * positions.
   */
  public static void injectDateFormatter(FragmentGalleryClothingWithSection instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
