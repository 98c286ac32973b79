/*
 * Turns a picture URI and a shop/brand key into detection metadata plus full garment details for
 * the visually similar items. performWork reads the stored settings and asks the visual search
 * service for matches. It then drops duplicate references and fetches product details in parallel
 * batches, which MetadataBuilder combines into the result. Image-load and service errors become
 * their own FeatureErrors inside Either.Left, any other throwable becomes
 * UnknownVisualSearchError, and coroutine cancellation is rethrown.
 */
package com.pelmebex.activities.visualsearch.domain.usecase

import android.net.Uri
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.visualsearch.data.ImageLoadException
import com.pelmebex.activities.visualsearch.data.VisualSearchServiceException
import com.pelmebex.activities.visualsearch.domain.EmptyResults
import com.pelmebex.activities.visualsearch.domain.InvalidImageFailure
import com.pelmebex.activities.visualsearch.domain.NoSelectedCountry
import com.pelmebex.activities.visualsearch.domain.ServiceFailure
import com.pelmebex.activities.visualsearch.domain.UnknownVisualSearchError
import com.pelmebex.activities.visualsearch.domain.VisualSearchService
import com.pelmebex.activities.visualsearch.domain.usecase.GetVisuallySimilarItemsUseCase.Params
import com.pelmebex.activities.visualsearch.domain.usecase.GetVisuallySimilarItemsUseCase.Results
import com.pelmebex.activities.visualsearch.domain.model.DetectionMetadata
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

/**
 * Gets a user picture and brand and returns the garments visually similar to the image.
 */
class GetVisuallySimilarItemsUseCase @Inject constructor(
    private val visualSearchService: VisualSearchService,
    private val productDetailService: ProductDetailService,
    private val settingsRepository: SettingsRepository,
    private val vsDebugDrawableGenerator: VSDebugDrawableGenerator,
    threadingModel: AppThreadingModel
) : BaseCoroutineUseCase<Params, Results>(threadingModel) {

    override suspend fun performWork(params: Params): Either<FeatureError, Results> {
        return try {
            val settings = settingsRepository.getSettingsBlocking()
            // Without settings there is no country or language to query with, so the search is
            // never started.
            if (settings == null) {
                Either.Left(NoSelectedCountry.asFeatureError())
            } else {
                val countryCode = settings.country.mangoCode
                val language = settings.language.isoCode
                val similarItems =
                    visualSearchService.discoverSimilarItems(params.imageUri, params.shopAndBrandKey)

                // distinctBy keeps the first item per reference in its original order; references
                // A, B, A become A, B.
                val distinctSimilarItems = similarItems.distinctBy { it.reference }

                // An empty list here means the service found nothing, since deduplication cannot
                // empty a non-empty list.
                if (distinctSimilarItems.isEmpty()) {
                    Either.Left(EmptyResults.asFeatureError())
                } else {
                    val metadataBuilder = MetadataBuilder(
                        similarItems = distinctSimilarItems,
                        shopAndBrandKey = params.shopAndBrandKey,
                        originatingUri = params.imageUri,
                        vsDebugDrawableGenerator = vsDebugDrawableGenerator
                    )

                    // The references to fetch come from the builder rather than straight from
                    // distinctSimilarItems.
                    val detectionsReferences = metadataBuilder.getDistinctReferences()

                    // Splits the references into lists of at most MAX_REFERENCES_PER_CALL; 120
                    // references give batches of 50, 50 and 20.
                    val results = detectionsReferences.chunked(MAX_REFERENCES_PER_CALL)
                    // coroutineScope returns only after every async batch finishes; if one batch
                    // throws, its siblings are cancelled and the exception reaches the catch
                    // blocks below.
                    val (detectionMetadata, extendedGarments) = coroutineScope {
                        // Each batch gets its own async block, so batches run concurrently.
                        val deferredResults = results.map { references ->
                            async {
                                // Within a batch, references are fetched one after another.
                                references.map { reference ->
                                    productDetailService.getProductInfoByReference(
                                        reference,
                                        countryCode,
                                        language,
                                        settings.countryIso3166_2,
                                        hasLowestPrice = false
                                    ).getOrElse {
                                        // One failed lookup aborts the whole search, and the outer
                                        // Throwable catch reports it as UnknownVisualSearchError.
                                        throw IllegalStateException("Failed to get info from Garment service", it)
                                    }
                                }
                            }
                        }

                        // The first lambda gives each fetched garment's reference and the second
                        // returns the fetched garment unchanged.
                        metadataBuilder.createResult(
                            deferredResults,
                            { it.clothingRef.reference },
                            { _, extendedGarment -> extendedGarment }
                        )
                    }

                    Either.Right(
                        Results(
                            detectionMetadata = detectionMetadata,
                            similarItems = extendedGarments
                        )
                    )
                }
            }

        } catch (exception: ImageLoadException) {
            Timber.e(exception, "Failed to load image from uri")
            // The offending URI is logged separately at debug level.
            Timber.d("Invalid uri is: %s", exception.uri)
            Either.Left(InvalidImageFailure(exception.uri).asFeatureError())
        } catch (exception: VisualSearchServiceException) {
            Timber.e(exception, "Failed to get images")
            // A service exception without a message is reported as "Unknown".
            Either.Left(ServiceFailure(exception.message ?: "Unknown").asFeatureError())
        } catch (exception: CancellationException) {
            // This catch must come before the Throwable catch, otherwise cancellation would be
            // turned into an error result instead of stopping the coroutine.
            throw exception
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Failed to get similar items!")
            Either.Left(UnknownVisualSearchError.asFeatureError())
        }
    }

    companion object {
        /**
         * Upper bound on how many references one async batch fetches.
         */
        const val MAX_REFERENCES_PER_CALL = 50
    }

    /**
     * Input for one search: the picture to analyse and the shop/brand key that scopes the search.
     */
    data class Params(
        val imageUri: Uri,
        val shopAndBrandKey: ShopAndBrandKey
    )

    /**
     * similarItems defaults to an empty list when only metadata is supplied.
     */
    data class Results(
        val detectionMetadata: DetectionMetadata,
        val similarItems: List<ExtendedGarment> = listOf()
    )
}
