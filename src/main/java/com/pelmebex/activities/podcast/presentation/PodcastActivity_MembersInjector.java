package com.pelmebex.activities.podcast.presentation;

import androidx.media3.common.Player;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This fills fields on an activity that already exists rather than constructing one. It does
 * nothing until injectMembers is called.
 */
public final class PodcastActivity_MembersInjector implements MembersInjector<PodcastActivity> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<Player> playerProvider;

  /**
   * Adding a dependency means updating this constructor, create() and injectMembers together.
   */
  public PodcastActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<Player> playerProvider) {
    this.bagDaoProvider = bagDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.dialogDestinationsProvider = dialogDestinationsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * Each parameter has a distinct type, so passing the arguments in the wrong order fails to
   * compile rather than crossing dependencies.
   */
  public static MembersInjector<PodcastActivity> create(
      Provider<BagDao> bagDaoProvider, Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<Player> playerProvider) {
    return new PodcastActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, playerProvider);
  }

  @Override
  public void injectMembers(PodcastActivity instance) {
    // Base-class fields are filled first and player last. Each get() resolves at injection time,
    // and the binding's scope decides whether the same object is returned across activities.
    BaseActivity_MembersInjector.injectBagDao(instance, bagDaoProvider.get());
    BaseActivity_MembersInjector.injectFavouritesDao(instance, favouritesDaoProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectBagAnalytics(instance, bagAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectDialogDestinations(instance, dialogDestinationsProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // This passes the Provider itself, not a resolved instance. The activity can then resolve
    // TargetDestinationHelper later or more than once, unlike every other field here.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // PodcastVM_Factory also requests a Player. Whether the activity and the view model share one
    // object depends on how Player is scoped, not on this class.
    injectPlayer(instance, playerProvider.get());
  }

  public static void injectPlayer(PodcastActivity instance, Player player) {
    // This is a plain field write, so player must stay non-private and reachable from this
    // package. It is null until injection has run, not from the constructor.
    instance.player = player;
  }
}
