/*
 * Birthday config with an inclusive allowed date range and a legalAge18Required flag.
 */
package com.pelmebex.activities.client.config.domain.model

import java.time.Month
import kotlinx.datetime.LocalDate

data class BirthdayField(
  override val minDate: LocalDate,
  override val maxDate: LocalDate,
  val legalAge18Required: Boolean = false
) : DateFieldConfig {

  fun isDateValid(
    year: Int?,
    month: Month?,
    day: Int?,
  ): Boolean = runCatching {
    val minDate = minDate
    val maxDate = maxDate
    // Any null part or impossible date throws here, and runCatching turns that into false.
    val date = LocalDate(year!!, month!!, day!!)
    date >= minDate && date <= maxDate
  }.getOrDefault(false)

}
