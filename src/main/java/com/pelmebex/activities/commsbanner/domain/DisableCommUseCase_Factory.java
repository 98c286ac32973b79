/*
 * Produces DisableCommUseCase objects. get() resolves the stored CommunicationRepo provider on
 * each call and forwards the repository to newInstance, which calls the constructor.
 */
package com.pelmebex.activities.commsbanner.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisableCommUseCase_Factory implements Factory<DisableCommUseCase> {
  private final Provider<CommunicationRepo> communicationRepoProvider;

  public DisableCommUseCase_Factory(Provider<CommunicationRepo> communicationRepoProvider) {
    this.communicationRepoProvider = communicationRepoProvider;
  }

  @Override
  public DisableCommUseCase get() {
    return newInstance(communicationRepoProvider.get());
  }

  public static DisableCommUseCase_Factory create(
      Provider<CommunicationRepo> communicationRepoProvider) {
    return new DisableCommUseCase_Factory(communicationRepoProvider);
  }

  /**
   * newInstance takes a repository directly, without providers, so code that already holds one can
   * build the use case itself.
   */
  public static DisableCommUseCase newInstance(CommunicationRepo communicationRepo) {
    return new DisableCommUseCase(communicationRepo);
  }
}
