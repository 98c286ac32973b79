/*
 * A language read from JSON by Jackson and exposed as a LanguageDescriptor, with the keys code,
 * iso2 and label filling code, isoCode and name.
 */
package com.pelmebex.activities.deeplink.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.core.domain.LanguageDescriptor

data class Language(
    @JsonProperty("code")
    override val code: String,

    @JsonProperty("iso2")
    override val isoCode: String,

    @JsonProperty("label")
    override val name: String
) : LanguageDescriptor
