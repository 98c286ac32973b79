/*
 * Bundles six optional nullable string fields describing an item's customization, for use as a
 * GraphQL input value.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.Optional

data class CustomizedInput(
  val needleWork: Optional<String?> = Optional.Absent,
  val customType: Optional<String?> = Optional.Absent,
  val customColor: Optional<String?> = Optional.Absent,
  val customPosition: Optional<String?> = Optional.Absent,
  val customSize: Optional<String?> = Optional.Absent,
  val collectionId: Optional<String?> = Optional.Absent,
)
