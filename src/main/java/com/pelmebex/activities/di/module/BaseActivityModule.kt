/*
 * Supplies the activity-tagged ViewModelProvider, built from the current AppCompatActivity and the
 * shared ViewModelFactory.
 */
package com.pelmebex.activities.di.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.ViewModelFactory
import dagger.Module
import dagger.Provides

@Module
object BaseActivityModule {

    /**
     * Each call creates a new provider, but ViewModels come from the activity's ViewModelStore, so
     * repeated lookups return the same instance.
     */
    @ActivityVMProvider
    @Provides
    fun provideViewModelProvider(activity: AppCompatActivity, factory: ViewModelFactory): ViewModelProvider =
        ViewModelProvider(activity, factory)
}
