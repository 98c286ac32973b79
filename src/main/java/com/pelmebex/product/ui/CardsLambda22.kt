/*
 * Keeps the title, brand, prices, labels and styling of a card, and passes them to cardsContent
 * whenever the object is invoked with a composer and an int.
 */
package com.pelmebex.product.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.ui.theme.color.tokens.ColorToken

class CardsLambda22(
    private val title: String,
    private val brand: String,
    private val price: FormattedPrice,
    private val modifier: androidx.compose.ui.Modifier,
    private val originalPrice: FormattedPrice?,
    private val salePrice: FormattedPrice?,
    private val category: String?,
    private val subtitle: String?,
    private val label: String?,
    private val onClick: () -> Unit,
    private val colorToken: ColorToken,
    private val icon: (@Composable () -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
): Function2<androidx.compose.runtime.Composer, Int, Unit>{
    override fun invoke(p1: Composer, p2: Int) {
        // Here price is required while originalPrice and salePrice may be null, the reverse of
        // CardsLambda1. The argument types, and not only their count, decide which cardsContent
        // overload runs.
        cardsContent(title,brand,price,modifier,originalPrice,salePrice,category,subtitle,label,onClick,colorToken,icon,changed,changed1,changed2,p1,p2)
    }
}
