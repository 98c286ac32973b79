/*
 * Supplies LoginSessionCountRepoImpl instances for dependency injection by combining a login
 * session DAO with a SensitiveUserDataProvider. create only stores the two providers; get reads
 * one value from each and passes them through newInstance to the constructor.
 */
package com.pelmebex.activities.client.account.data.local;

import com.pelmebex.activities.client.account.login.data.local.LoginSessionDao;
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSessionCountRepoImpl_Factory implements Factory<LoginSessionCountRepoImpl> {
  private final Provider<LoginSessionDao> loginSessionDaoProvider;

  /**
   * The field is a Provider of a SensitiveUserDataProvider, not the user data itself, even though
   * both carry the Provider suffix.
   */
  private final Provider<SensitiveUserDataProvider> sensitiveUserDataProvider;

  public LoginSessionCountRepoImpl_Factory(Provider<LoginSessionDao> loginSessionDaoProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider) {
    this.loginSessionDaoProvider = loginSessionDaoProvider;
    this.sensitiveUserDataProvider = sensitiveUserDataProvider;
  }

  /**
   * Builds a new repository on every call, asking the DAO provider first and the user data
   * provider second, which matches the constructor's argument order.
   */
  @Override
  public LoginSessionCountRepoImpl get() {
    return newInstance(loginSessionDaoProvider.get(), sensitiveUserDataProvider.get());
  }

  public static LoginSessionCountRepoImpl_Factory create(
      Provider<LoginSessionDao> loginSessionDaoProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider) {
    return new LoginSessionCountRepoImpl_Factory(loginSessionDaoProvider, sensitiveUserDataProvider);
  }

  public static LoginSessionCountRepoImpl newInstance(LoginSessionDao loginSessionDao,
      SensitiveUserDataProvider sensitiveUserDataProvider) {
    return new LoginSessionCountRepoImpl(loginSessionDao, sensitiveUserDataProvider);
  }
}
