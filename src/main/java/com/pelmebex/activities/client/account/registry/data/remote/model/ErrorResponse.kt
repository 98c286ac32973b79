/*
 * Server error entry naming one rejected field. Each enum constant is tied to its JSON spelling
 * through @JsonProperty, for example "birthDate" reads as BIRTHDAY.
 */
package com.pelmebex.activities.client.account.registry.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ErrorResponse(
    val field: FieldResponse,
) {
    enum class FieldResponse {
        @JsonProperty("email")
        EMAIL,

        @JsonProperty("password")
        PASSWORD,

        @JsonProperty("mobile")
        MOBILE,

        @JsonProperty("name")
        NAME,

        @JsonProperty("postalCode")
        POSTAL_CODE,

        @JsonProperty("birthDate")
        BIRTHDAY,
    }
}
