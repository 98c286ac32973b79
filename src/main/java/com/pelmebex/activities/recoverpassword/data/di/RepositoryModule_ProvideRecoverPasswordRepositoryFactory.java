/*
 * Supplies the RecoverPasswordRepository binding by handing a ResetPasswordApi and a
 * SettingsRepository to the module's provideRecoverPasswordRepository. get() reads both providers
 * and calls the static method, which null-checks whatever the module returns; create() only wraps
 * the providers.
 */
package com.pelmebex.activities.recoverpassword.data.di;

import com.pelmebex.activities.recoverpassword.data.remote.ResetPasswordApi;
import com.pelmebex.activities.recoverpassword.domain.RecoverPasswordRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RepositoryModule.provideRecoverPasswordRepository on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class RepositoryModule_ProvideRecoverPasswordRepositoryFactory implements Factory<RecoverPasswordRepository> {
  private final Provider<ResetPasswordApi> resetPasswordApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public RepositoryModule_ProvideRecoverPasswordRepositoryFactory(
      Provider<ResetPasswordApi> resetPasswordApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.resetPasswordApiProvider = resetPasswordApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public RecoverPasswordRepository get() {
    // Both providers are read on every call, the API first, so the repository receives whatever
    // instances the scopes of those bindings hand out.
    return provideRecoverPasswordRepository(resetPasswordApiProvider.get(),
        settingsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideRecoverPasswordRepositoryFactory create(
      Provider<ResetPasswordApi> resetPasswordApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new RepositoryModule_ProvideRecoverPasswordRepositoryFactory(resetPasswordApiProvider,
        settingsRepositoryProvider);
  }

  public static RecoverPasswordRepository provideRecoverPasswordRepository(
      ResetPasswordApi resetPasswordApi, SettingsRepository settingsRepository) {
    // A null from the module becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRecoverPasswordRepository(resetPasswordApi, settingsRepository));
  }
}
