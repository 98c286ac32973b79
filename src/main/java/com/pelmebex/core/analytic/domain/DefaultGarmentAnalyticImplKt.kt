/*
 * Builds GarmentAnalytic instances. defaultMappings pairs each output field key with an accessor
 * over one or more raw keys. defaultAnalyticsForMap keeps only primitive and string values,
 * stringifies them and wraps them with the mappings in DefaultAnalyticsImpl.
 * withNormalizedDictionary exports the normalized map and runs a block against it.
 */
@file:JvmName("DefaultGarmentAnalyticImplKt")

package com.pelmebex.core.analytic.domain

import com.pelmebex.core.analytic.domain.AnalyticField.ItemBrand
import com.pelmebex.core.analytic.domain.AnalyticField.ItemCategory
import com.pelmebex.core.analytic.domain.AnalyticField.ItemId
import com.pelmebex.core.analytic.domain.AnalyticField.ItemName
import com.pelmebex.core.analytic.domain.AnalyticField.ItemVariant
import com.pelmebex.core.analytic.domain.AnalyticField.Look
import com.pelmebex.core.analytic.domain.AnalyticField.Position
import com.pelmebex.core.analytic.domain.AnalyticField.Price
import com.pelmebex.core.analytic.domain.AnalyticField.RecommendationType
import com.pelmebex.core.analytic.domain.AnalyticField.SizeID

fun accessor(key: String): AnalyticDataAccessor = SingleKeyed(key)

/**
 * The pair is reversed: the receiver becomes the accessor's raw key, and actualValue becomes the
 * first element, the output key. For example, "dimension92" with Look yields item_category3 to
 * accessor("dimension92").
 */
infix fun String.reportAnalyticAs(actualValue: String): Pair<String, AnalyticDataAccessor> =
    actualValue to accessor(this)

fun String.reportAnalyticAsField(field: AnalyticField): Pair<String, AnalyticDataAccessor> =
    this reportAnalyticAs field.fieldValue

fun multiKeyAccessor(vararg keys: String): AnalyticDataAccessor =
    MultiKeyed(*keys)

/**
 * List form for several raw keys feeding one field, as id and productId both feed item_id.
 */
private fun List<String>.reportAnalyticAsField(field: AnalyticField): Pair<String, AnalyticDataAccessor> =
    field.fieldValue to multiKeyAccessor(*this.toTypedArray())

/**
 * Serves both as the default mappings and as the rename table in exportNormalizedMap. When
 * converted with toMap, a later pair with the same output key replaces an earlier one.
 */
fun defaultMappings(): List<Pair<String, AnalyticDataAccessor>> = listOf(
    "name".reportAnalyticAsField(ItemName),
    listOf("id", "productId").reportAnalyticAsField(ItemId),
    "brand".reportAnalyticAsField(ItemBrand),
    "category".reportAnalyticAsField(ItemCategory),
    "colorId".reportAnalyticAsField(ItemVariant),
    "price".reportAnalyticAsField(Price),
    "position".reportAnalyticAsField(Position),
    "dimension92".reportAnalyticAsField(Look),
    "dimension108".reportAnalyticAsField(RecommendationType),
    "dimension124".reportAnalyticAsField(SizeID),
)

// Only primitive values and strings are kept as analytic data.
private fun acceptedSubtype(value: Any): Boolean = value::class.javaPrimitiveType != null || when (value::class) {
    // Values failing both tests, such as lists or nested maps, are dropped before stringifying.
    String::class, Boolean::class, Int::class, Long::class, Double::class, Float::class -> true
    else -> false
}

/**
 * For most, a map of values should be sufficient, but if certain cases arise, this can be expanded
 * with the mappings arg.
 */
@JvmOverloads
fun defaultAnalyticsForMap(
    data: Map<String, Any>,
    mappings: List<Pair<String, AnalyticDataAccessor>> = defaultMappings(),
): GarmentAnalytic = DefaultAnalyticsImpl(
    analyticData = data.filterValues { acceptedSubtype(it) }.mapValues { (_, value) -> value.toString() },
    mappings = mappings.toMap()
)

/**
 * Exports the whole normalized map on every call, so each property read in GarmentAnalyticKt
 * rebuilds it.
 */
fun <T> GarmentAnalytic.withNormalizedDictionary(block: NormalizedAnalyticDataAccess.() -> T): T =
    block(NormalizedAccessorImpl(exportNormalizedMap()))

/**
 * Analytics with no data: every normalized value reads as undefined.
 */
fun emptyAnalytics(): GarmentAnalytic = defaultAnalyticsForMap(emptyMap())
