/*
 * Loads the main product and, when their ids are given, the liked and disliked products from the
 * repository, one after another. It then turns each into a MatchProduct holding its main image for
 * the id's color. A missing image, a failed lookup or any other error becomes a failed Result,
 * while cancellation is rethrown.
 */
package com.pelmebex.activities.matchrefactor.domain.usecases

import com.pelmebex.activities.match.domain.product.entity.MatchProduct
import com.pelmebex.activities.matchrefactor.presentation.model.MatchImagesInfo
import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.Product
import com.pelmebex.product.domain.model.mainImageUrl
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetImagesInfoUseCase @Inject constructor(
    private val repository: ProductRepository
) {
    // Ids have the form "<product id>-<color id>".
    suspend operator fun invoke(
        productId: String,
        likeId: String?,
        dislikeId: String?
    ): Result<MatchImagesInfo> = coroutineScope {
        try {
            // For "42-7" the repository gets "42"; an id without "-" is passed whole.
            val main = async { repository.getInfoBy(productId.substringBefore(PRODUCT_ID_DELIMITER)) }.await()
                .getOrThrow()
            val like = async { likeId?.let { repository.getInfoBy(it.substringBefore(PRODUCT_ID_DELIMITER)) } }.await()
                ?.getOrThrow()
            val dislike = async { dislikeId?.let { repository.getInfoBy(it.substringBefore(PRODUCT_ID_DELIMITER)) } }.await()
                ?.getOrThrow()
            // The color part, "7" for "42-7", picks the image set; substringAfter returns the
            // whole id when "-" is absent.
            val mainProduct = main.toMatchProduct(productId.substringAfter(PRODUCT_ID_DELIMITER))
            val likeProduct = like?.toMatchProduct(likeId?.substringAfter(PRODUCT_ID_DELIMITER).orEmpty())
            val dislikeProduct = dislike?.toMatchProduct(dislikeId?.substringAfter(PRODUCT_ID_DELIMITER).orEmpty())
            Result.success(MatchImagesInfo(mainProduct, likeProduct, dislikeProduct))
        } catch (e: CancellationException) {
            // Rethrown so the coroutine's cancellation is not turned into a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    companion object {
        private const val PRODUCT_ID_DELIMITER = "-"
    }
}

private fun Product.toMatchProduct(colorId: String = ""): MatchProduct {
    val imageUrl = getImagesByColor(colorId).mainImageUrl
    // A null or blank image throws IllegalArgumentException, which invoke returns as a failed
    // Result.
    require(!imageUrl.isNullOrBlank()) {}
    return MatchProduct(imageUrl, description)
}
