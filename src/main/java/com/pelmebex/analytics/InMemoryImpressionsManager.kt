/*
 * Batches item impressions per list id in state flows and pushes each batch as one ImpressionEvent
 * through the server-side dispatcher. registerImpression tags each item with the event key, merges
 * the items into that list's set, then flushes every list whose set has reached its threshold. The
 * public sendImpressions flushes all lists. A flush reads the set, removes the list, strips the
 * tag and adds brand and columns layout from the data holder.
 */
package com.pelmebex.analytics

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class InMemoryImpressionsManager @Inject constructor(
    private val serverSideManager: @JvmSuppressWildcards AnalyticsDispatcher<AnalyticsEvent.ServerSideEvent>,
    private val extraData: AnalyticsDataHolder,
) : ImpressionsManager {

    /**
     * Sets drop duplicate item maps; the added tag lets the same item count again when it arrives
     * under a different key.
     */
    private val impressionsMap = MutableStateFlow<Map<String, Set<Map<String, Any>>>>(mapOf())
    private val thresholds = MutableStateFlow<Map<String, Int>>(mapOf())

    override fun defineThreshold(analyticListId: String, threshold: Int) {
        thresholds.update { it + (analyticListId to threshold) }
    }

    override fun registerImpression(event: ImpressionEvent) {
        // updateAndGet returns the merged snapshot, so the threshold check already sees this
        // event's items: with threshold 60, 58 stored and 3 new distinct items, the size is 61 and
        // the list flushes.
        val map = impressionsMap.updateAndGet { current ->
            val localSet = current.getOrDefault(event.listId, setOf())
            current + (event.listId to (localSet + getKeyedItems(event)))
        }

        // Every list at or over its threshold is flushed, not only event.listId.
        map.filter { (k, v) ->
            v.size >= getThreshold(k)
        }.keys.forEach {
            sendImpressions(it)
        }
    }

    private fun sendImpressions(analyticListId: String){
        val impressions = impressionsMap.value.getOrDefault(analyticListId, setOf())
        // The list is removed before pushing, so impressions registered afterwards start a new
        // batch.
        clearSet(analyticListId)

        serverSideManager.push(
            ImpressionEvent(
                listId = analyticListId,
                items = getUnKeyItems(impressions),
                brand = extraData.get("brand"),
                columnsLayout = extraData.getAs("columns_layout"),
            )
        )
    }

    override fun sendImpressions(){
        impressionsMap.value.keys.forEach{
            sendImpressions(it)
        }
    }

    /**
     * Lists without a defineThreshold call use ImpressionEvent.THRESHOLD.
     */
    private fun getThreshold(key: String) = thresholds.value.getOrDefault(key, ImpressionEvent.THRESHOLD)

    private fun clearSet(key: String) {
        impressionsMap.update { it - key }
    }

    /**
     * A null key becomes an empty string, so all keyless events share one tag.
     */
    private fun getKeyedItems(event: ImpressionEvent) =
        event.items.map {it + ("LocalKey" to (event.key ?: ""))}

    /**
     * Returns a list, so items that differed only by key stay as separate equal entries.
     */
    private fun getUnKeyItems(items: Set<Map<String, Any>>) =
        items.map {it - "LocalKey"}
}
