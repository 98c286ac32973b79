/*
 * Supplies GalleryArguments to Dagger by resolving the current Activity and passing it to
 * GalleryArgumentsModule.provideOptions, which builds the actual arguments. The module object is
 * held directly rather than through a provider, so the same module instance serves every call.
 */
package com.pelmebex.activities.gallery.di;

import android.app.Activity;

import com.pelmebex.activities.gallery.presentation.GalleryArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryArgumentsModule_ProvideOptionsFactory implements Factory<GalleryArguments> {
  private final GalleryArgumentsModule module;

  private final Provider<Activity> activityProvider;

  public GalleryArgumentsModule_ProvideOptionsFactory(GalleryArgumentsModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GalleryArguments get() {
    return provideOptions(module, activityProvider.get());
  }

  public static GalleryArgumentsModule_ProvideOptionsFactory create(
      GalleryArgumentsModule module,
      Provider<Activity> activityProvider) {
    return new GalleryArgumentsModule_ProvideOptionsFactory(module, activityProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * letting null be injected.
   */
  public static GalleryArguments provideOptions(GalleryArgumentsModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptions(activity));
  }
}
