/*
 * Builds a PhonePrefixesRepoImpl for Dagger from three providers: a phone-prefix DAO, a
 * PhonePrefixAPI and a SettingsRepository. The constructor or create stores the providers without
 * resolving them. Each get call then asks every provider for a value and passes the three to
 * newInstance, which calls the repository constructor.
 */
package com.pelmebex.activities.client.phoneprefixes.data;

import com.pelmebex.activities.client.phoneprefixes.data.local.dao.PhonePrefixesDAO;
import com.pelmebex.activities.client.phoneprefixes.data.remote.PhonePrefixAPI;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonePrefixesRepoImpl_Factory implements Factory<PhonePrefixesRepoImpl> {
  /**
   * The providers are kept unresolved, so no dependency is looked up until get runs.
   */
  private final Provider<PhonePrefixesDAO> phonePrefixesDAOProvider;

  private final Provider<PhonePrefixAPI> phonePrefixAPIProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public PhonePrefixesRepoImpl_Factory(Provider<PhonePrefixesDAO> phonePrefixesDAOProvider,
      Provider<PhonePrefixAPI> phonePrefixAPIProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.phonePrefixesDAOProvider = phonePrefixesDAOProvider;
    this.phonePrefixAPIProvider = phonePrefixAPIProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PhonePrefixesRepoImpl get() {
    // All three providers are resolved again on each call, and newInstance always builds a new
    // repository.
    return newInstance(phonePrefixesDAOProvider.get(), phonePrefixAPIProvider.get(), settingsRepositoryProvider.get());
  }

  public static PhonePrefixesRepoImpl_Factory create(
      Provider<PhonePrefixesDAO> phonePrefixesDAOProvider,
      Provider<PhonePrefixAPI> phonePrefixAPIProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PhonePrefixesRepoImpl_Factory(phonePrefixesDAOProvider, phonePrefixAPIProvider, settingsRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the repository without any
   * providers.
   */
  public static PhonePrefixesRepoImpl newInstance(PhonePrefixesDAO phonePrefixesDAO,
      PhonePrefixAPI phonePrefixAPI, SettingsRepository settingsRepository) {
    return new PhonePrefixesRepoImpl(phonePrefixesDAO, phonePrefixAPI, settingsRepository);
  }
}
