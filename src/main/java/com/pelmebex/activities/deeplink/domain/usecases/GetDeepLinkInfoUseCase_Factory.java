/*
 * Builds GetDeepLinkInfoUseCase for Dagger from a URLTranslatorService, a ProcessDeepLinkUseCase
 * and DeeplinkAnalytics. The three providers are read in that order on each get() and passed to
 * newInstance, which calls the constructor directly. create and the public constructor produce the
 * same factory, and newInstance can be used with plain values.
 */
package com.pelmebex.activities.deeplink.domain.usecases;

import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.deeplink.data.remote.URLTranslatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeepLinkInfoUseCase_Factory implements Factory<GetDeepLinkInfoUseCase> {
  private final Provider<URLTranslatorService> urlTranslatorServiceProvider;

  private final Provider<ProcessDeepLinkUseCase> processDeepLinkUseCaseProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  public GetDeepLinkInfoUseCase_Factory(Provider<URLTranslatorService> urlTranslatorServiceProvider,
      Provider<ProcessDeepLinkUseCase> processDeepLinkUseCaseProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider) {
    this.urlTranslatorServiceProvider = urlTranslatorServiceProvider;
    this.processDeepLinkUseCaseProvider = processDeepLinkUseCaseProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
  }

  @Override
  public GetDeepLinkInfoUseCase get() {
    // If the ProcessDeepLinkUseCase provider is a ProcessDeepLinkUseCase_Factory, each get() here
    // also fetches that use case's eight dependencies, unless its binding is scoped.
    return newInstance(urlTranslatorServiceProvider.get(), processDeepLinkUseCaseProvider.get(),
        deeplinkAnalyticsProvider.get());
  }

  public static GetDeepLinkInfoUseCase_Factory create(
      Provider<URLTranslatorService> urlTranslatorServiceProvider,
      Provider<ProcessDeepLinkUseCase> processDeepLinkUseCaseProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider) {
    return new GetDeepLinkInfoUseCase_Factory(urlTranslatorServiceProvider,
        processDeepLinkUseCaseProvider, deeplinkAnalyticsProvider);
  }

  public static GetDeepLinkInfoUseCase newInstance(URLTranslatorService urlTranslatorService,
      ProcessDeepLinkUseCase processDeepLinkUseCase, DeeplinkAnalytics deeplinkAnalytics) {
    return new GetDeepLinkInfoUseCase(urlTranslatorService, processDeepLinkUseCase,
        deeplinkAnalytics);
  }
}
