/*
 * Parcelable node key; a null brandId marks a shop, otherwise a brand of that shop.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopAndBrandKey @JvmOverloads constructor(
    val shopId: String,
    val brandId: String? = null,
) : Parcelable
