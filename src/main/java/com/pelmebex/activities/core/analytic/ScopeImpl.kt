/*
 * Maps user-level facts onto dimensions of a wrapped AnalyticScope: login state, customer and
 * external ids, country data, favourites count, and camera and location permissions. Most setters
 * either write a dimension or remove it when the input fails a check, so a rejected value never
 * leaves an older one in place.
 */
package com.pelmebex.activities.core.analytic

import com.pelmebex.activities.core.analytic.impl.BaseAnalyticScope

internal class ScopeImpl(private val target: AnalyticScope) : UserScope {

    override fun setLogin(logged: Boolean) {
        val asText = if (logged) "logado" else "no logado"
        target.putDimension("user_logged", asText)
    }

    override fun setCustomerId(id: String) {
        // An id that fails BaseAnalyticScope.VALID_ID drops the dimension instead of storing the
        // rejected id.
        if (BaseAnalyticScope.VALID_ID(id)) target.putDimension("user_userID", id)
        else target.removeDimension("user_userID")
    }

    override fun removeCustomerId() {
        // Writes through addAlways rather than removeDimension, unlike the invalid-id branch of
        // setCustomerId.
        target.addAlways("user_userID", "")
    }

    override fun setExternalId(id: String) {
        if (BaseAnalyticScope.VALID_ID(id)) target.putDimension("external_id_user", id)
        else target.removeDimension("external_id_user")
    }

    override fun removeExternalCustomerId() {
        target.addAlways("external_id_user", "")
    }

    override fun setCountryInfo(isoCode: String, language: String, countryDescriptor: String) {
        if (BaseAnalyticScope.VALID_STRING(isoCode)) target.putDimension("country_iso_code", isoCode)
        else target.removeDimension("country_iso_code")

        if (BaseAnalyticScope.VALID_STRING(language)) target.putDimension("user_language", language)
        else target.removeDimension("user_language")

        if (BaseAnalyticScope.VALID_STRING(countryDescriptor)) target.putDimension("user_country", countryDescriptor)
        else target.removeDimension("user_country")
    }

    override fun setFavouritesNumber(n: Int) {
        // Zero is kept as a real count, while any negative number such as -1 removes the
        // dimension.
        if (n >= 0) target.putDimension("user_favorites_number", n)
        else target.removeDimension("user_favorites_number")
    }

    override fun setCameraPermission(enabled: Boolean) {
        target.addAlways("user_permissions_camera", enabled.asAnalyticWay())
    }

    override fun setLocationPermission(enabled: Boolean) {
        target.addAlways("user_permissions_location", enabled.asAnalyticWay())
    }

    private fun Boolean.asAnalyticWay() = if (this) "yes" else "no"

}
