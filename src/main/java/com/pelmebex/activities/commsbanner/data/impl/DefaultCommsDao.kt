/*
 * Saves, observes and deletes CommEntity records in Realm through the transaction and observe
 * helpers of ModernBaseRealmDao; both writes switch to the IO dispatcher first, while reads come
 * back as a Flowable.
 */
package com.pelmebex.activities.commsbanner.data.impl

import com.pelmebex.activities.commsbanner.data.CommsDao
import com.pelmebex.activities.commsbanner.data.entity.CommEntity
import com.pelmebex.activities.data.local.realm.ModernBaseRealmDao
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.realm.RealmConfiguration
import io.realm.kotlin.deleteFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultCommsDao(
    realmConfig: RealmConfiguration,
    scheduler: Scheduler
) : ModernBaseRealmDao(realmConfig, scheduler), CommsDao {
    override suspend fun createOrUpdateEntity(commEntity: CommEntity) {
        withContext(Dispatchers.IO) {
            // copyToRealmOrUpdate writes a new record, or overwrites the stored one that has the
            // same primary key.
            transactionWithRealm { realm ->
                realm.copyToRealmOrUpdate(commEntity)
            }
        }
    }

    override fun getObservableEntities(): Flowable<out List<CommEntity>> {
        return observe(CommEntity::class.java)
    }

    override suspend fun deleteEntity(type: String) {
        return withContext(Dispatchers.IO) {
            transactionWithRealm { realm ->
                (realm.where(CommEntity::class.java).equalTo("type", type).findFirst())?.run {
                    deleteFromRealm()
                }
            }
        }
    }
}
