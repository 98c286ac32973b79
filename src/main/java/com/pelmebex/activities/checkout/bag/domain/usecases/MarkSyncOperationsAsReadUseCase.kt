/*
 * Asks the bag DAO to mark pending sync operations as read on the IO dispatcher, logs any failure
 * through Timber and returns it as a Result.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.data.local.BagDao

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class MarkSyncOperationsAsReadUseCase @Inject constructor(
   private val bagDao: BagDao
) {
   // Cancellation is propagated; any other failure is logged and wrapped in the Result.
   suspend operator fun invoke(): Result<Unit> = (try {
      // Database work runs on Dispatchers.IO so the calling coroutine's thread is not tied up.
      withContext(Dispatchers.IO) {
         bagDao.markPendingOperationsAsRead()
      }
      Result.success(Unit)
   } catch (e: CancellationException) {
      throw e
   } catch (e: Throwable) {
      Result.failure(e)
   }).onFailure {
      Timber.e(it, "Failed to cleanup sync operations log")
   }
}
