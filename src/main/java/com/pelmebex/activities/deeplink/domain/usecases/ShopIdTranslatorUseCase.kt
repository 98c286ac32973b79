/*
 * Turns a shop link into a brand id. It sends the upper-cased first path segment and the path
 * without its leading slash to ShopTranslatorAPI, then converts the first returned id. Errors and
 * empty replies become Result.failure, while cancellation is rethrown.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import android.net.Uri
import com.pelmebex.activities.deeplink.data.remote.ShopTranslatorAPI
import com.pelmebex.settings.domain.Brand
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.await

class ShopIdTranslatorUseCase @Inject constructor(
    private val shopTranslatorAPI: ShopTranslatorAPI
) {
    suspend operator fun invoke(uri: Uri): Result<Brand.Id> {
        return try {
            // For "/abc/def" the code is "ABC" and the slug is "abc/def". A URI with no path
            // segments makes first() throw, which becomes a failure.
            val brandCode = uri.pathSegments.let { it.first() ?: "" }.uppercase(Locale.ROOT)
            val brandSlug = uri.path?.drop(1) ?: ""
            Result.success(
                shopTranslatorAPI.getBrandIdInfo(brandCode, brandSlug)
                    .await().firstOrNull()?.id?.let { Brand.Id.get(it) }
                    ?: throw IllegalArgumentException("No brand found for path: $brandSlug")
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
