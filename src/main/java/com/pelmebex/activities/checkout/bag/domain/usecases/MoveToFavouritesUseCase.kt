/*
 * Moves bag garments into favourites on the IO dispatcher. The DAO returns the items it actually
 * moved, those may then be deleted from the bag, and a server sync hint is sent if some items were
 * not moved.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.core.domain.model.garment.BagGarment

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveToFavouritesUseCase @Inject constructor(
   private val bagDao: BagDao,
   private val favouritesManager: FavouritesManager
) {
   // Cancellation is propagated; any other failure is wrapped in the Result.
   suspend operator fun invoke(items: List<BagGarment>, alsoRemoveNotMoved: Boolean): Result<Unit> =
      try {
         withContext(Dispatchers.IO) {
            val movedItems = bagDao.moveItemToFavourites(items)
            // Deletion is skipped when nothing moved or the flag is false.
            if (movedItems.isNotEmpty() && alsoRemoveNotMoved) {
               bagDao.deleteBagGarments(movedItems)
            }
            // For example, with 5 items passed and 3 moved, 2 are left over and the favourites
            // manager is asked for a sync. With all 5 moved, no hint is sent.
            if (items.size - movedItems.size > 0) {
               favouritesManager.hintSyncServerRequest()
            }
         }
         Result.success(Unit)
      } catch (e: CancellationException) {
         throw e
      } catch (e: Throwable) {
         Result.failure(e)
      }
}
