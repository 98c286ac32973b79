/*
 * Builds DefaultWebBridge objects by combining six values known only at call time (listeners, an
 * editorial view model and a title) with eight dependencies taken from providers held by the
 * factory. Callers normally reach it through DefaultBridgeFactory_Impl, which maps its own
 * argument order onto get. get pulls one value from each provider and hands everything to
 * newInstance. newInstance calls the DefaultWebBridge constructor with the runtime arguments first
 * and the provided ones after.
 */
package com.pelmebex.activities.presentation.webviews.bridge;

import android.content.Context;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.Environment;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisViewModel;
import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.core.analytic.AnalyticsWebListener;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.settings.domain.SettingsRepository;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class DefaultWebBridge_Factory {
  /**
   * Each provider field is read only in get, once per bridge built. None is read at construction
   * time, so building the factory does not itself request any dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Only stores the providers. The parameter order here matches create and must keep matching it,
   * since create passes them by position.
   */
  public DefaultWebBridge_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<Environment> environmentProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.environmentProvider = environmentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.jsonProvider = jsonProvider;
  }

  public DefaultWebBridge get(NavigationWebListener navigationListener,
      EditorialWebviewGenesisViewModel editorialWebviewGenesisManager,
      GooglePayWebListener googlePayWebListener, ActionWebListener actionWebViewListener,
      AnalyticsWebListener navigationWebViewListener, String title) {
    // Each call invokes get on all eight providers, left to right in the order of the newInstance
    // parameters. A bridge therefore receives whatever those providers return at that moment, and
    // the six runtime arguments are passed through unchanged.
    return newInstance(navigationListener, editorialWebviewGenesisManager, googlePayWebListener, actionWebViewListener, navigationWebViewListener, title, contextProvider.get(), settingsRepositoryProvider.get(), mangoTrackerProvider.get(), appThreadingModelProvider.get(), environmentProvider.get(), userRepositoryProvider.get(), preferencesHelperProvider.get(), jsonProvider.get());
  }

  public static DefaultWebBridge_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<Environment> environmentProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Json> jsonProvider) {
    return new DefaultWebBridge_Factory(contextProvider, settingsRepositoryProvider, mangoTrackerProvider, appThreadingModelProvider, environmentProvider, userRepositoryProvider, preferencesHelperProvider, jsonProvider);
  }

  /**
   * Static entry point that skips the providers, so every dependency can be supplied directly. The
   * fourteen parameters go to the constructor in exactly this order, so the runtime arguments and
   * the injected ones must not be reordered independently of it.
   */
  public static DefaultWebBridge newInstance(NavigationWebListener navigationListener,
      EditorialWebviewGenesisViewModel editorialWebviewGenesisManager,
      GooglePayWebListener googlePayWebListener, ActionWebListener actionWebViewListener,
      AnalyticsWebListener navigationWebViewListener, String title, Context context,
      SettingsRepository settingsRepository, MangoTracker mangoTracker,
      AppThreadingModel appThreadingModel, Environment environment, UserRepository userRepository,
      PreferencesHelper preferencesHelper, Json json) {
    return new DefaultWebBridge(navigationListener, editorialWebviewGenesisManager, googlePayWebListener, actionWebViewListener, navigationWebViewListener, title, context, settingsRepository, mangoTracker, appThreadingModel, environment, userRepository, preferencesHelper, json);
  }
}
