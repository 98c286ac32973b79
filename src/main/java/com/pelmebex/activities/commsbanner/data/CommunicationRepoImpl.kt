/*
 * Stores and reads communication banners through the injected DAO, converting between domain Comm
 * objects and entities. Every DAO call is wrapped in withContext(Dispatchers.IO). Reads return
 * either a Flow of enabled comms or the single available-likes comm. The session counter lives
 * only in this instance and starts at 0.
 */
package com.pelmebex.activities.commsbanner.data

import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.domain.CommType
import com.pelmebex.activities.commsbanner.domain.CommunicationRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

class CommunicationRepoImpl @Inject constructor(
    private val communicationDao: CommunicationDao,
) : CommunicationRepo {

    // Session counter kept in memory only; it is not persisted.
    override var inSessionCounter: Int = 0
        private set

    override fun incrementCounter() {
        inSessionCounter++
    }

    override suspend fun saveComm(comm: Comm) {
        withContext(Dispatchers.IO) {
            val entity = comm.toCommunicationEntity()
            communicationDao.insertOrReplace(entity)
        }
    }

    override suspend fun getEnabledComms(commTypes: List<CommType>): Flow<List<Comm>> {
        // Only building the Flow runs on IO here; the mapping runs in whichever context collects
        // it.
        return withContext(Dispatchers.IO) {
            // Types reach the DAO by enum name. Entities whose conversion gives null are skipped,
            // and mapLatest cancels a conversion still running when a newer list arrives.
            communicationDao.getAllEnabled(
                commsTypes = commTypes.map { it.name }
            ).mapLatest { it.mapNotNull { it.toComm() } }
        }
    }

    override suspend fun getAvailableLikesComm(): Comm.AvailableLikesComm? {
        return withContext(Dispatchers.IO) {
            // Null when no row matches the key or when the converted Comm is another subtype.
            communicationDao.getEntity("available_likes")
                ?.toComm()
                .let { it as? Comm.AvailableLikesComm }
        }
    }

    override suspend fun deleteComm(commType: CommType) {
        return withContext(Dispatchers.IO) {
            communicationDao.deleteCommsBanner(commType.name)
        }
    }
}
