/*
 * Dagger Factory that builds a ClothingRefBindingAdapters from one ClothingRefFormatter: get()
 * pulls a formatter from the stored provider and hands it to newInstance, while create only wraps
 * the provider and builds nothing.
 */
package com.pelmebex.activities.core.presentation.viewbinding;

import com.pelmebex.activities.core.presentation.formatter.ClothingRefFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClothingRefBindingAdapters_Factory implements Factory<ClothingRefBindingAdapters> {
  private final Provider<ClothingRefFormatter> formatterProvider;

  public ClothingRefBindingAdapters_Factory(
      Provider<ClothingRefFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ClothingRefBindingAdapters get() {
    // The provider is asked again on every call, and newInstance always calls the constructor, so
    // each get() yields a new adapters object.
    return newInstance(formatterProvider.get());
  }

  public static ClothingRefBindingAdapters_Factory create(
      Provider<ClothingRefFormatter> formatterProvider) {
    return new ClothingRefBindingAdapters_Factory(formatterProvider);
  }

  public static ClothingRefBindingAdapters newInstance(ClothingRefFormatter formatter) {
    return new ClothingRefBindingAdapters(formatter);
  }
}
