/*
 * Provides an optional, activity-scoped hint provider that comes from the current activity itself.
 */
package com.pelmebex.activities.client.config.di

import android.app.Activity
import com.google.common.base.Optional
import com.pelmebex.core.presentation.toolbar.EditHintProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object EditHintProvidersModule {
  /**
   * The activity is asked for a provider only if it implements CustomEditHintProviderFactory; any
   * other activity yields Optional.absent().
   */
  @Provides
  fun provideHint(activity: Activity): Optional<EditHintProvider> = Optional.fromNullable((activity as? CustomEditHintProviderFactory)?.createProvider(activity))
}
