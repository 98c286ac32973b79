/*
 * Records a country choice with the tracker, first as three user properties and then as default
 * event parameters. Callers reach this class through the CountryAnalytic interface.
 */
package com.pelmebex.activities.client.choosecountry.data

import com.pelmebex.activities.client.choosecountry.domain.CountryAnalytic
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.UserProperty
import javax.inject.Inject

internal class CountryTrackerAnalytic @Inject constructor(
    private val tracker: MangoTracker,
) : CountryAnalytic {

    override fun onSelectCountry(
        countryId: String,
        countryIso: String,
        languageIso: String,
        analytics: String,
        online: Boolean,
    ) {
        with(tracker) {
            setUserProperty(UserProperty.Factory.mangoCountryCode(countryId))
            setUserProperty(UserProperty.Factory.countryIso(countryIso))
            setUserProperty(UserProperty.Factory.languageIso(languageIso))
            // The ISO country and language codes are set as default event parameters, so events
            // sent afterwards carry them.
            setEventParams(
                EventDefaultParam.CountryISO(countryIso),
                EventDefaultParam.Language(languageIso),
            )
        }
    }
}
