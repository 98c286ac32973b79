/*
 * Builds CarouselItemSpacerViewBinder instances for Dagger. Each one gets the spacer function that
 * maps a Context and CarouselItemType to an ItemSpacerDecoration, and that function comes from the
 * Provider passed to create or to the constructor.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewbinding;

import android.content.Context;

import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType;
import com.pelmebex.core.presentation.decoration.ItemSpacerDecoration;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarouselItemSpacerViewBinder_Factory implements Factory<CarouselItemSpacerViewBinder> {
  // Holding a supplier rather than a value means the spacer function is not fetched until get
  // runs.
  private final Provider<Function2<Context, CarouselItemType, ItemSpacerDecoration>> spacerFactoryProvider;

  public CarouselItemSpacerViewBinder_Factory(
      Provider<Function2<Context, CarouselItemType, ItemSpacerDecoration>> spacerFactoryProvider) {
    this.spacerFactoryProvider = spacerFactoryProvider;
  }

  @Override
  public CarouselItemSpacerViewBinder get() {
    // Each call pulls a function from the provider and wraps it in a new binder. Whether binders
    // share one function depends on how the provider is bound.
    return newInstance(spacerFactoryProvider.get());
  }

  public static CarouselItemSpacerViewBinder_Factory create(
      Provider<Function2<Context, CarouselItemType, ItemSpacerDecoration>> spacerFactoryProvider) {
    return new CarouselItemSpacerViewBinder_Factory(spacerFactoryProvider);
  }

  public static CarouselItemSpacerViewBinder newInstance(
      Function2<Context, CarouselItemType, ItemSpacerDecoration> spacerFactory) {
    return new CarouselItemSpacerViewBinder(spacerFactory);
  }
}
