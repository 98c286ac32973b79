/*
 * Supplies an Optional<EditHintProvider> to Dagger. get() takes the current Activity from the
 * stored provider and hands it to provideHint on the EditHintProvidersModule singleton. A fresh
 * Optional is produced on every call.
 */
package com.pelmebex.activities.client.config.di;

import android.app.Activity;

import com.google.common.base.Optional;
import com.pelmebex.core.presentation.toolbar.EditHintProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditHintProvidersModule_ProvideHintFactory implements Factory<Optional<EditHintProvider>> {
  private final Provider<Activity> activityProvider;

  public EditHintProvidersModule_ProvideHintFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Optional<EditHintProvider> get() {
    return provideHint(activityProvider.get());
  }

  public static EditHintProvidersModule_ProvideHintFactory create(
      Provider<Activity> activityProvider) {
    return new EditHintProvidersModule_ProvideHintFactory(activityProvider);
  }

  public static Optional<EditHintProvider> provideHint(Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so a missing hint has to be
    // expressed as Optional.absent().
    return Preconditions.checkNotNullFromProvides(EditHintProvidersModule.INSTANCE.provideHint(activity));
  }
}
