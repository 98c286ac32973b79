/*
 * Loads home content for one shop, returning failures inside a Result.
 */
package com.pelmebex.activities.newhome.domain

import com.pelmebex.activities.newhome.domain.entity.HomeContent

interface HomeRepository {
    suspend fun getHomeContent(selectedShop: String): Result<HomeContent>
}
