package com.pelmebex.activities.favourites.domain

import com.pelmebex.activities.checkout.bag.domain.entities.BagLimitError
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

/**
 * This use case checks whether the provided [ClothingRef] may be added to the bag
 * within the bag limits.
 *
 * It combines [GetProductInfoUseCase] and [CheckBagLimitsUseCase].
 */
class CheckGarmentBeforeAddToBagUseCase @Inject constructor(
    private val getProductInfoUseCase: GetProductInfoUseCase,
    private val checkBagLimitsUseCase: CheckBagLimitsUseCase
) {

    /**
     * It checks whether we may proceed to order the product passed as parameter
     * without exceeding the bag limits.
     *
     * Returns an [Action] with the steps to follow in order to
     * continue or display information describing the cause of the error.
     */
    suspend operator fun invoke(clothingRef: ClothingRef): Result<Action> {
        // A failed product lookup is wrapped in a new Exception with the original as cause, and
        // bag limits are then not checked.
        val extendedGarmentResult = getProductInfoUseCase(clothingRef)
        return extendedGarmentResult.exceptionOrNull()?.let {
            Timber.e("Failed to get detail info to while checking bag limits")
            Result.failure<Action>(java.lang.Exception(it))
        } ?: checkBagLimits(extendedGarmentResult.getOrThrow())
    }

    private suspend fun checkBagLimits(extendedGarment: ExtendedGarment): Result<Action> =
        try {
            val checkBagLimitsResult = checkBagLimitsUseCase.execute(
                params = CheckBagLimitsUseCase.Params.PreInsertCheck(extendedGarment),
            ).await()

            // Any reported limit error stops the flow; the size selector is offered only when none
            // was reported.
            if (checkBagLimitsResult.bagLimitError != null) {
                Action.ShowBagLimitError(
                    bagLimitError = checkBagLimitsResult.bagLimitError,
                ).let(Result.Companion::success)
            } else {
                // Under NonCancellable, cancelling the caller does not interrupt this block.
                withContext(NonCancellable) {
                    Action.DisplaySizeSelector(
                        extendedGarment = extendedGarment,
                    )
                }.let(Result.Companion::success)
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being returned as a
            // failed Result.
            throw error
        } catch (error: Throwable) {
            // Any other error, including one raised while awaiting the limit check, becomes a
            // failure Result.
            Timber.e(error, "Unrecognized error checking bag limits")
            Result.failure(error)
        }

    /**
     * Outcome of a completed check: open the size selector or show the limit error.
     */
    sealed class Action {

        class DisplaySizeSelector(val extendedGarment: ExtendedGarment) : Action()

        class ShowBagLimitError(val bagLimitError: BagLimitError?) : Action()
    }
}
