/*
 * Builds UserRepositoryImpl objects for the dependency graph from one Provider per constructor
 * argument. get() asks every provider for a value in constructor order and hands the results to
 * newInstance, which is the only place that calls the constructor. create() wires the providers in
 * without resolving any of them. Nothing is cached here, so each get() builds a new repository
 * from whatever the providers return at that moment.
 */
package com.pelmebex.activities.customer.data;

import androidx.datastore.core.DataStore;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.client.phoneprefixes.data.local.dao.PhonePrefixesDAO;
import com.pelmebex.activities.customer.data.remote.datasource.CustomerDataSource;
import com.pelmebex.core.client.preferences.datastore.UserSchema;
import com.pelmebex.oauth.domain.repository.OAuthRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * Supplies the DataStore<UserSchema> that becomes the first constructor argument; it is resolved
   * again on every get().
   */
  private final Provider<DataStore<UserSchema>> dataStoreProvider;

  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<CustomerDataSource> customerDataSourceProvider;

  private final Provider<PhonePrefixesDAO> phonePrefixesDAOProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Boxed source for the tabletMode flag. The value is unboxed when it is passed to newInstance's
   * primitive boolean parameter, so a provider that returns null makes get() throw
   * NullPointerException.
   */
  private final Provider<Boolean> tabletModeProvider;

  public UserRepositoryImpl_Factory(Provider<DataStore<UserSchema>> dataStoreProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CustomerDataSource> customerDataSourceProvider,
      Provider<PhonePrefixesDAO> phonePrefixesDAOProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Boolean> tabletModeProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.customerDataSourceProvider = customerDataSourceProvider;
    this.phonePrefixesDAOProvider = phonePrefixesDAOProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.tabletModeProvider = tabletModeProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. If one of them throws, the later providers are never queried and no repository is
    // built.
    return newInstance(dataStoreProvider.get(), oAuthRepositoryProvider.get(), objectMapperProvider.get(), customerDataSourceProvider.get(), phonePrefixesDAOProvider.get(), settingsRepositoryProvider.get(), tabletModeProvider.get());
  }

  /**
   * Static alias for the constructor, used when the graph is wired. It adds no checks, so a null
   * provider fails only later, when get() dereferences it.
   */
  public static UserRepositoryImpl_Factory create(
      Provider<DataStore<UserSchema>> dataStoreProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CustomerDataSource> customerDataSourceProvider,
      Provider<PhonePrefixesDAO> phonePrefixesDAOProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Boolean> tabletModeProvider) {
    return new UserRepositoryImpl_Factory(dataStoreProvider, oAuthRepositoryProvider, objectMapperProvider, customerDataSourceProvider, phonePrefixesDAOProvider, settingsRepositoryProvider, tabletModeProvider);
  }

  /**
   * Builds the repository directly from values that are already resolved, bypassing the providers.
   * This is where the boxed tablet flag becomes a primitive.
   */
  public static UserRepositoryImpl newInstance(DataStore<UserSchema> dataStore,
      OAuthRepository oAuthRepository, ObjectMapper objectMapper,
      CustomerDataSource customerDataSource, PhonePrefixesDAO phonePrefixesDAO,
      SettingsRepository settingsRepository, boolean tabletMode) {
    return new UserRepositoryImpl(dataStore, oAuthRepository, objectMapper, customerDataSource, phonePrefixesDAO, settingsRepository, tabletMode);
  }
}
