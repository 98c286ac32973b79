/*
 * Dagger module that binds the Context-and-item-type function injected into
 * CarouselItemSpacerViewBinder to the CarouselDecorators object, so every injection gets that same
 * single instance.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewbinding

import android.content.Context
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.core.presentation.decoration.ItemSpacerDecoration
import dagger.Module
import dagger.Provides

@Module
class CarouselDecoratorsModule {
    @Provides
    fun provideCarouselDecorators(): Function2<Context, CarouselItemType, ItemSpacerDecoration> = CarouselDecorators
}
