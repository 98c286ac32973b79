/*
 * Binds a factory building a new TextFormatter for each caller-supplied Context.
 */
package com.pelmebex.core.presentation.formatter

import dagger.Module
import dagger.Provides

@Module
object TextFormatterFactoryModule {
    @Provides
    fun provideFactory(): TextFormatterFactory = TextFormatterFactory { context -> TextFormatter(context) }
}
