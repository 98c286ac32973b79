/*
 * Holds birth date limits read from JSON; minDate and maxDate are parsed from their text form by
 * LocalDateDeserializer.
 */
package com.pelmebex.activities.client.config.data.remote.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.datetime.LocalDate

data class BirthDate(
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val minDate: LocalDate,
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val maxDate: LocalDate,
    val legalAge18Required: Boolean = false
)
