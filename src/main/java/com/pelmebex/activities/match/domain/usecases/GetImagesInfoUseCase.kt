/*
 * Loads catalog records for a shown product and optional liked and disliked products, and turns
 * each into an image URL and description. Each ID is split at its first hyphen: the part before it
 * is looked up in the repository, and the part after it selects the color's images. Any lookup
 * failure or missing image becomes a failed Result, while cancellation is rethrown.
 */
package com.pelmebex.activities.match.domain.usecases

import com.pelmebex.activities.match.domain.product.entity.MatchProduct
import com.pelmebex.activities.match.presentation.model.MatchImagesInfo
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

    suspend operator fun invoke(
        productId: String,
        likeId: String?,
        dislikeId: String?
    ): Result<MatchImagesInfo> = coroutineScope {
        try {
            // Each async is awaited at once, so the lookups run one after another; getOrThrow
            // turns a repository failure into an exception caught below.
            val base = async {
                repository.getInfoBy(productId.substringBefore(PRODUCT_ID_DELIMITER))
            }.await().getOrThrow()

            // A null ID skips the lookup and leaves that slot null.
            val like = async {
                likeId?.let { outfitId ->
                    repository.getInfoBy(outfitId.substringBefore(PRODUCT_ID_DELIMITER))
                }
            }.await()?.getOrThrow()

            val dislike = async {
                dislikeId?.let { outfitId ->
                    repository.getInfoBy(outfitId.substringBefore(PRODUCT_ID_DELIMITER))
                }
            }.await()?.getOrThrow()

            Result.success(
                MatchImagesInfo(
                    visibleProduct = base.toMatchProduct(productId.substringAfter(PRODUCT_ID_DELIMITER)),
                    likeProduct = like?.toMatchProduct(likeId?.substringAfter(PRODUCT_ID_DELIMITER) ?: ""),
                    dislikeProduct = dislike?.toMatchProduct(dislikeId?.substringAfter(PRODUCT_ID_DELIMITER) ?: ""),
                )
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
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
    val mainImageUrl = getImagesByColor(colorId).mainImageUrl
    // A null or blank URL throws IllegalArgumentException, which invoke returns as a failure.
    require(!mainImageUrl.isNullOrBlank()) {}
    return MatchProduct(
        imageUrl = mainImageUrl,
        imageDescription = description
    )
}
