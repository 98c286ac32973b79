package com.pelmebex.activities.di.module

import android.app.Activity
import android.os.Bundle
import com.pelmebex.activities.di.annotation.SavedState
import dagger.Module
import dagger.Provides

@Module
object BundleModule {

    /**
     * The extras the activity was started with, empty when it got none.
     */
    @Provides
    @SavedState
    fun provideExtras(activity: Activity): Bundle = activity.intent?.extras ?: Bundle()
}
