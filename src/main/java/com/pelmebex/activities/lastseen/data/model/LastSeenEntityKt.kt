/*
 * Stores garment prices and analytics in Android Bundles and reads them back, and also turns
 * values into Parcel byte arrays and back. Prices use the sequential writer and reader, so the
 * reads must come in the same order as the matching writes. Analytics are saved as a flat string
 * map under a key, with a "-new-data-model" flag beside it. On reading, that flag decides between
 * the map layout and an older positional layout, and both paths end in defaultAnalyticsForMap.
 */
package com.pelmebex.activities.lastseen.data.model

import android.os.Bundle
import android.os.Parcel
import com.pelmebex.activities.detail.data.remote.model.retroCompatAnalyticResponseBuilder
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.impl.SimplePrice

fun Bundle.writeSequentially(key: String, writer: SequentialBundleWriter.() -> Unit) {
    val sequentialWriter = SequentialBundleWriter()
    sequentialWriter.writer()

    putBundle(key, sequentialWriter.get())
}

/**
 * Unlike readGarmentPrice, a missing key throws here, so callers must check for the key first.
 */
fun <T> Bundle.readSequentially(key: String, reader: SequentialBundleReader.() -> T): T {
    val bundle =
        getBundle(key) ?: throw IllegalArgumentException("You should check key existence before")
    val sequentialReader = SequentialBundleReader(bundle)

    return sequentialReader.reader()
}

/**
 * Stores the map as indexed "key-i"/"value-i" entries plus a "count" entry.
 */
private fun asBundle(map: Map<String, String>): Bundle {
    return Bundle().apply {
        // For the map {a=1, b=2} this writes key-0=a, value-0=1, key-1=b, value-1=2 and count=2,
        // with indices following the map's iteration order.
        map.entries.forEachIndexed { i, (key, value) ->
            putString("key-$i", key)
            putString("value-$i", value)
        }
        putInt("count", map.size)
        putInt("count", map.size)
    }
}

/**
 * Reads a map written by [asBundle].
 */
private fun readMap(from: Bundle): Map<String, String> {
    val builder = mutableMapOf<String, String>()
    // A missing count reads as 0, so an absent or empty bundle gives an empty map. A missing key
    // or value at any index below count throws.
    repeat(from.getInt("count", 0)) { i ->
        val key = from.getString("key-$i")
        requireNotNull(key) { "Malformed bundled map, missing key $i" }
        val value = from.getString("value-$i")
        requireNotNull(value) { "Malformed bundled map, missing value $i" }
        builder[key] = value
    }
    return builder.toMap()
}

internal fun Bundle.writeGarmentPrice(key: String, garmentPrice: GarmentPrice) {
    val writer = SequentialBundleWriter().apply {
        writeNext { putDouble(it, garmentPrice.actualPrice) }
        writeNext { putDouble(it, garmentPrice.crossedOutPrice) }
        writeNext { putDouble(it, garmentPrice.discountRate) }
        writeNext { putString(it, garmentPrice.currencyIso) }
    }
    putBundle(key, writer.get())
}

internal fun Bundle.readGarmentPrice(key: String): GarmentPrice {
    // An absent key falls back to an empty Bundle instead of failing.
    val reader = SequentialBundleReader(getBundle(key) ?: Bundle())
    return SimplePrice(
        actualPrice = reader.readNext { getDouble(it) },
        crossedOutPrice = reader.readNext { getDouble(it, Double.NaN) },
        discountRate = reader.readNext { getDouble(it) },
        currencyIso = reader.readNext { getString(it) }
    )
}

/**
 * Writes the analytic information into this [Bundle].
 *
 * The whole analytics are exported as a [Map], and a flag marks the new data model.
 */
internal fun Bundle.writeNewAnalytics(key: String, analytics: GarmentAnalytic) {
    putBoolean("$key-new-data-model", true)
    putBundle(key, asBundle(analytics.exportNormalizedMap()))
}

internal fun Bundle.readNewAnalytics(key: String): GarmentAnalytic {
    // getBoolean returns false when the flag is absent, so data written without it takes the
    // positional legacy path.
    return if (getBoolean("$key-new-data-model")) {
        val bundle = getBundle(key)
        defaultAnalyticsForMap(readMap(bundle ?: Bundle()))
    } else {
        defaultAnalyticsForMap(readGarmentAnalytics(key))
    }
}

/**
 * Reads analytics stored in the older sequential format.
 */
private fun Bundle.readGarmentAnalytics(key: String): Map<String, String> {
    val reader = SequentialBundleReader(getBundle(key) ?: Bundle())

    // The fifteen reads follow a fixed order that must match the legacy layout. Inserting or
    // reordering a put shifts every later field. Position, price and the boolean are turned into
    // strings so they fit the map.
    return retroCompatAnalyticResponseBuilder {
        put("id", reader.readNext { getString(it) })
        put("name", reader.readNext { getString(it) })
        put("brand", reader.readNext { getString(it) })
        put("categoryId", reader.readNext { getString(it) })
        put("category", reader.readNext { getString(it) })
        put("list", reader.readNext { getString(it) })
        put("position", reader.readNext { getInt(it).toString() })
        put("variant", reader.readNext { getString(it) })
        put("colorId", reader.readNext { getString(it) })
        put("price", reader.readNext { getDouble(it).toString() })
        put("genre", reader.readNext { getString(it) })
        put("collection", reader.readNext { getString(it) })
        put("garmentType", reader.readNext { getString(it) })
        put("isPersonalized", reader.readNext { getBoolean(it).toString() })
        put("dimension108", reader.readNext { getString(it) })
    }
}

fun <T> ByteArray.unmarshall(block: Parcel.() -> T): T =
    Parcel.obtain().run {
        try {
            unmarshall(this@unmarshall, 0, size)
            // Unmarshalling leaves the data position at the end, so it is reset to 0 before block
            // starts reading.
            setDataPosition(0)
            block()
        } finally {
            // Recycling in finally hands the Parcel back even when block throws.
            recycle()
        }
    }

fun <T> T.marshall(writer: Parcel.(T) -> Unit): ByteArray =
    Parcel.obtain().run {
        try {
            // The receiver is passed to writer, which writes it into the new Parcel, and the
            // returned bytes come from marshall().
            writer(this@marshall)
            setDataPosition(0)
            marshall()
        } finally {
            recycle()
        }
    }
