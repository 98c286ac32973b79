/*
 * Exposes the carousel spacing function declared by CarouselDecoratorsModule as a Dagger factory.
 * The function takes a Context and a CarouselItemType and returns an ItemSpacerDecoration. get
 * forwards to the static provideCarouselDecorators, which calls the module method on the held
 * module instance.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewbinding;

import android.content.Context;

import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType;
import com.pelmebex.core.presentation.decoration.ItemSpacerDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarouselDecoratorsModule_ProvideCarouselDecoratorsFactory implements Factory<Function2<Context, CarouselItemType, ItemSpacerDecoration>> {
  private final CarouselDecoratorsModule module;

  public CarouselDecoratorsModule_ProvideCarouselDecoratorsFactory(CarouselDecoratorsModule module) {
    this.module = module;
  }

  @Override
  public Function2<Context, CarouselItemType, ItemSpacerDecoration> get() {
    return provideCarouselDecorators(module);
  }

  public static CarouselDecoratorsModule_ProvideCarouselDecoratorsFactory create(
      CarouselDecoratorsModule module) {
    return new CarouselDecoratorsModule_ProvideCarouselDecoratorsFactory(module);
  }

  public static Function2<Context, CarouselItemType, ItemSpacerDecoration> provideCarouselDecorators(
      CarouselDecoratorsModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null spacer function.
    return Preconditions.checkNotNullFromProvides(instance.provideCarouselDecorators());
  }
}
