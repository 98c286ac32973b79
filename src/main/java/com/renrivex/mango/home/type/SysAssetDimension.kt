/*
 * Holds an Apollo ObjectType descriptor naming the GraphQL type SysAssetDimension.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class SysAssetDimension {
  companion object {
    val type: ObjectType = ObjectType.Builder("SysAssetDimension").build()
  }
}
