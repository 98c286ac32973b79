/*
 * Adapts suspending BagDao calls to blocking ones by running each inside runBlocking on the
 * caller's thread, after rejecting the main thread. Instances come only from wrap, and every
 * override routes through executeAndReturn, which supplies a fallback result if the wait is
 * interrupted.
 */
package com.pelmebex.activities.data.local

import android.os.Looper
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.runBlocking
import timber.log.Timber

internal class SyncBagDaoWrapperImpl private constructor(private val bagDao: BagDao) : SyncBagDaoWrapper {
    private fun execute(block: suspend () -> Unit) = executeAndReturn({}) { block() }
    private fun <T> executeAndReturn(default: () -> T, block: suspend () -> T): T {
        requireBackground()
        // runBlocking parks the calling thread until the DAO call finishes, which is why the
        // main-thread check must come first.
        return runBlocking {
            try {
                block()
            } catch (e: InterruptedException) {
                Timber.w(e, "This tas is no longer awaited for")
                default()
            }
        }
    }

    override fun addToBagSync(garment: ExtendedGarment) = execute { bagDao.addToBag(garment) }
    override fun countItemsSync(queryParams: ShoppingBagQueryParams): Long = executeAndReturn({ 0L }) { bagDao.countItems(queryParams) }
    override fun getItemsSync(queryParams: ShoppingBagQueryParams): List<BagGarment> = executeAndReturn({ emptyList() }) { bagDao.getItems(queryParams) }
    override fun editItemsStatusesSync(changeSet: List<StatusUpdateCommand>) = execute { bagDao.editItemsStatuses(changeSet) }

    companion object {
        private fun requireBackground() {
            if (Thread.currentThread() == Looper.getMainLooper().thread)
                throw IllegalArgumentException("This method is only allowed in background thread")
        }

        @JvmStatic
        fun wrap(bagDao: BagDao): SyncBagDaoWrapper = SyncBagDaoWrapperImpl(bagDao)
    }
}
