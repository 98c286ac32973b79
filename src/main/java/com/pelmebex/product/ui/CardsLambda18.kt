/*
 * Defers a call to cardsContent with a stored item, click handlers and slideshow settings until
 * the object is invoked with a composer and an int.
 */
package com.pelmebex.product.ui

import androidx.compose.runtime.Composer
import com.pelmebex.product.domain.model.ProductItem

class CardsLambda18(
    private val item: ProductItem,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val modifier: androidx.compose.ui.Modifier,
    private val selected: Boolean,
    private val slideShow: SlideShow,
    private val indicator: MultiImageScrollIndicator,
    private val showIndicator: Boolean,
    private val onLongClick: (() -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
): Function2<androidx.compose.runtime.Composer, Int, Unit>{
    override fun invoke(p1: Composer, p2: Int) {
        // onLongClick may be null and is passed on as null, so the matching overload must take a
        // nullable function in that position.
        cardsContent(item,onClick,enabled,modifier,selected,slideShow,indicator,showIndicator,onLongClick,changed,changed1,p1,p2)
    }
}
