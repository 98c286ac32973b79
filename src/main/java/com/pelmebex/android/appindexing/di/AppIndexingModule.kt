/*
 * Dagger module that supplies AppIndexingManager by wrapping the application Context in
 * AppIndexingManagerImpl; it has no scope annotation, so each injection gets a new instance.
 */
package com.pelmebex.android.appindexing.di

import android.content.Context
import com.pelmebex.android.appindexing.AppIndexingManager
import com.pelmebex.android.appindexing.AppIndexingManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class AppIndexingModule {
    @Provides
    fun provideAppIndexingManager(
        @ApplicationContext context: Context
    ): AppIndexingManager = AppIndexingManagerImpl(context)

}
