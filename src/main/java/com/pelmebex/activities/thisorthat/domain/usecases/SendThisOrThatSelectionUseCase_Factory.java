/*
 * Builds SendThisOrThatSelectionUseCase objects for Dagger from three providers: the user,
 * settings and this-or-that repositories. get resolves all three and hands them to newInstance,
 * the only place here that calls the use case constructor. A change to that constructor's
 * parameters therefore needs matching changes to the fields, the constructor, create and both call
 * sites.
 */
package com.pelmebex.activities.thisorthat.domain.usecases;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.thisorthat.domain.repository.ThisOrThatRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SendThisOrThatSelectionUseCase_Factory implements Factory<SendThisOrThatSelectionUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ThisOrThatRepository> thisOrThatRepositoryProvider;

  public SendThisOrThatSelectionUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ThisOrThatRepository> thisOrThatRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.thisOrThatRepositoryProvider = thisOrThatRepositoryProvider;
  }

  @Override
  public SendThisOrThatSelectionUseCase get() {
    // Each get resolves all three providers again, in the order user, settings, repository. A
    // provider that throws stops creation before the use case constructor runs.
    return newInstance(userRepositoryProvider.get(), settingsRepositoryProvider.get(), thisOrThatRepositoryProvider.get());
  }

  public static SendThisOrThatSelectionUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ThisOrThatRepository> thisOrThatRepositoryProvider) {
    return new SendThisOrThatSelectionUseCase_Factory(userRepositoryProvider, settingsRepositoryProvider, thisOrThatRepositoryProvider);
  }

  // Static path for callers that already hold the three repositories. The argument order must
  // match the use case constructor.
  public static SendThisOrThatSelectionUseCase newInstance(UserRepository userRepository,
      SettingsRepository settingsRepository, ThisOrThatRepository thisOrThatRepository) {
    return new SendThisOrThatSelectionUseCase(userRepository, settingsRepository, thisOrThatRepository);
  }
}
