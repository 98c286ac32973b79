/*
 * A country read from JSON by Jackson and exposed as a CountryDescriptor, with its list of
 * languages.
 */
package com.pelmebex.activities.deeplink.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.core.domain.CountryDescriptor

data class Country(
    override val code: String,

    @JsonProperty("iso31662")
    override val iso3166_2: String,

    override val name: String,

    @JsonProperty("languages")
    override val availableLanguages: List<Language>
) : CountryDescriptor {
    /**
     * Reading isoMango on this type always throws UnsupportedOperationException, so code using the
     * descriptor must not read it here.
     */
    override val isoMango: String
        get() = throw UnsupportedOperationException("Server doesn't provide this field")
}
