/*
 * Declares the user-level values a caller can set or clear. asUserScope returns an implementation
 * that wraps an AnalyticScope of type User.
 */
package com.pelmebex.activities.core.analytic

interface UserScope {
    fun setLogin(logged: Boolean)
    fun setCustomerId(id: String)
    fun removeCustomerId()
    fun setExternalId(id: String)
    fun removeExternalCustomerId()
    fun setFavouritesNumber(n: Int)
    fun setCameraPermission(enabled: Boolean)
    fun setLocationPermission(enabled: Boolean)
    fun setCountryInfo(isoCode: String, language: String, countryDescriptor: String)
}
