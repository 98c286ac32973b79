/*
 * Loads the detail garment and runs the follow-up work that depends on it. Feature toggles are
 * sent first, then a deferred resolves the garment from the current state or fetches it through
 * the use case, sending loading, garment or error commands to the producer. Three concurrent tasks
 * wait on that result for favourites, last-seen and disclaimer handling. After they join, heavy
 * tasks run with a flag telling whether the garment came from the backend.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.detail.domain.model.DetailError
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun CoroutineScope.loadActivation(
    processor: GalleryDetailMessageProcessorImpl,
    producer: ProducerScope<GalleryDetailCommand>,
    context: StateMachineContext<DetailLogicalState>,
    garmentExtractor: (DetailLogicalState) -> Pair<ExtendedGarment?, ClothingRef>,
    currentState: DetailLogicalState,
    withVisibilityAnalytic: Boolean,
) {
    // Toggles go out before the garment is resolved or fetched.
    producer.send(
        GalleryDetailCommand.SetToggles(
            DetailCurrentToggles(
                processor.similarItemsEnabled,
                processor.addSizeToBagEnabled,
                processor.recommendedItemsEnabled
            )
        )
    )

    // The second value of the pair is false when the garment came from state and true after a
    // fetch, even a failed one, where the product is null.
    val deferredProduct = async {
        // The trace ends in finally, so it closes whether the lookup returns or throws.
        val trace = processor.performanceTracer.start("pdp.get_garment")
        try {
            val (garmentFromMsg, clothingRef) = garmentExtractor(currentState)
            return@async if (garmentFromMsg != null) {
                garmentFromMsg.selectedColor.assertHasImages()
                garmentFromMsg to false
            } else {
                // Loading is shown only on the fetch path and is cleared after either success or
                // failure.
                producer.send(GalleryDetailCommand.SetDetailLoading(true))

                var foundProduct: ExtendedGarment? = null
                processor.getProductInfoUseCase(clothingRef)
                    .onSuccess { product ->
                        processor.sendGarmentWithAutoSelectedSize(producer, product)
                        if(withVisibilityAnalytic){
                            processor.sendGarmentViewAnalytic(product)
                        }
                        // This stays null on failure, so the later null checks skip the
                        // product-dependent work.
                        foundProduct = product
                    }
                    .onFailure {
                        producer.send(
                            GalleryDetailCommand.SetError(
                                DetailError.GarmentError.FailedLoadDetail
                            )
                        )
                    }
                producer.send(GalleryDetailCommand.SetDetailLoading(false))
                foundProduct to true
            }
        } finally {
            trace.end()
        }
    }

    // joinAll suspends until all three tasks finish.
    joinAll(
        launch { checkFavouritesTask(deferredProduct, processor, producer) },
        launch { addToLastSeenTask(withVisibilityAnalytic, deferredProduct, processor) },
        launch { deferredProduct.await().first?.let { processor.checkProductDisclaimer(producer, it.clothingRef) } }
    )

    // getCompleted does not suspend; the deferred has already completed here because the third
    // task awaited it before joinAll returned.
    val (product, fromBackend) = deferredProduct.getCompleted()
    product?.let {
        processor.performHeavyTasksOnAsideChannel(context, it, fromBackend)
    }
}
