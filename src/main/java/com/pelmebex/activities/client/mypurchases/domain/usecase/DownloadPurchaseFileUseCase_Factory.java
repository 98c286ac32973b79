/*
 * Creates a DownloadPurchaseFileUseCase on each get() from a ReturnsRepository and a FileManager,
 * both resolved lazily through their providers. create() and the constructor store the providers
 * and nothing else.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.activities.client.mypurchases.domain.ReturnsRepository;
import com.pelmebex.core.util.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPurchaseFileUseCase_Factory implements Factory<DownloadPurchaseFileUseCase> {
  /**
   * Neither provider is read until get(), so building this factory builds neither the repository
   * nor the file manager.
   */
  private final Provider<ReturnsRepository> returnsRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  public DownloadPurchaseFileUseCase_Factory(Provider<ReturnsRepository> returnsRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    this.returnsRepositoryProvider = returnsRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public DownloadPurchaseFileUseCase get() {
    return newInstance(returnsRepositoryProvider.get(), fileManagerProvider.get());
  }

  public static DownloadPurchaseFileUseCase_Factory create(
      Provider<ReturnsRepository> returnsRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    return new DownloadPurchaseFileUseCase_Factory(returnsRepositoryProvider, fileManagerProvider);
  }

  public static DownloadPurchaseFileUseCase newInstance(ReturnsRepository returnsRepository,
      FileManager fileManager) {
    // A new use case per call; sharing one across injections depends on the binding's scope.
    return new DownloadPurchaseFileUseCase(returnsRepository, fileManager);
  }
}
