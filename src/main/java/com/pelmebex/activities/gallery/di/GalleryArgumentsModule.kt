/*
 * Dagger module that builds GalleryArguments from the host Activity's intent extras, so the
 * gallery screen's components can receive them by injection.
 */
package com.pelmebex.activities.gallery.di

import android.app.Activity
import com.pelmebex.activities.gallery.presentation.GalleryArguments
import com.pelmebex.core.util.ExtrasBundleProvider
import dagger.Module
import dagger.Provides

@Module
class GalleryArgumentsModule {

    @Provides
    fun provideOptions(activity: Activity): GalleryArguments {
        val bundle = ExtrasBundleProvider.intentInitializer(activity.intent)

        return GalleryArguments(bundle)
    }
}
