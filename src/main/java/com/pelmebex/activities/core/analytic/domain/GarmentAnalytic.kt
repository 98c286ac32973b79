/*
 * Declares the contract for writing into a Bundle and exporting data. Also adds a pair lookup on
 * mapping tables and read-only properties that pull values from the normalized export.
 */
package com.pelmebex.activities.core.analytic.domain

import android.os.Bundle

interface GarmentAnalytic {
    fun Bundle.addAnalyticFieldIfPresent(analyticField: AnalyticField): Boolean
    /**
     * The default predicate accepts every remaining key.
     */
    fun Bundle.addExtraAnalyticValuesIfMatches(predicate: (String) -> Boolean = { true })
    fun exportNormalizedMap(): Map<String, String>
}

fun Map<String, AnalyticDataAccessor>.getMapping(targetKey: String): Pair<String, AnalyticDataAccessor>? {
    // Returns null for an absent key. containsKey is checked first, so a present key yields a
    // target-and-accessor pair.
    return if (containsKey(targetKey)) {
        targetKey to requireNotNull(get(targetKey))
    } else null
}

val Pair<String, AnalyticDataAccessor>.targetKey get() = first
val Pair<String, AnalyticDataAccessor>.dataAccess get() = second

val GarmentAnalytic.name get() = withNormalizedDictionary { name.getValueOrUndefined() }
val GarmentAnalytic.listName get() = withNormalizedDictionary { listName.getValueOrUndefined() }
val GarmentAnalytic.category get() = withNormalizedDictionary { category.getValueOrUndefined() }
val GarmentAnalytic.brand get() = withNormalizedDictionary { brand.getValueOrUndefined() }
/**
 * Joins category, name, id and colorId with dots. Each part uses getValueOrUndefined.
 */
val GarmentAnalytic.whatTheFuckIsThis
    get() = withNormalizedDictionary {
        listOf(
                category.getValueOrUndefined(),
                name.getValueOrUndefined(),
                id.getValueOrUndefined(),
                colorId.getValueOrUndefined()
                ).joinToString(".")
    }

val GarmentAnalytic.itemId get() = withNormalizedDictionary { id.getValueOrUndefined() }
