/*
 * Convenience readers over a GarmentAnalytic. Each property runs withNormalizedDictionary and
 * returns the named value or its undefined form, and the functions return the same values under
 * distinct JVM names. Small helpers name the two halves of an output-key/accessor pair.
 */
@file:JvmName("GarmentAnalyticKt")

package com.pelmebex.core.analytic.domain

fun Map<String, AnalyticDataAccessor>.getMapping(
    targetKey: String,
): Pair<String, AnalyticDataAccessor>? =
    if (containsKey(targetKey)) {
        // The key is known present, so requireNotNull fails only if it maps to a null value.
        targetKey to requireNotNull(get(targetKey))
    } else null


val GarmentAnalytic.name: String get() = withNormalizedDictionary { name.getValueOrUndefined() }

val GarmentAnalytic.listName: String get() = withNormalizedDictionary { listName.getValueOrUndefined() }

val GarmentAnalytic.category: String get() = withNormalizedDictionary { category.getValueOrUndefined() }

val GarmentAnalytic.brand: String get() = withNormalizedDictionary { brand.getValueOrUndefined() }

val GarmentAnalytic.itemId: String get() = withNormalizedDictionary { id.getValueOrUndefined() }

/*
 Function forms of the values above, the form most callers use (JVM names differ from the
 properties' getters).
 */
@JvmName("listNameOf")
fun GarmentAnalytic.getListName(): String = listName

@JvmName("categoryOf")
fun GarmentAnalytic.getCategory(): String = category

@JvmName("brandOf")
fun GarmentAnalytic.getBrand(): String = brand

@JvmName("itemIdOf")
fun GarmentAnalytic.getItemId(): String = itemId

/**
 * first is the output key, and dataAccess is the accessor reading raw data.
 */
val Pair<String, AnalyticDataAccessor>.targetKey get() = first

val Pair<String, AnalyticDataAccessor>.dataAccess get() = second
