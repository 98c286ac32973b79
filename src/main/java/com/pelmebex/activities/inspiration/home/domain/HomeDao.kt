/*
 * Declares storage access for navigation item entities: three suspending queries that each take a
 * parent id, plus one synchronous update of a given list.
 */
package com.pelmebex.activities.inspiration.home.domain

import com.pelmebex.activities.data.local.realm.entity.NavigationItemEntity

interface HomeDao {
    suspend fun getBrandNavigationItems(parentId: String): List<NavigationItemEntity>
    suspend fun getBrandFeaturedItems(parentId: String): List<NavigationItemEntity>
    suspend fun getBrandCollectionsItems(parentId: String): List<NavigationItemEntity>
    fun updateNavigationItemsSync(navigationItemList: List<NavigationItemEntity>)
}
