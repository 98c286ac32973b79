package com.pelmebex.core.analytic

/**
 * The private constructor means only Factory builds properties. Values are stored as text:
 * userLogged(true) gives "true", and favoritesItems(3) gives "3".
 */
class UserProperty private constructor(val propertyName: String, val propertyValue: String) {

    object Factory : UserPropertiesFactory {
        override fun countryIso(code: String) = UserProperty("country_iso", code)
        override fun languageIso(code: String) = UserProperty("language_iso", code)
        override fun mangoCountryCode(code: String) = UserProperty("country_code", code)
        override fun userLogged(logged: Boolean) = UserProperty("user_logged", logged.toString())
        override fun favoritesItems(n: Int) = UserProperty("fav_items", n.toString())
        override fun loyaltyLikes(likes: Int) = UserProperty("likes", likes.toString())
        override fun simultaneousExperiments(simultaneousExperiment: String) = UserProperty("simultaneous_ab_tests", simultaneousExperiment)
    }
}
