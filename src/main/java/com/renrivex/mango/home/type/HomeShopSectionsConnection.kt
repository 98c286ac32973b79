/*
 * Holds an Apollo ObjectType descriptor naming the GraphQL type HomeShopSectionsConnection,
 * without interfaces.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HomeShopSectionsConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("HomeShopSectionsConnection").build()
  }
}
