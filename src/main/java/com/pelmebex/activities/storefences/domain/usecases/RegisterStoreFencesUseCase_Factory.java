/*
 * Builds RegisterStoreFencesUseCase objects, which need eight dependencies: the threading model, a
 * SensitiveUserDataProvider, a feature switch, the store-fence repository, an AssetManager, a
 * Jackson ObjectMapper, the config repository and a Context. The factory stores one provider for
 * each at construction. get() resolves all eight in constructor order and passes them to
 * newInstance. create wraps the providers, and newInstance can also be used directly with values
 * already in hand.
 */
package com.pelmebex.activities.storefences.domain.usecases;

import android.content.Context;
import android.content.res.AssetManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider;
import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.activities.storefences.domain.StoreFenceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterStoreFencesUseCase_Factory implements Factory<RegisterStoreFencesUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  /**
   * This field holds a provider of SensitiveUserDataProvider; get() calls it to obtain the second
   * constructor argument.
   */
  private final Provider<SensitiveUserDataProvider> sensitiveUserDataProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<StoreFenceRepo> storeFenceRepoProvider;

  /**
   * Supplies the AssetManager passed as the fifth constructor argument.
   */
  private final Provider<AssetManager> assetManagerProvider;

  /**
   * Supplies the ObjectMapper passed to the use case as its jsonMapper argument.
   */
  private final Provider<ObjectMapper> jsonMapperProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  /**
   * The Context is last among the constructor arguments, and each provider's position must stay
   * aligned with it.
   */
  private final Provider<Context> contextProvider;

  public RegisterStoreFencesUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<StoreFenceRepo> storeFenceRepoProvider,
      Provider<AssetManager> assetManagerProvider, Provider<ObjectMapper> jsonMapperProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<Context> contextProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.sensitiveUserDataProvider = sensitiveUserDataProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.storeFenceRepoProvider = storeFenceRepoProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.jsonMapperProvider = jsonMapperProvider;
    this.configRepoProvider = configRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterStoreFencesUseCase get() {
    // All eight providers are called on every request; a provider that fails stops the use case
    // from being constructed.
    return newInstance(appThreadingModelProvider.get(), sensitiveUserDataProvider.get(), featureSwitchProvider.get(), storeFenceRepoProvider.get(), assetManagerProvider.get(), jsonMapperProvider.get(), configRepoProvider.get(), contextProvider.get());
  }

  public static RegisterStoreFencesUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<StoreFenceRepo> storeFenceRepoProvider,
      Provider<AssetManager> assetManagerProvider, Provider<ObjectMapper> jsonMapperProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<Context> contextProvider) {
    return new RegisterStoreFencesUseCase_Factory(appThreadingModelProvider, sensitiveUserDataProvider, featureSwitchProvider, storeFenceRepoProvider, assetManagerProvider, jsonMapperProvider, configRepoProvider, contextProvider);
  }

  /**
   * The parameter order must match the constructor exactly, because newInstance passes each value
   * straight through; each call returns a new instance.
   */
  public static RegisterStoreFencesUseCase newInstance(AppThreadingModel appThreadingModel,
      SensitiveUserDataProvider sensitiveUserDataProvider, FeatureSwitch featureSwitch,
      StoreFenceRepo storeFenceRepo, AssetManager assetManager, ObjectMapper jsonMapper,
      ConfigRepo configRepo, Context context) {
    return new RegisterStoreFencesUseCase(appThreadingModel, sensitiveUserDataProvider, featureSwitch, storeFenceRepo, assetManager, jsonMapper, configRepo, context);
  }
}
