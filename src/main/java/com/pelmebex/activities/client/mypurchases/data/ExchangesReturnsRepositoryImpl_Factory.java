/*
 * Dagger factory that builds an ExchangesReturnsRepositoryImpl from two providers: a service and a
 * text builder. get() resolves both on each call and passes them, service first, to newInstance,
 * which calls the repository constructor. create() wraps the two providers in a new factory.
 */
package com.pelmebex.activities.client.mypurchases.data;

import com.pelmebex.activities.client.mypurchases.domain.ExchangesReturnsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangesReturnsRepositoryImpl_Factory implements Factory<ExchangesReturnsRepositoryImpl> {
  private final Provider<ExchangesReturnsService> exchangesReturnsServiceProvider;

  private final Provider<ExchangesReturnsTextBuilder> textBuilderProvider;

  public ExchangesReturnsRepositoryImpl_Factory(
      Provider<ExchangesReturnsService> exchangesReturnsServiceProvider,
      Provider<ExchangesReturnsTextBuilder> textBuilderProvider) {
    this.exchangesReturnsServiceProvider = exchangesReturnsServiceProvider;
    this.textBuilderProvider = textBuilderProvider;
  }

  @Override
  public ExchangesReturnsRepositoryImpl get() {
    // Nothing is cached here. Each get() yields a new repository, even when the providers return
    // shared dependencies.
    return newInstance(exchangesReturnsServiceProvider.get(), textBuilderProvider.get());
  }

  public static ExchangesReturnsRepositoryImpl_Factory create(
      Provider<ExchangesReturnsService> exchangesReturnsServiceProvider,
      Provider<ExchangesReturnsTextBuilder> textBuilderProvider) {
    return new ExchangesReturnsRepositoryImpl_Factory(exchangesReturnsServiceProvider, textBuilderProvider);
  }

  public static ExchangesReturnsRepositoryImpl newInstance(
      ExchangesReturnsService exchangesReturnsService, ExchangesReturnsTextBuilder textBuilder) {
    return new ExchangesReturnsRepositoryImpl(exchangesReturnsService, textBuilder);
  }
}
