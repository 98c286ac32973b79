package com.pelmebex.core.presentation.formatter

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class TextFormatterModule {

    /**
     * Reusable lets Dagger cache the instance but does not guarantee a single one.
     */
    @Provides
    @Reusable
    fun provideTextFormatter(context: Context): TextFormatter = TextFormatter(context)
}
