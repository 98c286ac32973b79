/*
 * Builds UserInfoProvider for Dagger by passing along the UserRepository provider itself, not a
 * repository. Building a UserInfoProvider therefore creates no UserRepository; any repository is
 * obtained later, when UserInfoProvider asks the provider for one.
 */
package com.pelmebex.activities.domain;

import com.pelmebex.activities.customer.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserInfoProvider_Factory implements Factory<UserInfoProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserInfoProvider_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserInfoProvider get() {
    return newInstance(userRepositoryProvider);
  }

  public static UserInfoProvider_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UserInfoProvider_Factory(userRepositoryProvider);
  }

  public static UserInfoProvider newInstance(Provider<UserRepository> userRepository) {
    return new UserInfoProvider(userRepository);
  }
}
