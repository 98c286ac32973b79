/*
 * Exposes a GraphQL object type descriptor named SummaryDto.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.ObjectType

class SummaryDto {
  companion object {
    val type: ObjectType = ObjectType.Builder("SummaryDto").build()
  }
}
