/*
 * Looks up the stock of one item at stores near the device's current position. A balanced-power
 * location fix from the fused provider becomes a LatLng, which is passed to the stores repository.
 * Location and repository errors both end in a failed Result, while coroutine cancellation passes
 * through uncaught.
 */
package com.pelmebex.activities.storeavailability.domain.usecase

import android.annotation.SuppressLint
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.pelmebex.activities.shoplocator.domain.StoresRepository
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.product.domain.model.Id
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class GetStoresStockByCurrentLocationUseCase @Inject constructor(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val service: StoresRepository
) {

    // Failures are wrapped in the result, but cancellation is propagated
    suspend operator fun invoke(itemId: Id): Result<List<ShopInfo>> = try {
        // getOrThrow turns either inner failure into an exception for the catch below, and a null
        // store list from the repository becomes an empty list, so a success always holds a
        // non-null list.
        Result.success(getCurrentLocation().getOrThrow().let { service.getStoresStock(itemId, it).getOrThrow().orEmpty() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    @SuppressLint("MissingPermission")
    private suspend fun getCurrentLocation(): Result<LatLng> {
        val lastLocationResult = try {
            Result.success(
                fusedLocationProviderClient.getCurrentLocation(
                    PRIORITY_BALANCED_POWER_ACCURACY,
                    object : CancellationToken() {
                        override fun onCanceledRequested(listener: OnTokenCanceledListener) = CancellationTokenSource().token
                        // Because this token never reports cancellation, only cancelling the
                        // awaiting coroutine ends the wait.
                        override fun isCancellationRequested() = false
                    }
                ).await().let { LatLng(it.latitude, it.longitude) }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Each location failure is logged here before it is returned, so the caller's getOrThrow
        // rethrows an error that is already in the log.
        lastLocationResult.onFailure { Timber.e(it, "Error getting current location") }
        return lastLocationResult
    }
}
