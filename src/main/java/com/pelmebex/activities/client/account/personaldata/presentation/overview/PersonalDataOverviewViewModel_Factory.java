/*
 * Builds PersonalDataOverviewViewModel instances for Dagger from a single UserRepository provider.
 * get() takes one repository from the provider and hands it to newInstance, which calls the
 * constructor. create() wraps a provider in a new factory.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.overview;

import com.pelmebex.activities.customer.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataOverviewViewModel_Factory implements Factory<PersonalDataOverviewViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PersonalDataOverviewViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PersonalDataOverviewViewModel get() {
    // A new view model is returned on every call; whether the repository is shared depends on what
    // the provider returns.
    return newInstance(userRepositoryProvider.get());
  }

  public static PersonalDataOverviewViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PersonalDataOverviewViewModel_Factory(userRepositoryProvider);
  }

  public static PersonalDataOverviewViewModel newInstance(UserRepository userRepository) {
    return new PersonalDataOverviewViewModel(userRepository);
  }
}
