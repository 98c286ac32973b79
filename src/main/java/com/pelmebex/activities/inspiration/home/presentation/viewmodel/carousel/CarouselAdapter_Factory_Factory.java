/*
 * Dagger factory for CarouselAdapter.Factory, which takes no dependencies, so get just constructs
 * a new one.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarouselAdapter_Factory_Factory implements Factory<CarouselAdapter.Factory> {
  @Override
  public CarouselAdapter.Factory get() {
    return newInstance();
  }

  public static CarouselAdapter_Factory_Factory create() {
    // The factory is stateless, so one shared instance is returned; the holder class creates it on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static CarouselAdapter.Factory newInstance() {
    return new CarouselAdapter.Factory();
  }

  private static final class InstanceHolder {
    private static final CarouselAdapter_Factory_Factory INSTANCE = new CarouselAdapter_Factory_Factory();
  }
}
