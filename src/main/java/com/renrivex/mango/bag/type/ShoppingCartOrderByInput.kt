/*
 * Holds optional sort directions for ordering shopping carts by creation or update time. Each
 * field defaults to Optional.Absent, which Apollo keeps distinct from an explicit null.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.Optional

data class ShoppingCartOrderByInput(
  val createdAt: Optional<
      com.renrivex.mango.bag.type.Sort?
      >  = Optional.Absent,
  val updatedAt: Optional<
      com.renrivex.mango.bag.type.Sort?
      >  = Optional.Absent,
)
