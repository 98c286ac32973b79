/*
 * Packages a fixed set of product card arguments into a function of (Composer, Int), so the card
 * can be drawn again by calling the object with only a composer and an int. Each captured value is
 * read-only and is forwarded to cardsContent on every call.
 */
package com.pelmebex.product.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.ui.theme.color.tokens.ColorToken
import kotlinx.collections.immutable.ImmutableList

class CardsLambda1(
    private val selected: Boolean,
    private val images: ImmutableList<Any>,
    private val name: String,
    private val price: FormattedPrice?,
    private val modifier: androidx.compose.ui.Modifier,
    private val showDiscount: Boolean,
    private val originalPrice: FormattedPrice,
    private val salePrice: FormattedPrice,
    private val pageCount: Int,
    private val currentPage: Int,
    private val brand: String,
    private val category: String?,
    private val onClick: () -> Unit,
    private val onFavorite: () -> Unit,
    private val onPageChange: (Int) -> Unit,
    private val colorToken: ColorToken,
    private val indicator: MultiImageScrollIndicator,
    private val icon: (@Composable () -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
): Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments go by position, so swapping same-typed neighbours such as originalPrice and
        // salePrice, or name and brand, would still compile. p1 and p2 come after the stored
        // changed values.
        cardsContent(selected,images,name,price,modifier,showDiscount,originalPrice,salePrice,pageCount,currentPage,brand,category,onClick,onFavorite,onPageChange,colorToken,indicator,icon,changed,changed1,changed2,p1,p2)
    }

}
