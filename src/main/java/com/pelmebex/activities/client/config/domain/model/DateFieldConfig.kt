/*
 * Sealed contract for date fields, exposing the lowest and highest allowed dates.
 */
package com.pelmebex.activities.client.config.domain.model

import kotlinx.datetime.LocalDate

sealed interface DateFieldConfig {
  val minDate: LocalDate
  val maxDate: LocalDate
}
