/*
 * Builds name and value pairs for user properties. The private constructor means instances come
 * only from the nested Factory object, which fixes each key and turns numbers and booleans into
 * their string form.
 */
package com.pelmebex.core.analytic

class UserProperty private constructor(val propertyName: String, val propertyValue: String) {

    object Factory : UserPropertiesFactory {
        override fun countryIso(code: String) = UserProperty("country_iso", code)
        override fun languageIso(code: String) = UserProperty("language_iso", code)
        /**
         * Reported under the key country_code, not under a name built from the method name.
         */
        override fun mangoCountryCode(code: String) = UserProperty("country_code", code)
        /**
         * Booleans become "true" or "false".
         */
        override fun userLogged(logged: Boolean) = UserProperty("user_logged", logged.toString())
        override fun favoritesItems(n: Int) = UserProperty("fav_items", n.toString())
        override fun loyaltyLikes(likes: Int) = UserProperty("likes", likes.toString())
        override fun simultaneousExperiments(simultaneousExperiment: String) = UserProperty("simultaneous_ab_tests", simultaneousExperiment)
        /**
         * nBagItems is not part of the interface, so lambdas passed to initRequiredUserProperties,
         * whose receiver is UserPropertiesFactory, cannot call it.
         */
        fun nBagItems(n: Int) = UserProperty("cart_items", n.toString())

        /**
         * Percentage of the free-delivery minimum reached, truncated (45.0 of 60.0 gives 75). A zero
         * minimum gives 100, a negative one -1, a null one 0.
         */
        fun bagSummaryCoefficient(totalAmount: Double, minAmountFreeDelivery: Double? = null): UserProperty {
            val value = minAmountFreeDelivery?.let {
                when {
                    // The value can pass 100 once the total exceeds the minimum: 90.0 of 60.0
                    // gives 150. DOWN truncates toward zero, so 59.9 of 60.0 gives 99.
                    it > 0 -> java.math.BigDecimal((totalAmount / it) * 100).setScale(0, java.math.RoundingMode.DOWN).toInt()
                    it == 0.0 -> 100
                    else -> -1
                }
            } ?: 0
            return UserProperty("bag_coefficient", value.toString())
        }

        /** Same key as bagSummaryCoefficient, with the no-shipping value -1. */
        fun noCountrySaleBagSummaryCoefficient() = UserProperty("bag_coefficient", "-1")
    }
}
