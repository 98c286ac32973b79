package com.pelmebex.activities.di.module

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.pelmebex.activities.appComponent
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.domain.helpers.ContextualFactories
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class ActivityModule {

    /**
     * Every activity of the app is an AppCompatActivity; a plain Activity here throws
     * ClassCastException.
     */
    @Provides
    fun provideAppCompatActivity(activity: Activity): AppCompatActivity = activity as AppCompatActivity

    /**
     * One manager per injection, bound to the favourites of the current user.
     */
    @Provides
    fun provideFavouritesManager(
        favouritesDao: FavouritesDao,
        sensitiveUserDataProvider: SensitiveUserDataProvider,
        contextualFactoriesLazy: Lazy<ContextualFactories>,
        activity: AppCompatActivity,
    ): FavouritesManager = FavouritesManager(
        favouritesDao,
        activity.appComponent().userRepository(),
        contextualFactoriesLazy.get(),
    )
}
