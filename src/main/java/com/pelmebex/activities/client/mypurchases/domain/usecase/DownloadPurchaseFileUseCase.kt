/*
 * Downloads a purchase file through the returns repository, saves its bytes to a cache folder and
 * returns the saved file's Uri; any failure is logged with the URL and returned as a failed
 * Result.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import android.net.Uri
import com.pelmebex.activities.client.mypurchases.domain.ReturnsRepository
import com.pelmebex.core.util.FileManager
import timber.log.Timber
import javax.inject.Inject

class DownloadPurchaseFileUseCase @Inject constructor(
    private val returnsRepository: ReturnsRepository,
    private val fileManager: FileManager
) {

    suspend operator fun invoke(url: String): Result<Uri> {
        return runCatching {
            // getOrThrow turns a failed repository Result into an exception, so runCatching
            // reports it as this call's failure.
            val inputStream = returnsRepository.getPurchaseFile(url).getOrThrow().byteStream()
            fileManager.saveFileToCache(
                inputStream = inputStream,
                folder = PURCHASES_FOLDER,
                fileName = buildFileName()
            )
        }.onFailure {
            Timber.e(it, "Error getting purchase file $url")
        }
    }

    private fun buildFileName(): String {
        // The name is the clock reading in milliseconds plus ".pdf", so a reading of 1234 gives
        // "1234.pdf".
        return System.currentTimeMillis().toString() + PDF_EXTENSION
    }

    companion object {
        private const val PURCHASES_FOLDER = "purchase"
        private const val PDF_EXTENSION = ".pdf"
    }
}
