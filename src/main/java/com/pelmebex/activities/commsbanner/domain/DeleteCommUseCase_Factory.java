/*
 * Builds DeleteCommUseCase objects from a stored CommunicationRepo provider. get() reads the
 * provider once per call and passes the repository to newInstance, and create is the static way to
 * make the factory.
 */
package com.pelmebex.activities.commsbanner.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCommUseCase_Factory implements Factory<DeleteCommUseCase> {
  private final Provider<CommunicationRepo> commsRepoProvider;

  public DeleteCommUseCase_Factory(Provider<CommunicationRepo> commsRepoProvider) {
    this.commsRepoProvider = commsRepoProvider;
  }

  @Override
  public DeleteCommUseCase get() {
    return newInstance(commsRepoProvider.get());
  }

  public static DeleteCommUseCase_Factory create(Provider<CommunicationRepo> commsRepoProvider) {
    return new DeleteCommUseCase_Factory(commsRepoProvider);
  }

  public static DeleteCommUseCase newInstance(CommunicationRepo commsRepo) {
    return new DeleteCommUseCase(commsRepo);
  }
}
