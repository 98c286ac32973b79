/*
 * Declares the fields that every country response exposes, so different country shapes can be
 * handled through one type.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

interface CountryResponse {

    val countryId: String

    val countryIso: String

    val mangoIso: String

    val name: String

    val languages: List<LanguageResponse>

    val hasOnlineSale: Boolean

}
