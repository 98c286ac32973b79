/*
 * Dagger module providing a TextFormatter built from the injected Context, which Dagger may cache
 * and reuse.
 */
package com.pelmebex.activities.core.presentation.formatter

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class TextFormatterModule {

    @Reusable
    @Provides
    fun provideTextFormatter(context: Context) = TextFormatter(context)

}
