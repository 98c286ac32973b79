/*
 * Holds string analytic data and a table of accessors keyed by target name, and writes values into
 * Android Bundles. Mapped fields go in one at a time through addAnalyticFieldIfPresent, where the
 * field's key selects an accessor that picks the value. Raw keys that no mapping claims go in
 * through addExtraAnalyticValuesIfMatches. exportNormalizedMap renames raw keys for read-side
 * lookups.
 */
package com.pelmebex.activities.core.analytic.domain

import android.os.Bundle
import timber.log.Timber

internal class DefaultAnalyticsImpl(
    private val analyticData: Map<String, String>,
    private val mappings: Map<String, AnalyticDataAccessor>
) : GarmentAnalytic {
    override fun Bundle.addAnalyticFieldIfPresent(analyticField: AnalyticField): Boolean {
        // Gives false and writes nothing when the field has no mapping, the accessor yields null,
        // or the value is blank.
        return mappings[analyticField.fieldValue]
            ?.extractValue(analyticData)
            ?.takeIf(String::isNotBlank)
            ?.let { value ->
                this.putString(analyticField.fieldValue, value)
                true
            } ?: false
    }

    override fun Bundle.addExtraAnalyticValuesIfMatches(predicate: (String) -> Boolean) {
        // Raw keys claimed by any mapping are dropped before the caller's predicate, so a mapped
        // value isn't written a second time under its raw name.
        analyticData
            .filterKeys(::excludeStandardsPredicate)
            .filterKeys(predicate)
            .forEach {
                this.putString(it.key, it.value)
            }
    }

    /**
     * Renames each server key to the key of the matching default mapping; keys without a match are kept as they are.
     */
    override fun exportNormalizedMap(): Map<String, String> = analyticData
        .mapKeysTo(LinkedHashMap<String, String>()) { (serverKey, _) ->
            val normalizedKey = mappings.entries.firstOrNull {
                // Only ExportableAccessor mappings count, and the first match in the map's
                // iteration order wins. If two server keys end up with the same name, the later
                // one overwrites the earlier.
                it.value is ExportableAccessor && it.value.matchesKey(serverKey)
            } ?: run {
                Timber.i("Didn't find existing mapping for analytic key $serverKey, won't transform")
                return@mapKeysTo serverKey
            }

            (defaultMappings().toMap()[normalizedKey.key] as? ExportableAccessor)?.also {
                Timber.d("Transformed key '%s' to '%s'", serverKey, it.key)
            }?.key ?: run {
                Timber.i("Didn't find matching Mapping conversion for domain analytic key: ${normalizedKey.key}")
                serverKey
            }
        }
        .toMap()

    // True when no configured mapping claims the key.
    private fun excludeStandardsPredicate(key: String) = mappings.values.none { it.matchesKey(key) }
}
