/*
 * Supplies OAuthRepositoryImpl to Dagger's object graph. The factory keeps one Provider per
 * constructor dependency: the DAO, the network datasource and UserInfo. get() resolves all three
 * and hands them to newInstance, which calls the repository constructor directly.
 */
package com.pelmebex.oauth.data.repository;

import com.pelmebex.oauth.data.local.datasource.OAuthDAO;
import com.pelmebex.oauth.data.remote.datasource.OAuthNetworkDatasource;
import com.pelmebex.oauth.domain.usecase.UserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthRepositoryImpl_Factory implements Factory<OAuthRepositoryImpl> {
  private final Provider<OAuthDAO> oAuthDAOProvider;

  private final Provider<OAuthNetworkDatasource> oAuthNetworkDatasourceProvider;

  private final Provider<UserInfo> userInfoProvider;

  public OAuthRepositoryImpl_Factory(Provider<OAuthDAO> oAuthDAOProvider,
      Provider<OAuthNetworkDatasource> oAuthNetworkDatasourceProvider,
      Provider<UserInfo> userInfoProvider) {
    this.oAuthDAOProvider = oAuthDAOProvider;
    this.oAuthNetworkDatasourceProvider = oAuthNetworkDatasourceProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public OAuthRepositoryImpl get() {
    // Each call asks every provider afresh. Whether the repository or its dependencies are shared
    // therefore depends on how those providers are scoped, not on this factory.
    return newInstance(oAuthDAOProvider.get(), oAuthNetworkDatasourceProvider.get(), userInfoProvider.get());
  }

  public static OAuthRepositoryImpl_Factory create(
      Provider<OAuthDAO> oAuthDAOProvider,
      Provider<OAuthNetworkDatasource> oAuthNetworkDatasourceProvider,
      Provider<UserInfo> userInfoProvider) {
    return new OAuthRepositoryImpl_Factory(oAuthDAOProvider, oAuthNetworkDatasourceProvider, userInfoProvider);
  }

  /**
   * Being static, this lets callers that already hold the three resolved dependencies build the
   * repository without a factory instance. The argument order must match the constructor's.
   */
  public static OAuthRepositoryImpl newInstance(OAuthDAO oAuthDAO,
      OAuthNetworkDatasource oAuthNetworkDatasource, UserInfo userInfo) {
    return new OAuthRepositoryImpl(oAuthDAO, oAuthNetworkDatasource, userInfo);
  }
}
