/*
 * Stores the arguments of a multi-image product card, including the page count, the current page
 * and a page-change callback. It hands them to cardsContent each time it is invoked with a
 * composer and an int.
 */
package com.pelmebex.product.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.ui.theme.color.tokens.ColorToken
import kotlinx.collections.immutable.ImmutableList

class CardsLambda9(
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
    private val onPageChange: (Int) -> Unit,
    private val colorToken: ColorToken,
    private val icon: (@Composable () -> Unit)?,
    private val indicator: MultiImageScrollIndicator,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
): Function2<androidx.compose.runtime.Composer, Int, Unit>{
    override fun invoke(p1: Composer, p2: Int) {
        // icon and trailingIcon share one nullable type, so swapping them would still compile.
        // currentPage is fixed at construction, so showing a different page needs a new instance.
        cardsContent(images,name,price,modifier,showDiscount,originalPrice,salePrice,pageCount,currentPage,brand,category,onClick,onPageChange,colorToken,icon,indicator,trailingIcon,changed,changed1,changed2,p1,p2)
    }
}
