/*
 * Holds three optional nullable parameters as an input value; each defaults to Optional.Absent,
 * meaning unset.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.Optional

data class LegacyParamsInput(
  val stateCode: Optional<Int?> = Optional.Absent,
  val saleType: Optional<String?> = Optional.Absent,
  val salesPeriod: Optional<Boolean?> = Optional.Absent,
)
