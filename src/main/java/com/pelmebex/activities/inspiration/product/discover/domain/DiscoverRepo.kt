/*
 * Defines the discover data contract: reading, saving and clearing recent searches, and loading a
 * brand's menus, featured sections and collection sections. Brand ids are nullable, and the two
 * recent-search writes are not suspending.
 */
package com.pelmebex.activities.inspiration.product.discover.domain

import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.RecentSearch
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem

interface DiscoverRepo {

    suspend fun getRecents(count: Int): List<RecentSearch>

    fun storeRecent(text: String)

    fun clearRecents()

    suspend fun getMenusForBrand(brandId: String?): List<DiscoverMenuItem>

    suspend fun getFeaturedForBrand(brandId: String?): List<SectionMenuItem>

    suspend fun getCollectionsForBrand(brandId: String?): List<SectionMenuItem>
}
