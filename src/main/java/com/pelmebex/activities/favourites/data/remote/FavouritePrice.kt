/*
 * Price of one colour, with its original price and currency. Its Keyable key is colorId, which is
 * set through setKey and excluded from JSON.
 */
package com.pelmebex.activities.favourites.data.remote

import com.fasterxml.jackson.annotation.JsonIgnore
import com.pelmebex.activities.utils.Keyable

class FavouritePrice(
    val price: Double,
    val originalPrice: Double,
    val currency: String
) : Keyable<String> {
    @JsonIgnore
    var colorId: String? = null
        private set

    @JsonIgnore
    override fun setKey(key: String) {
        colorId = key
    }

    override fun getKey(): String? = colorId
}
