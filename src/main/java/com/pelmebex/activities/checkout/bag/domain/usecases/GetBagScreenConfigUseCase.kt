/*
 * Reads the bag's pending sync log entry and then the current online flag from settings, and
 * returns both together in one Result.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.entity.SyncOperationLogEntry
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.rx2.awaitSingleOrNull

class GetBagScreenConfigUseCase @Inject constructor(
   private val bagDao: BagDao,
   private val settingsRepository: SettingsRepository
) {
   // Cancellation is propagated; any other failure is wrapped in the Result.
   suspend operator fun invoke(): Result<Results> = try {
      // awaitSingleOrNull gives null when the DAO's source completes empty, so a missing log entry
      // is a normal outcome and not a failure.
      val logOperation = bagDao.obtainPendingSyncLogEntry().awaitSingleOrNull()
      val settings = settingsRepository.get()
      val status = settings.online
      Result.success(Results(status, logOperation))
   } catch (e: CancellationException) {
      throw e
   } catch (e: Throwable) {
      Result.failure(e)
   }

   /**
    * Plain holder, not a data class, so it has no value-based equals or copy.
    */
   class Results(
      val onlineStatus: Boolean,
      val logOperation: SyncOperationLogEntry?
   )
}
