/*
 * A language read from the JSON keys "code" and "iso2", exposed through LanguageDescriptor, with
 * label used as its name.
 */
package com.pelmebex.activities.client.config.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.core.domain.LanguageDescriptor

data class Language(
    @JsonProperty("code")
    override val code: String,
    @JsonProperty("iso2")
    override val isoCode: String,
    val label: String
) : LanguageDescriptor {
    override val name: String = label
}
