/*
 * Reads and replaces locally stored Shop records through Realm, returning detached copies from
 * copyFromRealm so callers can keep them after the Realm is done. Suspend reads go through
 * executeWithRealm, and blocking reads call requireBackground and then wrap that call in
 * runBlocking on the inherited dispatcher. Ordering depends on displayOrder, which
 * replaceShopsFromServer writes from list position. Default-shop lookups fall back to the first
 * stored shop when none is flagged.
 */
package com.pelmebex.activities.data.local.realm

import com.pelmebex.activities.data.local.ShopsDao
import com.pelmebex.activities.data.local.entity.BrandFamily
import com.pelmebex.activities.data.local.entity.Shop
import io.reactivex.Scheduler
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlin.io.use
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * This class belongs to the Data Layer
 * Abstraction over all data which is got from DB
 */
class ShopsDaoRealmImpl(
    realmConfig: RealmConfiguration,
    scheduler: Scheduler
) : ModernBaseRealmDao(realmConfig, scheduler), ShopsDao {

    /**
     * Shops are requested in displayOrder order and copied out, so an empty table yields an empty
     * list.
     */
    override suspend fun getAllShops() =
        executeWithRealm { realm ->
            realm.where(Shop::class.java)
                .also { it.sort("displayOrder") }
                .findAll().run {
                    load()
                    realm.copyFromRealm(this)
                }
        }

    override fun getShopById(shopId: String) = findShopById(shopId)

    /**
     * An interrupt while blocking is logged and treated as no results, so the method returns null
     * and also logs the missing-id error.
     */
    override fun locateShopById(shopId: String): Shop? {
        requireBackground()
        return (try {
            runBlocking(dispatcher) {
                executeWithRealm { realm ->
                    realm.where(Shop::class.java)
                        .equalTo(
                            Shop::shopId.name,
                            shopId
                        )
                        .findAll().run {
                            load()
                            realm.copyFromRealm(this)
                        }
                }
            }
        } catch (e: InterruptedException) {
            Timber.i(e, "Thread interrupted while computing query results on table ${Shop::class.java}")
            emptyList()
        }).firstOrNull().also {
            if (it == null) {
                Timber.e("Invalid shop id, or not shop found in local database with id \'%s\'", shopId)
            }
        }
    }

    /**
     * findWithRealm starts async queries, so load() blocks until each result set is ready. The
     * copy is taken before use closes the Realm, because live objects cannot be used after that.
     */
    override fun getDefaultShop(): Shop? {
        return Realm.getInstance(realmConfig).use { realm ->
            val shop = findWithRealm(realm, Shop::class.java) {
                it.equalTo(Shop::isDefault.name, true)
            }.run {
                load()
                firstOrNull()
            } ?: findWithRealm(realm, Shop::class.java).run {
                load()
                firstOrNull()
            }
            shop?.let { realm.copyFromRealm(it) }
        }
    }

    /**
     * This applies the same flagged-then-first fallback as getDefaultShop, but each query runs
     * through runBlocking, and an interrupt in either step counts as empty.
     */
    override fun getDefaultShopSync(): Shop? {
        requireBackground()
        return (try {
            runBlocking(dispatcher) {
                executeWithRealm { realm ->
                    realm.where(Shop::class.java)
                        .equalTo(
                            Shop::isDefault.name,
                            true
                        )
                        .findAll().run {
                            load()
                            realm.copyFromRealm(this)
                        }
                }
            }
        } catch (e: InterruptedException) {
            Timber.i(e, "Thread interrupted while computing query results on table ${Shop::class.java}")
            emptyList()
        }).firstOrNull() ?: run {
            // No shop flagged as default: fall back to the first stored shop
            requireBackground()
            (try {
                runBlocking(dispatcher) {
                    executeWithRealm { realm ->
                        realm.where(Shop::class.java)
                            .also { it.findAll() }
                            .findAll().run {
                                load()
                                realm.copyFromRealm(this)
                            }
                    }
                }
            } catch (e: InterruptedException) {
                Timber.i(e, "Thread interrupted while computing query results on table ${Shop::class.java}")
                emptyList()
            }).firstOrNull()
        }
    }

    /**
     * Every Shop and BrandFamily row is deleted before inserting, so shops missing from the new
     * list are gone afterwards. displayOrder comes from the list index, so the third shop gets 2.
     */
    override fun replaceShopsFromServer(shops: List<Shop>) {
        asyncWriteTransaction { realm ->
            realm.delete(Shop::class.java)
            realm.delete(BrandFamily::class.java)
            shops.onEachIndexed { index, shop ->
                shop.displayOrder = index
            }
            realm.insertOrUpdate(shops)
        }
    }

    /**
     * queryConfig adds conditions before the query runs. The default adds none, so the query
     * matches every row of clazz.
     */
    private inline fun <T : RealmModel> findWithRealm(
        realm: Realm,
        clazz: Class<T>,
        queryConfig: (RealmQuery<T>) -> Unit = { }
    ) = realm.where(clazz).apply { queryConfig(this) }.findAllAsync()

    /**
     * shop is assigned inside use so that the copy outlives the closed Realm. A missing id logs an
     * error and returns null.
     */
    private fun findShopById(shopId: String): Shop? {
        var shop: Shop? = null
        Realm.getInstance(realmConfig).use { realm ->
            shop = realm.where(Shop::class.java)
                .equalTo(Shop::shopId.name, shopId)
                .findAll().run {
                    load()
                    firstOrNull().also {
                        if (it == null) {
                            Timber.e("Invalid shop id, or not shop found in local database with id \'%s\'", shopId)
                        }
                    }?.let {
                        realm.copyFromRealm(it)
                    }
                }
        }
        return shop
    }
}
