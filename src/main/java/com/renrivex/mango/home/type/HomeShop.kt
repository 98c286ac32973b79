/*
 * Holds an Apollo ObjectType descriptor naming the GraphQL type HomeShop.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HomeShop {
  companion object {
    val type: ObjectType = ObjectType.Builder("HomeShop").build()
  }
}
