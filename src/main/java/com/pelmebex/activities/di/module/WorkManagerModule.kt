/*
 * Binds WorkManager for injection: each request calls WorkManager.getInstance with the application
 * context, so consumers share the one instance that call returns.
 */
package com.pelmebex.activities.di.module

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object WorkManagerModule {

    /**
     * The process-wide WorkManager, configured by MangoApplication's Configuration.Provider.
     */
    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)
}
