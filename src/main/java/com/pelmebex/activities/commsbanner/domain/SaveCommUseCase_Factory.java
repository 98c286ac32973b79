/*
 * Creates SaveCommUseCase objects. get() resolves the stored CommunicationRepo provider on each
 * call and passes the repository to newInstance, which invokes the constructor.
 */
package com.pelmebex.activities.commsbanner.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCommUseCase_Factory implements Factory<SaveCommUseCase> {
  private final Provider<CommunicationRepo> commsRepoProvider;

  public SaveCommUseCase_Factory(Provider<CommunicationRepo> commsRepoProvider) {
    this.commsRepoProvider = commsRepoProvider;
  }

  @Override
  public SaveCommUseCase get() {
    return newInstance(commsRepoProvider.get());
  }

  public static SaveCommUseCase_Factory create(Provider<CommunicationRepo> commsRepoProvider) {
    return new SaveCommUseCase_Factory(commsRepoProvider);
  }

  public static SaveCommUseCase newInstance(CommunicationRepo commsRepo) {
    return new SaveCommUseCase(commsRepo);
  }
}
