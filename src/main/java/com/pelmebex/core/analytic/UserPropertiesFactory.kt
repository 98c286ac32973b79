/*
 * Declares the user properties that can be built and sets a chosen list of them on the tracker.
 * Each vararg lambda runs with the shared Factory object as its receiver, and its result goes to
 * the tracker.
 */
package com.pelmebex.core.analytic

import com.pelmebex.core.analytic.impl.FirebaseTrackerImpl

interface UserPropertiesFactory {
    fun countryIso(code: String): UserProperty
    fun languageIso(code: String): UserProperty
    fun mangoCountryCode(code: String): UserProperty
    fun userLogged(logged: Boolean) : UserProperty
    fun favoritesItems(n: Int): UserProperty
    fun loyaltyLikes(likes: Int): UserProperty
    fun simultaneousExperiments(simultaneousExperiment: String): UserProperty
}

// sets each given user property on the tracker
fun initRequiredUserProperties(tracker: FirebaseTrackerImpl, vararg properties: (UserPropertiesFactory.() -> UserProperty)) {
    for (property in properties)
        // Properties are set in the order they are passed.
        tracker.setUserProperty(UserProperty.Factory.property())
}
