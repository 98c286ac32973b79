/*
 * Builds GarmentAnalytic instances. Small helpers pair a target name with an accessor over raw
 * keys, and defaultMappings lists the standard pairs. defaultAnalyticsForMap turns raw values into
 * strings and wraps them with a mapping list. withNormalizedDictionary runs a block against the
 * renamed export.
 */
package com.pelmebex.activities.core.analytic.domain

import kotlin.jvm.javaPrimitiveType

/**
 * The pair's first element is actualValue; the receiver is the raw key the accessor reads.
 */
fun String.reportAnalyticAs(actualValue: String): Pair<String, AnalyticDataAccessor> {
    return actualValue to accessor(this)
}

/**
 * For example, "brand".reportAnalyticAsField(ItemBrand) gives "item_brand" paired with an accessor
 * for "brand".
 */
fun String.reportAnalyticAsField(field: AnalyticField): Pair<String, AnalyticDataAccessor> {
    return field.fieldValue to accessor(this)
}

fun accessor(key: String): AnalyticDataAccessor {
    return SingleKeyed(key)
}

fun multiKeyAccessor(vararg keys: String): AnalyticDataAccessor {
    return MultiKeyed(*keys)
}

/**
 * The list entry resolves to the private overload below, which builds a multi-key accessor over
 * "id" and "productId". Currency has no entry here.
 */
fun defaultMappings(): List<Pair<String, AnalyticDataAccessor>> = listOf(
    "name".reportAnalyticAsField(AnalyticField.ItemName),
    listOf("id", "productId").reportAnalyticAsField(AnalyticField.ItemId),
    "brand".reportAnalyticAsField(AnalyticField.ItemBrand),
    "category".reportAnalyticAsField(AnalyticField.ItemCategory),
    "colorId".reportAnalyticAsField(AnalyticField.ItemVariant),
    "price".reportAnalyticAsField(AnalyticField.Price),
    "position".reportAnalyticAsField(AnalyticField.Position),
    "look".reportAnalyticAsField(AnalyticField.Look),
)


private fun List<String>.reportAnalyticAsField(field: AnalyticField): Pair<String, AnalyticDataAccessor> {
    return field.fieldValue to multiKeyAccessor(*this.toTypedArray())
}

/**
 * javaPrimitiveType is non-null for every boxed primitive, so Char and Short also pass even though
 * the set doesn't list them. Collections and other objects fail.
 */
private fun acceptedSubtype(value: Any) = value::class.run {
    this.javaPrimitiveType != null || this in setOf(
        String::class,
        Boolean::class,
        Int::class,
        Long::class,
        Double::class,
        Float::class
    )
}

fun emptyAnalytics(): GarmentAnalytic = defaultAnalyticsForMap(emptyMap())

/**
 * Values failing acceptedSubtype are dropped and the rest are stored as toString(), so 12.5
 * becomes "12.5". If target names repeat, toMap keeps the last pair.
 */
@JvmOverloads
fun defaultAnalyticsForMap(data: Map<String, Any>, mappings: List<Pair<String, AnalyticDataAccessor>> = defaultMappings()): GarmentAnalytic =
    DefaultAnalyticsImpl(
        analyticData = data.filterValues(::acceptedSubtype).mapValues { it.value.toString() },
        mappings = mappings.toMap()
    )

/**
 * The normalized map is exported again on each call, so every property getter built on this
 * function redoes the export.
 */
fun <T> GarmentAnalytic.withNormalizedDictionary(block: NormalizedAnalyticDataAccess.() -> T): T =
    NormalizedAccessorImpl(this.exportNormalizedMap()).block()
