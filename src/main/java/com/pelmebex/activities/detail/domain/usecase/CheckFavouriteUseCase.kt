/*
 * Asks the favourites manager whether a clothing reference is a favourite, bridging its RxJava 1
 * Single to RxJava 2 and awaiting it in a coroutine, then wraps the answer or any error in a
 * Result.
 */
package com.pelmebex.activities.detail.domain.usecase

import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.core.domain.model.garment.ClothingRef
import hu.akarnokd.rxjava.interop.RxJavaInterop
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class CheckFavouriteUseCase @Inject constructor(
    private val favouritesManager: FavouritesManager
) {

    data class Params(
        val ref: ClothingRef
    )

    data class Results(
        val isFavourite: Boolean
    )

    suspend operator fun invoke(ref: ClothingRef): Result<Results> {
        return try {
            Result.success(
                Results(
                    isFavourite = RxJavaInterop.toV2Single(favouritesManager.checkFavourite(ref)).await()
                )
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops; every other error
            // becomes a failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
