/*
 * Describes one piece of return-method content that Jackson builds from JSON, choosing the
 * subclass by the "type" property ("text", "phone" or "link"); a missing or unrecognised type
 * gives UnknownPlaceHolder instead of failing.
 */
package com.pelmebex.activities.client.mypurchases.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = ReturnsPlaceHolder.UnknownPlaceHolder::class)
@JsonSubTypes(
    JsonSubTypes.Type(value = ReturnsPlaceHolder.TextPlaceHolder::class, name = "text"),
    JsonSubTypes.Type(value = ReturnsPlaceHolder.PhonePlaceHolder::class, name = "phone"),
    JsonSubTypes.Type(value = ReturnsPlaceHolder.LinkPlaceHolder::class, name = "link"),
)
sealed class ReturnsPlaceHolder(open val value: String) {

    data class TextPlaceHolder(override val value: String) : ReturnsPlaceHolder(value)
    data class PhonePlaceHolder(override val value: String) : ReturnsPlaceHolder(value)
    /**
     * Link entries also read the JSON "href" key into link, alongside the shown value.
     */
    data class LinkPlaceHolder(override val value: String, @JsonProperty("href") val link: String) : ReturnsPlaceHolder(value)

    /**
     * The empty default lets an unknown entry without a value key still deserialize.
     */
    data class UnknownPlaceHolder(override val value: String = "") : ReturnsPlaceHolder(value)
}
