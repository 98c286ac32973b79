/*
 * Stores the navigation tree in Realm and reads slices of it back. A write replaces every stored
 * item in one synchronous transaction and numbers each level by position so reads can sort on it.
 * Reads return detached copies: either children of a parent id, or a parent's featured or
 * collections list.
 */
package com.pelmebex.activities.inspiration.home.data

import com.pelmebex.activities.data.local.realm.ModernBaseRealmDao
import com.pelmebex.activities.data.local.realm.entity.NavigationItemEntity
import com.pelmebex.activities.inspiration.home.domain.HomeDao
import io.reactivex.Scheduler
import io.realm.Realm
import io.realm.RealmConfiguration

class HomeDaoRealmImpl(
    realmConfig: RealmConfiguration, scheduler: Scheduler
) : ModernBaseRealmDao(realmConfig, scheduler), HomeDao {

    override fun updateNavigationItemsSync(navigationItemList: List<NavigationItemEntity>) {
        synchronousTransaction {
            // Deleting first keeps items missing from the new list from lingering, and the delete
            // and insert share one transaction.
            deleteAllLocalNavigationItems(it)
            it.insert(updateStorageOrderInList(navigationItemList))
        }
    }

    /**
     * Updates the order in list field of every item and their children from a list to be stored in Realm.
     */
    private fun updateStorageOrderInList(items: List<NavigationItemEntity>): List<NavigationItemEntity> {
        // Numbering restarts at 0 in each children list. For roots A and B, where B has children C
        // and D, the values are A=0, B=1, C=0 and D=1.
        items.forEachIndexed { index, item ->
            item.orderInList = index
            updateStorageOrderInList(item.children)
        }
        return items
    }

    override suspend fun getBrandNavigationItems(parentId: String): List<NavigationItemEntity> =
        executeWithRealm {
            it.where(NavigationItemEntity::class.java).apply { equalTo("parent.id", parentId); sort("orderInList") }
                .findAll().apply { load() }.run { it.copyFromRealm(this) }
        }

    override suspend fun getBrandFeaturedItems(parentId: String): List<NavigationItemEntity> =
        getBrandItems(parentId) { it.featured }

    override suspend fun getBrandCollectionsItems(
        parentId: String
    ): List<NavigationItemEntity> = getBrandItems(parentId) { it.collections }


    private suspend fun getBrandItems(
        parentId: String, items: (NavigationItemEntity) -> List<NavigationItemEntity>?
    ): List<NavigationItemEntity> = executeWithRealm {
        // An id with no stored item yields an empty list instead of null.
        it.where(NavigationItemEntity::class.java).equalTo("id", parentId).findFirst()
            ?.run { it.copyFromRealm(items(this)) }.orEmpty()
    }

    /**
     * Deletes every [NavigationItemEntity] and its children from the local storage.
     */
    private fun deleteAllLocalNavigationItems(realm: Realm) {
        realm.delete(NavigationItemEntity::class.java)
    }
}
