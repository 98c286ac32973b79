package com.pelmebex.core.presentation.formatter

import android.content.Context
import com.pelmebex.core.presentation.formatter.impl.StandardClothingRefFormatter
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

    /**
     * The clothing reference formatter writes through the TextFormatter, so it lives where that one does.
     */
    @Provides
    fun provideClothingRefFormatter(formatter: StandardClothingRefFormatter): ClothingRefFormatter = formatter
}
