/*
 * Holds the arguments for the cardsContent overload that takes a ProductItem plus slideshow
 * settings, and passes them again each time it is invoked with a composer and an int.
 */
package com.pelmebex.product.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.ui.theme.color.tokens.ColorToken

class CardsLambda10(
    private val enabled: Boolean,
    private val item: ProductItem,
    private val onClick: () -> Unit,
    private val onAddToCart: () -> Unit,
    private val modifier: androidx.compose.ui.Modifier,
    private val selected: Boolean,
    private val colorToken: ColorToken,
    private val icon: (@Composable () -> Unit)?,
    private val slideShow: SlideShow,
    private val indicator: MultiImageScrollIndicator,
    private val showIndicator: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
): Function2<androidx.compose.runtime.Composer, Int, Unit>{
    override fun invoke(p1: Composer, p2: Int) {
        // changed, changed1 and changed2 are fixed at construction and passed on unchanged; only
        // p1 and p2 differ between calls.
        cardsContent(enabled,item,onClick,onAddToCart,modifier,selected,colorToken,icon,slideShow,indicator,showIndicator,changed,changed1,changed2,p1,p2)
    }
}
