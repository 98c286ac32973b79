/*
 * Sends a user image to a visual search backend and turns the matches into VisualSimilarItem
 * models. Each public search loads the image through Picasso, scaled down to fit a 2000 by 2000
 * box, and compresses it to JPEG in an in-memory buffer. That buffer is wrapped as a multipart
 * "image" part and passed to a lambda that builds the Retrofit call for one endpoint. The access
 * key is read once from manifest metadata at construction, and the shop key is turned into gender
 * and query filters.
 */
package com.pelmebex.activities.visualsearch.data

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.visualsearch.data.api.VisualSearchAPI
import com.pelmebex.activities.visualsearch.data.api.GenderFemale
import com.pelmebex.activities.visualsearch.data.api.GenderMale
import com.pelmebex.activities.visualsearch.data.api.QueryBaby
import com.pelmebex.activities.visualsearch.data.api.QueryKids
import com.pelmebex.activities.visualsearch.data.api.QueryMan
import com.pelmebex.activities.visualsearch.data.api.QueryWoman
import com.pelmebex.activities.visualsearch.data.model.VisualSearchResponse
import com.pelmebex.activities.visualsearch.domain.VisualSearchService
import com.pelmebex.activities.visualsearch.domain.model.VisualSimilarItem
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.network.await
import com.pelmebex.core.util.defaultMangoLogger
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Call

/**
 * Manifest meta-data name that holds the access key; construction fails if the entry is absent.
 */
const val META_VS_ACCESS_KEY = "com.pelmebex.extra.VS-ACCESS-KEY"

internal val logger =
    defaultMangoLogger("VSService", debug = true)

class VisualSearchServiceImpl @Inject constructor(
    @ApplicationContext appContext: Context,
    private val picasso: Picasso,
    private val visualSearchAPI: VisualSearchAPI,
) : VisualSearchService {

    // Keeps strong references to in-flight Picasso targets, because Picasso holds targets only
    // weakly and a collected target would leave its coroutine suspended forever.
    private val targets = mutableListOf<Target>()
    // Read eagerly, so a missing manifest entry makes injecting this service throw instead of
    // failing on the first search.
    private val accessKey = extractAccessKey(appContext)

    // Both searches send the same request (first page, 50 results, with scores) and differ only in
    // the endpoint called.
    @Throws(ImageLoadException::class, VisualSearchServiceException::class)
    override suspend fun searchSimilarItems(imageUri: Uri, shop: ShopAndBrandKey) =
        innerAPICall(imageUri) {
            visualSearchAPI.searchSimilarGarments(
                accessKey = accessKey,
                page = 1,
                limit = 50,
                withScores = true,
                fields = defaultRequestFields,
                imageBody = it,
                queries = shop.asFieldQuery(),
            )
        }

    @Throws(ImageLoadException::class, VisualSearchServiceException::class)
    override suspend fun discoverSimilarItems(imageUri: Uri, shop: ShopAndBrandKey) =
        innerAPICall(imageUri) {
            visualSearchAPI.fullImageSearch(
                accessKey = accessKey,
                page = 1,
                limit = 50,
                withScores = true,
                fields = defaultRequestFields,
                imageBody = it,
                queries = shop.asFieldQuery(),
            )
        }


    // Shared pipeline: load and compress the image, let the caller build the call from the
    // multipart part, await it, then check success and map the items.
    private suspend fun innerAPICall(
        imageUri: Uri,
        callGenerator: (MultipartBody.Part) -> Call<VisualSearchResponse>,
    ): List<VisualSimilarItem> {
        val content = try {
            openStream(imageUri)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ImageLoadException(imageUri, e)
        }

        // Closes the buffer once the request finishes, including when it throws.
        content.use {
            val response = callGenerator(ImageRequestBody(it).asFileMultipart()).await()

            // A failed response joins its error messages one per line into the exception text.
            if (!response.isSuccess) {
                throw VisualSearchServiceException(
                    "Failed to get similar images: ${
                        response.error.joinToString("\n")
                    }"
                )
            }

            // Each item's image name is split into a garment reference and a colour id by
            // toClothingRef.
            return response.items.map {
                VisualSimilarItem(
                    imageUrl = it.valueMap.imUrl,
                    name = it.valueMap.title,
                    reference = it.imName.toClothingRef(),
                    score = it.score,
                    detectionArea = it.type,
                )
            }
        }
    }

    // region Utils

    private suspend fun openStream(imageUri: Uri?): Buffer {
        val bitmap = properSizedBitmap(imageUri)
        val stream = Buffer()
        // JPEG quality 90 trades a little fidelity for a smaller upload body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream.outputStream())
        logger.log {
            debug("Compressed image, stored %d bytes in buffer", stream.size)
        }
        return stream
    }

    // Runs on the main thread because Picasso's into(Target) must be called there. With
    // centerInside and onlyScaleDown, a 4000x3000 image becomes 2000x1500, while a 1200x800 image
    // keeps its size.
    private suspend fun properSizedBitmap(
        image: Uri?,
        maxWidth: Int = MAX_IMAGE_DIMENSION,
        maxHeight: Int = MAX_IMAGE_DIMENSION,
    ): Bitmap = withContext(Dispatchers.Main) {
        var target: PicassoCoroutineContinuationTarget? = null
        // The target resumes the continuation with the loaded bitmap; the finally block drops it
        // from targets whether loading succeeds or fails.
        val bitmap = try { suspendCoroutine<Bitmap> { continuation ->
            target = PicassoCoroutineContinuationTarget(continuation)
                .also(targets::add)
                .also {
                    picasso.load(image)
                        .resize(maxWidth, maxHeight)
                        .centerInside()
                        .onlyScaleDown()
                        .into(it)
                }
        } } finally {
            // Releases the strong reference once the bitmap has been delivered or the load ended.
            target?.let(targets::remove)
        }
        bitmap
    }

    // A null key or an unknown shop adds no filters. For "nino", a null brand or a brand equal to
    // the shop gives GenderMale plus QueryKids, and any other brand gives GenderMale plus
    // QueryBaby. "nina" follows the same rule with GenderFemale.
    private fun ShopAndBrandKey?.asFieldQuery(): List<VisualSearchAPI.FieldQuery> {
        if (this == null) return emptyList()
        return when (shopId) {
            "he" -> listOf(QueryMan, GenderMale)
            "she" -> listOf(QueryWoman, GenderFemale)
            "nino" -> mutableListOf(GenderMale).apply {
                add(
                    if (brandId != null && brandId != shopId) {
                        QueryBaby
                    } else {
                        QueryKids
                    }
                )
            }

            "nina" -> mutableListOf(GenderFemale).apply {
                add(
                    if (brandId != null && brandId != shopId) {
                        QueryBaby
                    } else {
                        QueryKids
                    }
                )
            }

            else -> emptyList()
        }
    }

    companion object {
        private const val MAX_IMAGE_DIMENSION = 2_000

        /**
         * Fields requested for every result; the mapping reads only the title and image URL.
         */
        private val defaultRequestFields = listOf(
            VisualSearchAPI.VSField.Title,
            VisualSearchAPI.VSField.Description,
            VisualSearchAPI.VSField.ImageUrl,
            VisualSearchAPI.VSField.Category,
            VisualSearchAPI.VSField.Gender
        )

        /**
         * The name has fixed-size columns: the first 8 characters are the garment reference
         * and the next 2 the colour reference.
         */
        private fun String.toClothingRef() = ClothingRef(
            reference = substring(startIndex = 0, endIndex = 8),
            colorId = substring(startIndex = 8, endIndex = 10),
        )

        /**
         * Reads the key from the application's manifest meta-data and throws
         * IllegalArgumentException with setup instructions when it is missing.
         */
        private fun extractAccessKey(context: Context): String {
            val info = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )

            val value = info.metaData.getString(META_VS_ACCESS_KEY)

            requireNotNull(value) {
                "You need to add <meta-data android:name='$META_VS_ACCESS_KEY'/> to your manifest"
            }

            return value
        }

        /**
         * Sends the compressed bytes as form field "image" under a fixed JPEG file name.
         */
        private fun RequestBody.asFileMultipart() = MultipartBody.Part
            .createFormData(
                name = "image",
                filename = "some_image.jpg",
                body = this,
            )
    }

    // endregion
}
