/*
 * Default GarmentAnalytic over stringified raw data and a map from output key to accessor. The
 * bundle helpers look up an output key's accessor, let it read the raw data and drop blank
 * results, while extra values are copied raw by key predicate. exportNormalizedMap renames raw
 * keys, and exportGA4NormalizedMap picks three fixed raw keys.
 */
package com.pelmebex.core.analytic.domain

import android.os.Bundle
import timber.log.Timber

internal class DefaultAnalyticsImpl(
    private val analyticData: Map<String, String>,
    private val mappings: Map<String, AnalyticDataAccessor>
) : GarmentAnalytic {

    override fun Bundle.addAnalyticFieldIfPresent(
        analyticField: AnalyticField
    ): Boolean {
        val key = analyticField.fieldValue
        // Returns true only when a non-blank value was found and put. For example, a raw price of
        // "" puts nothing and returns false.
        return extractAnalyticFieldValueIfPresent(key)?.takeIf(String::isNotBlank)
            ?.also { putString(key, it) } != null
    }

    override fun Bundle.extractAnalyticFieldValueIfPresent(
        analyticFieldKey: String
    ): String? =
        mappings[analyticFieldKey]?.extractValue(analyticData)?.takeIf(String::isNotBlank)

    override fun Bundle.addExtraAnalyticValuesIfMatches(predicate: (String) -> Boolean) {
        // Copies raw keys and values unrenamed, and by default copies all of them.
        analyticData.filterKeys(predicate).forEach { (key, value) ->
            putString(key, value)
        }
    }

    override fun exportNormalizedMap(): Map<String, String> {
        val defaultAccessors = defaultMappings().toMap()
        // With default mappings, raw productId matches the item_id accessor, and the
        // ExportableAccessor key of the default item_id accessor becomes the new name. Unmatched
        // keys stay as they are, and if two keys rename to the same name, mapKeys keeps the last.
        return analyticData.mapKeys { (key, _) ->
            val matchingAnalyticEntry =
                mappings.entries.find { (_, mapping) -> mapping is ExportableAccessor && mapping.matchesKey(key) }

            if (matchingAnalyticEntry == null) {
                Timber.i("Didn't find existing mapping for analytic key $key, won't transform")
                return@mapKeys key
            }

            // Uses the default accessor for the matched output key, not this instance's own, so
            // custom mappings only decide which output key matched.
            val analyticAccessor = defaultAccessors[matchingAnalyticEntry.key] as? ExportableAccessor

            if (analyticAccessor == null) {
                Timber.i("Didn't find matching Mapping conversion for domain analytic key: ${matchingAnalyticEntry.key}")
                return@mapKeys key
            }

            val analyticKey = analyticAccessor.key

            Timber.d("Transformed key '%s' to '%s'", key, analyticKey)
            return@mapKeys analyticKey
        }
    }

    override fun exportGA4NormalizedMap(): Map<String, Any> = buildMap<String, Any> {
        // Only brand, productId and colorId are exported, as item_brand, item_id and item_variant,
        // and every other key is dropped.
        analyticData.keys.forEach { key ->
            when (key) {
                "brand" -> put("item_brand", analyticData.getValue(key))
                "productId" -> put("item_id", analyticData.getValue(key))
                "colorId" -> put("item_variant", analyticData.getValue(key))
            }
        }

    }
}
