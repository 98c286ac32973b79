/*
 * Supplies BottomSheetOptions by looking up a Fragment, a SettingsRepository and a UserRepository
 * from their providers on each get() call and passing them to the module's provideOptions method.
 * The static provideOptions helper wraps the module's result in
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at injection time
 * instead of reaching the code that uses the options. Nothing is cached here, so every get() asks
 * the module for a new result.
 */
package com.pelmebex.activities.sheetselector.di;

import androidx.fragment.app.Fragment;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetOptions;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetOptionsModule_ProvideOptionsFactory implements Factory<BottomSheetOptions> {
  private final BottomSheetOptionsModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BottomSheetOptionsModule_ProvideOptionsFactory(BottomSheetOptionsModule module,
      Provider<Fragment> fragmentProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BottomSheetOptions get() {
    // The three providers are resolved in argument order on every call, so each options object is
    // built from fresh lookups unless those providers are scoped.
    return provideOptions(module, fragmentProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static BottomSheetOptionsModule_ProvideOptionsFactory create(BottomSheetOptionsModule module,
      Provider<Fragment> fragmentProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BottomSheetOptionsModule_ProvideOptionsFactory(module, fragmentProvider, settingsRepositoryProvider, userRepositoryProvider);
  }

  public static BottomSheetOptions provideOptions(BottomSheetOptionsModule instance,
      Fragment fragment, SettingsRepository settingsRepository, UserRepository userRepository) {
    // Static so that callers holding resolved arguments can reach the module method without
    // building a factory, while keeping the same non-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideOptions(fragment, settingsRepository, userRepository));
  }
}
