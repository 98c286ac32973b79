/*
 * Wraps a list of CountryModel entries as one model.
 */
package com.pelmebex.activities.client.config.data.remote.model

internal data class CountriesModel(
    val countries: List<CountryModel>
)
