/*
 * Reads and writes discover data in local storage: recent searches go through the suggestions DAO,
 * and a brand's menus, featured items and collections come from the home DAO. Menus are turned
 * into domain items by the injected mapper, and sections by SectionMenuItem.create. A null brand
 * yields an empty list from all three brand queries.
 */
package com.pelmebex.activities.inspiration.product.discover.data.impl

import com.pelmebex.activities.data.local.SuggestionsDao
import com.pelmebex.activities.data.local.entity.Suggestion
import com.pelmebex.activities.inspiration.home.domain.HomeDao
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverItemMapper
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverRepo
import com.pelmebex.activities.inspiration.product.discover.domain.mapItemsSafely
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.RecentSearch
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem

import javax.inject.Inject

class DiscoverRepoImpl @Inject constructor(
    private val homeDao: HomeDao,
    private val suggestionsDao: SuggestionsDao,
    private val discoverItemsMapper: DiscoverItemMapper
) : DiscoverRepo {

    /**
     * Passes null as the first DAO argument and count widened to Long as the second, then keeps
     * only each suggestion's searchText.
     */
    override suspend fun getRecents(count: Int): List<RecentSearch> {
        return suggestionsDao.getSuggestions(null, count.toLong())
            .map {
                RecentSearch(it.searchText)
            }
    }

    override fun storeRecent(text: String) {
        suggestionsDao.saveSuggestion(
            Suggestion(text)
        )
    }

    override fun clearRecents() {
        suggestionsDao.clearSuggestions()
    }

    /**
     * The elvis return exits before any DAO call when brandId is null; mapItemsSafely then drops
     * each entity the mapper throws on, so five stored entities with one bad one yield four menu
     * items.
     */
    override suspend fun getMenusForBrand(brandId: String?): List<DiscoverMenuItem> {
        return discoverItemsMapper.mapItemsSafely(
            entities = homeDao.getBrandNavigationItems(brandId ?: return emptyList())
        )
    }

    override suspend fun getFeaturedForBrand(brandId: String?): List<SectionMenuItem> {
        // Unlike menus, one exception from SectionMenuItem.create fails the whole call.
        // No brand, no stored items.
        return homeDao.getBrandFeaturedItems(brandId ?: return emptyList())
            .map {
                SectionMenuItem.create(it)
            }
    }

    /**
     * This uses the same all-or-nothing mapping as featured items: any exception from
     * SectionMenuItem.create propagates and no partial list is returned.
     */
    override suspend fun getCollectionsForBrand(brandId: String?): List<SectionMenuItem> {
        return homeDao.getBrandCollectionsItems(brandId ?: return emptyList())
            .map {
                SectionMenuItem.create(it)
            }
    }


}
