/*
 * Declares shop lookups and a bulk replacement of stored shops with a server list; only
 * getAllShops is a suspending call.
 */
package com.pelmebex.activities.data.local

import com.pelmebex.activities.data.local.entity.Shop

interface ShopsDao {
    suspend fun getAllShops(): List<Shop>

    fun getDefaultShop(): Shop?

    fun getDefaultShopSync(): Shop?

    fun locateShopById(shopId: String): Shop?

    fun getShopById(shopId: String): Shop?

    fun replaceShopsFromServer(shops: List<Shop>)
}
