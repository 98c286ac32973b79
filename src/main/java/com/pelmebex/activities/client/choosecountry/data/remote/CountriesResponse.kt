/*
 * Wraps the list of countries returned by the country configuration endpoint.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

data class CountriesResponse(
    val countries: List<CountryGeneralResponse>
)
