/*
 * Supplies GalleryViewModel instances to Dagger. The four providers are stored at construction,
 * and each get() resolves them and passes the results, in constructor order, through newInstance
 * to the GalleryViewModel constructor.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng;

import com.pelmebex.activities.gallery.domain.usecase.ng.GalleryTaskScope;
import com.pelmebex.activities.gallery.presentation.GalleryArguments;
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  /**
   * Yields a GalleryViewState.Factory rather than a state. The state itself is built later through
   * create(GalleryCallbacks), once callbacks exist.
   */
  private final Provider<GalleryViewState.Factory> factoryProvider;

  private final Provider<GalleryTaskScope> taskFactoryProvider;

  private final Provider<GalleryArguments> argumentsProvider;

  private final Provider<MatchAnalytic> matchAnalyticProvider;

  public GalleryViewModel_Factory(Provider<GalleryViewState.Factory> factoryProvider,
      Provider<GalleryTaskScope> taskFactoryProvider, Provider<GalleryArguments> argumentsProvider,
      Provider<MatchAnalytic> matchAnalyticProvider) {
    this.factoryProvider = factoryProvider;
    this.taskFactoryProvider = taskFactoryProvider;
    this.argumentsProvider = argumentsProvider;
    this.matchAnalyticProvider = matchAnalyticProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Resolves all four providers on every call, so each call returns a new GalleryViewModel. The
    // dependencies are shared only if their providers hand back the same instances.
    return newInstance(factoryProvider.get(), taskFactoryProvider.get(), argumentsProvider.get(), matchAnalyticProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<GalleryViewState.Factory> factoryProvider,
      Provider<GalleryTaskScope> taskFactoryProvider, Provider<GalleryArguments> argumentsProvider,
      Provider<MatchAnalytic> matchAnalyticProvider) {
    return new GalleryViewModel_Factory(factoryProvider, taskFactoryProvider, argumentsProvider, matchAnalyticProvider);
  }

  /**
   * Builds from dependencies already in hand, with no providers involved; get() goes through this
   * same path.
   */
  public static GalleryViewModel newInstance(GalleryViewState.Factory factory,
      GalleryTaskScope taskFactory, GalleryArguments arguments, MatchAnalytic matchAnalytic) {
    return new GalleryViewModel(factory, taskFactory, arguments, matchAnalytic);
  }
}
