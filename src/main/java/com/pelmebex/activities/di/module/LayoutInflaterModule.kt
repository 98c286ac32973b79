/*
 * Provides the layout inflater of the Activity the graph supplies, and reads it again on each
 * request.
 */
package com.pelmebex.activities.di.module

import android.app.Activity
import android.view.LayoutInflater
import dagger.Module
import dagger.Provides

@Module
class LayoutInflaterModule {

    @Provides
    fun provideLayoutInflater(activity: Activity): LayoutInflater = activity.layoutInflater
}
