/*
 * Groups the tag sections for one color; every field is nullable, so any section may be absent and
 * callers must null-check it.
 */
package com.pelmebex.product.data.remote.model

data class TagsInfoResponse(
    val description: DescriptionResponse?,
    val compositions: List<String>?,
    val washingRules: List<WashingRulesResponse>?,
    val recyclability: RecyclabilityResponse?,
    val originCountries: OriginCountriesResponse?,
    val care: CareResponse?,
    val technologies: List<TechnologiesResponse>?,
    val legal: LegalResponse?
)
