package com.pelmebex.activities.di.module

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import com.pelmebex.activities.MangoApplication
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * Plain application-level objects that classes inject without a qualifier.
 */
@Module
object ApplicationModule {

    /**
     * The application context, for classes that ask for a plain Context.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    @Provides
    fun provideAssetManager(application: Application): AssetManager = application.assets

    /**
     * The application's own scope: lives as long as the process and is never cancelled.
     */
    @Provides
    fun provideApplicationScope(application: Application): CoroutineScope =
        (application as MangoApplication).coroutineScope
}
