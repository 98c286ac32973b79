/*
 * Gets images for a bag garment by running DownloadGarmentImagesUseCase in an rxSingle coroutine.
 * It blocks the calling thread until the download finishes, then returns the resulting
 * ExtendedGarment, or null after logging the error.
 */
package com.pelmebex.activities.domain.async

import com.pelmebex.activities.detail.domain.usecase.DownloadGarmentImagesUseCase
import com.pelmebex.core.domain.model.garment.ExtendedGarment

import kotlinx.coroutines.rx2.rxSingle

import timber.log.Timber

class BagSyncOnSubscribeCoroutineHelp(
    private val downloadGarmentImagesUseCase: DownloadGarmentImagesUseCase
) {
    /**
     * blockingGet holds the caller's thread until the coroutine completes.
     */
    fun getRxSingleProductInfo(extendedGarment: ExtendedGarment): ExtendedGarment? = rxSingle {
        val product = extendedGarment

        val failureOrSuccess = downloadGarmentImagesUseCase.invoke(product)

        // On failure the single emits Unit, so the result below becomes null
        failureOrSuccess.fold(
            onSuccess = { it },
            onFailure = { e -> Timber.e(e, "Error downloading images for bag") }
        )
    }.blockingGet() as? ExtendedGarment
}
