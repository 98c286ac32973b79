/*
 * Exposes a bare Boolean that BaseUtils.isTabletEnabled computes from the application context on
 * every injection.
 */
package com.pelmebex.activities.di.module

import android.content.Context
import com.pelmebex.activities.utils.BaseUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object TabletEnabledModule {

    /**
     * There is no qualifier, so any unqualified Boolean request in this graph resolves here.
     */
    @Provides
    fun provideTabletEnabled(@ApplicationContext context: Context): Boolean = BaseUtils.isTabletEnabled(context)
}
