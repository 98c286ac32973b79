/*
 * Pairs a menu label and drawable resource id with its click callback.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.annotation.DrawableRes

data class ShoppingBagAction(
    val action: String,
    @DrawableRes val leadingIcon: Int,
    val onClick: () -> Unit
)
