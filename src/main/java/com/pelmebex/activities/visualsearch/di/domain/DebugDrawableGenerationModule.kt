/*
 * Chooses which debug drawable generator the visual search feature receives, based on a global
 * debug flag read each time the provider runs.
 */
package com.pelmebex.activities.visualsearch.di.domain

import android.content.Context
import com.pelmebex.activities.debug.DebugFlagsProvider
import com.pelmebex.activities.visualsearch.domain.usecase.VSDebugDrawableGenerator
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class DebugDrawableGenerationModule {
    @Provides
    fun provideDrawableGenerator(
        @ApplicationContext
        appContext: Context,
        picasso: Picasso
    ): VSDebugDrawableGenerator {
        // With indicators disabled the shared DummyGenerator object is returned; otherwise each
        // call creates a new PicassoGenerator that uses the application's resources.
        return if (!DebugFlagsProvider.debugFlags.enableVisualSearchDebugIndicators) DummyGenerator
        else PicassoGenerator(
            appContext.resources,
            picasso
        )
    }
}
