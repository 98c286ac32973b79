/*
 * Declares how typed user data becomes UserProperty values, plus two fixed coefficients that
 * bag_coefficient can hold.
 */
package com.pelmebex.activities.core.analytic

interface UserPropertiesFactory {
    fun mangoCountryCode(code: String): UserProperty
    fun userLogged(logged: Boolean): UserProperty
    fun selectedBrand(brand: String): UserProperty
    fun loyaltyLikes(likes: Int): UserProperty
    fun nBagItems(n: Int): UserProperty
    fun bagSummaryCoefficient(totalAmount: Double, minAmountFreeDelivery: Double? = null): UserProperty
    fun noCountrySaleBagSummaryCoefficient(): UserProperty
    fun favoritesItems(n: Int): UserProperty

    companion object {
        /**
         * Stored as the coefficient when the minimum free-delivery amount is negative or NaN.
         */
        const val NO_SHIPPING_COEFFICIENT = -1
        /**
         * Stored as the coefficient when the minimum free-delivery amount is exactly zero.
         */
        const val NO_MIN_FREE_SHIPPING_AMOUNT_COEFFICIENT = 100
    }
}
