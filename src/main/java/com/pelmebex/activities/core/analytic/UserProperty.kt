/*
 * Holds a user property name with a string value. Instances come only from the nested Factory,
 * which gives each input a fixed property name and turns the value into a string.
 */
package com.pelmebex.activities.core.analytic

import java.math.BigDecimal
import java.math.RoundingMode

class UserProperty private constructor(val propertyName: String, val propertyValue: String) {
    object Factory : UserPropertiesFactory {
        override fun mangoCountryCode(code: String) = UserProperty("country_code", code)
        override fun userLogged(logged: Boolean) = UserProperty("user_logged", logged.toString())
        override fun selectedBrand(brand: String) = UserProperty("selected_brand", brand)
        override fun nBagItems(n: Int) = UserProperty("cart_items", n.toString())
        override fun bagSummaryCoefficient(totalAmount: Double, minAmountFreeDelivery: Double?): UserProperty {
            // Example: total 45.0 with minimum 60.0 gives 75.0 percent and "75". Total 59.99 gives
            // 99.98 and "99". A null minimum gives "0". A NaN minimum fails both tests and falls
            // to -1.
            val value = minAmountFreeDelivery?.let {
                if (it > 0) {
                    val percentage = (totalAmount / it) * 100
                    // RoundingMode.DOWN truncates, so the value reaches 100 only once the total
                    // meets the minimum. A NaN or infinite percentage makes the BigDecimal
                    // constructor throw NumberFormatException.
                    BigDecimal(percentage).setScale(0, RoundingMode.DOWN).toInt()
                } else if (it == 0.0) {
                    UserPropertiesFactory.NO_MIN_FREE_SHIPPING_AMOUNT_COEFFICIENT
                } else {
                    UserPropertiesFactory.NO_SHIPPING_COEFFICIENT
                }
            } ?: 0
            return UserProperty("bag_coefficient", value.toString())
        }

        override fun noCountrySaleBagSummaryCoefficient(): UserProperty {
            // Uses the same key as bagSummaryCoefficient, with the value of
            // NO_SHIPPING_COEFFICIENT.
            return UserProperty("bag_coefficient", "-1")
        }

        override fun favoritesItems(n: Int) = UserProperty("fav_items", n.toString())
        override fun loyaltyLikes(likes: Int) = UserProperty("likes", likes.toString())
    }
}
