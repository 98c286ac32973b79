package com.pelmebex.core.analytic

import com.pelmebex.core.client.preferences.datastore.CommercialInfo

/**
 * A typed view over an analytic scope of type User. It is obtained through asUserScope, which
 * rejects scopes of any other type.
 */
interface UserScope {
    fun setLogin(logged: Boolean)

    /**
     * set user favourites items number.
     */
    fun setFavouritesNumber(n: Int)

    fun setExternalId(id: String?)

    fun removeExternalCustomerId()

    fun setCustomerId(id: String?)

    fun removeCustomerId()

    /**
     * The lifecycle status is passed together with the user's creation date.
     */
    fun setLifeCycleStatus(lifeCycleStatus: String?, creationDate: String?)

    fun setCommercialInfo(commercialInfo: CommercialInfo?, creationDate: String?)

    /**
     * set user country and language field.
     *
     * @param isoCountry country iso code value
     * @param isoLanguage language iso code value
     * @param countryDescriptor country descriptor
     */
    fun setCountryInfo(isoCountry: String, isoLanguage: String, countryDescriptor: String)

    /**
     * set user has granted the camera permission
     */
    fun setCameraPermission(enabled: Boolean)
}
