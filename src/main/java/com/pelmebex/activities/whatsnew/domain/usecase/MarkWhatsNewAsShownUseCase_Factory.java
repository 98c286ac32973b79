/*
 * Builds MarkWhatsNewAsShownUseCase objects for Dagger from an AppThreadingModel and a
 * WhatsNewRepo held as providers. get() resolves both, and newInstance passes them to the
 * constructor.
 */
package com.pelmebex.activities.whatsnew.domain.usecase;

import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.activities.whatsnew.domain.WhatsNewRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkWhatsNewAsShownUseCase_Factory implements Factory<MarkWhatsNewAsShownUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<WhatsNewRepo> whatsNewRepoProvider;

  public MarkWhatsNewAsShownUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<WhatsNewRepo> whatsNewRepoProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.whatsNewRepoProvider = whatsNewRepoProvider;
  }

  @Override
  public MarkWhatsNewAsShownUseCase get() {
    // The threading model comes first and the repo second, the reverse of GetWhatsNewUseCase's
    // order, to match this use case's constructor.
    return newInstance(appThreadingModelProvider.get(), whatsNewRepoProvider.get());
  }

  public static MarkWhatsNewAsShownUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<WhatsNewRepo> whatsNewRepoProvider) {
    return new MarkWhatsNewAsShownUseCase_Factory(appThreadingModelProvider, whatsNewRepoProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, without going
   * through providers.
   */
  public static MarkWhatsNewAsShownUseCase newInstance(AppThreadingModel appThreadingModel,
      WhatsNewRepo whatsNewRepo) {
    return new MarkWhatsNewAsShownUseCase(appThreadingModel, whatsNewRepo);
  }
}
