/*
 * Dagger module supplying a factory that builds a new TextFormatter for each context it is given.
 */
package com.pelmebex.activities.core.presentation.formatter

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
object TextFormatterFactoryModule {

    @Provides
    fun provideFactory(): TextFormatterFactory = object : TextFormatterFactory {
        override fun createFormatter(context: Context): TextFormatter = TextFormatter(context)
    }
}
