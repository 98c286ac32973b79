@file:JvmName("GarmentAnalyticKt")

package com.pelmebex.core.analytic.domain

fun Map<String, AnalyticDataAccessor>.getMapping(
    targetKey: String,
): Pair<String, AnalyticDataAccessor>? =
    if (containsKey(targetKey)) {
        // containsKey is checked first, so an absent key gives null instead of throwing.
        targetKey to requireNotNull(get(targetKey))
    } else null


val GarmentAnalytic.name: String get() = withNormalizedDictionary { getValueOrUndefined(name) }

val GarmentAnalytic.listName: String get() = withNormalizedDictionary { getValueOrUndefined(listName) }

val GarmentAnalytic.category: String get() = withNormalizedDictionary { getValueOrUndefined(category) }

val GarmentAnalytic.brand: String get() = withNormalizedDictionary { getValueOrUndefined(brand) }

val GarmentAnalytic.itemId: String get() = withNormalizedDictionary { getValueOrUndefined(id) }

/**
 * The exported field name. second is the accessor that reads the raw data.
 */
val Pair<String, AnalyticDataAccessor>.targetKey get() = first

val Pair<String, AnalyticDataAccessor>.dataAccess get() = second
