/*
 * Holds an Apollo ObjectType descriptor naming the GraphQL type SysAsset.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class SysAsset {
  companion object {
    val type: ObjectType = ObjectType.Builder("SysAsset").build()
  }
}
