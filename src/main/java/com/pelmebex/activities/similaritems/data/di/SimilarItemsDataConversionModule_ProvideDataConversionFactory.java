/*
 * Dagger factory exposing the DomainConverter built by SimilarItemsDataConversionModule's
 * singleton INSTANCE. The factory itself is stateless, so create() always hands back one shared
 * instance held in a lazily initialised holder class. Each get() calls the module method again.
 */
package com.pelmebex.activities.similaritems.data.di;

import com.pelmebex.activities.similaritems.data.DomainConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimilarItemsDataConversionModule_ProvideDataConversionFactory implements Factory<DomainConverter> {
  @Override
  public DomainConverter get() {
    return provideDataConversion();
  }

  public static SimilarItemsDataConversionModule_ProvideDataConversionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainConverter provideDataConversion() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null converter.
    return Preconditions.checkNotNullFromProvides(SimilarItemsDataConversionModule.INSTANCE.provideDataConversion());
  }

  /**
   * The nested holder class is initialised only on first access to create(), giving lazy,
   * thread-safe creation of the single factory instance.
   */
  private static final class InstanceHolder {
    private static final SimilarItemsDataConversionModule_ProvideDataConversionFactory INSTANCE = new SimilarItemsDataConversionModule_ProvideDataConversionFactory();
  }
}
