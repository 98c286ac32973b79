/*
 * Supplies the optional shop chooser mode by passing the activity from its provider to the
 * module's provider method on each get. The static method can also be called directly. It rejects
 * a null result from the module, but an absent Optional passes.
 */
package com.pelmebex.activities.presentation.binding.vm;

import android.app.Activity;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopChooserConfigModule_ProvideShopChooserConfigFactory implements Factory<Optional<ShopChooserVM.ShopChooserMode>> {
  private final ShopChooserConfigModule module;

  private final Provider<Activity> activityProvider;

  public ShopChooserConfigModule_ProvideShopChooserConfigFactory(ShopChooserConfigModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Optional<ShopChooserVM.ShopChooserMode> get() {
    // The activity is fetched from the provider on every call, not cached.
    return provideShopChooserConfig(module, activityProvider.get());
  }

  public static ShopChooserConfigModule_ProvideShopChooserConfigFactory create(
      ShopChooserConfigModule module, Provider<Activity> activityProvider) {
    return new ShopChooserConfigModule_ProvideShopChooserConfigFactory(module, activityProvider);
  }

  public static Optional<ShopChooserVM.ShopChooserMode> provideShopChooserConfig(ShopChooserConfigModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopChooserConfig(activity));
  }
}
