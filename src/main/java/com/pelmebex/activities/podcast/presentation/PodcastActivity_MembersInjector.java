/*
 * Keeps one provider for each of PodcastActivity's nine injected dependencies, and in
 * injectMembers writes their results into the activity. Eight of them go through the static
 * setters of BaseActivity_MembersInjector in a fixed order. The player goes through this class's
 * own injectPlayer. The static create and injectPlayer methods let a component build the injector,
 * or set that one field, without holding an instance.
 */
package com.pelmebex.activities.podcast.presentation;

import androidx.media3.common.Player;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of the current BaseActivity first, then the activity's own player. Nothing is
 * resolved until injectMembers is called.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PodcastActivity_MembersInjector implements MembersInjector<PodcastActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  // Only this provider serves a field declared on PodcastActivity; the eight above it serve
  // BaseActivity.
  private final Provider<Player> playerProvider;

  // Stores the providers without a null check, so a null provider causes no error here and only
  // shows up once injectMembers runs.
  public PodcastActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<Player> playerProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.playerProvider = playerProvider;
  }

  // Forwards the nine providers unchanged and in constructor order, so a component can build the
  // injector through a static method.
  public static MembersInjector<PodcastActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<Player> playerProvider) {
    return new PodcastActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, playerProvider);
  }

  @Override
  public void injectMembers(PodcastActivity instance) {
    // Each get runs once per injectMembers call, so whether the activity shares an object with
    // other users depends on how that binding is scoped. The setters run one after another, so if
    // a provider throws, every field after it stays unset and the player is never written.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The provider itself is handed over, so BaseActivity resolves the helper when it needs it.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // PodcastVM_Factory also requests a Player; whether both get one object depends on its scope.
    injectPlayer(instance, playerProvider.get());
  }

  // Public and static so a component can assign the player without an injector instance. Nothing
  // here checks the argument, so a null player is stored as given.
  public static void injectPlayer(PodcastActivity instance, Player player) {
    // A plain field write, so player must stay non-private and reachable from this package.
    instance.player = player;
  }
}
