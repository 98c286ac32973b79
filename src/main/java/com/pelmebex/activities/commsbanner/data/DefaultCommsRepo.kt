/*
 * Adapts CommsDao to CommsRepo, converting Comm to and from CommEntity and deleting by the
 * CommType's name.
 */
package com.pelmebex.activities.commsbanner.data

import com.pelmebex.activities.commsbanner.data.entity.CommEntity
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.domain.CommType
import com.pelmebex.activities.commsbanner.domain.CommsRepo

import io.reactivex.Flowable

import javax.inject.Inject

class DefaultCommsRepo @Inject constructor(
        private val commsDao: CommsDao
) : CommsRepo {

    override suspend fun saveComm(comm: Comm) {
        commsDao.createOrUpdateEntity(comm.toCommEntity())
    }

    override fun getObservableComms(): Flowable<out List<Comm>> =
            commsDao.getObservableEntities().map { entities ->
                entities.mapNotNull(CommEntity::toComm)
            }

    override suspend fun deleteComm(commType: CommType) {
        commsDao.deleteEntity(commType.name)
    }
}
