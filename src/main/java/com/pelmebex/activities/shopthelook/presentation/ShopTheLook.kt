/*
 * Serializable route argument naming the product, colour and look for shop-the-look.
 */
package com.pelmebex.activities.shopthelook.presentation

import kotlinx.serialization.Serializable

@Serializable
internal data class ShopTheLook(val productId: String, val colorId: String, val lookId: String)
