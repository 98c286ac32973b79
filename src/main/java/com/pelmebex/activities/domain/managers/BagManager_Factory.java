/*
 * Supplies BagManager instances by holding one provider per constructor dependency: user
 * repository, contextual factories and settings repository. Nothing is resolved at construction;
 * each get() call pulls all three and builds a new manager. create wraps providers for later use,
 * and newInstance takes already-resolved dependencies directly.
 */
package com.pelmebex.activities.domain.managers;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.ContextualFactories;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BagManager_Factory implements Factory<BagManager> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContextualFactories> contextualFactoriesProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public BagManager_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContextualFactories> contextualFactoriesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {  
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextualFactoriesProvider = contextualFactoriesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public BagManager get() {  
    // Providers are resolved in constructor argument order on every call, so each call yields a
    // distinct BagManager. Whether the dependencies it receives are shared between calls depends
    // on how each provider is scoped.
    return new BagManager(userRepositoryProvider.get(), contextualFactoriesProvider.get(), settingsRepositoryProvider.get());
  }

  public static BagManager_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContextualFactories> contextualFactoriesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {  
    return new BagManager_Factory(userRepositoryProvider, contextualFactoriesProvider, settingsRepositoryProvider);
  }

  /**
   * Passes its arguments straight through without null checks, so any validation has to happen
   * inside BagManager's constructor.
   */
  public static BagManager newInstance(
      UserRepository userRepository,
      ContextualFactories contextualFactories,
      SettingsRepository settingsRepository) {  
    return new BagManager(userRepository, contextualFactories, settingsRepository);
  }
}
