/*
 * Records and reads the time of the last look toggle interaction by delegating to the injected
 * DAO, moving each call onto the IO dispatcher.
 */
package com.pelmebex.activities.detail.data

import com.pelmebex.activities.detail.data.dao.LookToggleDao
import com.pelmebex.activities.detail.domain.LookToggleRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant

class LookToggleRepoImpl @Inject constructor(
    private val lookToggleDao: LookToggleDao
) : LookToggleRepo {

    /**
     * withContext makes the suspending caller wait until the DAO write has finished.
     */
    override suspend fun updateInteractionTime(instant: Instant) = withContext(Dispatchers.IO) {
        lookToggleDao.updateInteractionTime(instant)
    }

    override suspend fun getLastInteraction(): Instant = withContext(Dispatchers.IO) {
        lookToggleDao.getLastInteraction()
    }
}
