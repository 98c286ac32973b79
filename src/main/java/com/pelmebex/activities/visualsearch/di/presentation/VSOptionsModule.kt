/*
 * Builds VisualSearchOptions from the extras of the intent that launched the injected activity,
 * creating a new instance on each injection.
 */
package com.pelmebex.activities.visualsearch.di.presentation

import android.app.Activity
import com.pelmebex.activities.visualsearch.presentation.VisualSearchOptions
import com.pelmebex.core.util.ExtrasBundleProvider
import dagger.Module
import dagger.Provides

@Module
object VSOptionsModule {

    @Provides
    fun extractOptions(activity: Activity): VisualSearchOptions {
        return VisualSearchOptions(
            ExtrasBundleProvider.intentInitializer(activity.intent)
        )
    }
}
