/*
 * Turns visual-search matches into detection metadata plus a list of built garments. The
 * constructor indexes each match's reference to its score and detection area. Callers can use
 * getDistinctReferences to decide which details to fetch, then pass those fetches as deferred
 * tasks to createResult. createResult awaits them alongside a drawable load, keys the details by
 * id and builds one garment per match that has details.
 */
package com.pelmebex.activities.visualsearch.domain.usecase

import android.net.Uri

import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.visualsearch.domain.model.DetectionInfo
import com.pelmebex.activities.visualsearch.domain.model.DetectionMetadata
import com.pelmebex.activities.visualsearch.domain.model.VisualSimilarItem
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import timber.log.Timber

/** The name is more telling: this builds some Metadata holder
 * Can be also thought as some Builder for multiple Java-like async Futures
 */
@PublishedApi
internal class MetadataBuilder(
    val similarItems: List<VisualSimilarItem>,
    val shopAndBrandKey: ShopAndBrandKey,
    val originatingUri: Uri,
    val vsDebugDrawableGenerator: VSDebugDrawableGenerator
) {
    /**
     * associate keeps the last entry when references repeat, so a later item's score and area
     * replace an earlier one's.
     */
    private val index: Map<ClothingRef, DetectionInfo> = similarItems.associate { item ->
        item.reference to DetectionInfo(item.score, item.detectionArea)
    }

    /**
     * Map keys are already unique, so distinct only copies them into a List.
     */
    fun getDistinctReferences() = index.keys.distinct()

    suspend fun <CompanionGarment>createResult(
        extendedInfoTasks: List<Deferred<List<CompanionGarment>>>,
        extractId: (CompanionGarment) -> String,
        buildItem: (VisualSimilarItem, CompanionGarment) -> ExtendedGarment?
    ): Pair<DetectionMetadata, List<ExtendedGarment>> = coroutineScope {
        // Started before awaiting the detail tasks so the drawable loads concurrently with them.
        val imageTask = async { vsDebugDrawableGenerator.openDrawable(originatingUri) }

        //producing some output for user aka ExtendedGarment
        val incomingData = extendedInfoTasks.awaitAll()
        // associateBy keeps the last detail when two share an id.
        val allItems = incomingData.flatten().associateBy(extractId)

        val metadata = MetadataImplementation(
            index,
            imageTask.await(),
            shopAndBrandKey
        )

        // Walks similarItems rather than the index, so repeated references each yield a garment,
        // in input order; a null from buildItem drops that item.
        val garments = similarItems.mapNotNull {
            val ref = it.reference.reference
            // Matches the reference string against extractId's output; matches without a detail
            // are logged and skipped instead of failing.
            if (ref !in allItems) {
                Timber.w("Visual search reference without details: $ref")
                return@mapNotNull null
            }

            val detailedItem = allItems[ref] ?: error("Similar item with ref: $ref did not produce info result")
            buildItem(it, detailedItem)
        }

        metadata to garments
    }

}
