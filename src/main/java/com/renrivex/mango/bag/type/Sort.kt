package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum for use with order by clause.
 */
enum class Sort(
  val rawValue: String,
) {
  ASC("ASC"),
  DESC("DESC"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of the schema's enum values.
     */
    val type: EnumType = EnumType(
      name = "Sort",
      values = listOf("ASC", "DESC")
    )

    /**
     * Unrecognised raw values map to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Sort = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Return an array of all the known values.
     */
    fun knownValues(): Array<Sort> = arrayOf(
      ASC,
      DESC,
    )
  }
}
