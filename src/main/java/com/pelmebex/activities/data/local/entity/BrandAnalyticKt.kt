/*
 * Builds byte-array migration payloads for BrandAnalytic values and defines how one is kept in a
 * Bundle. Each builder creates a top-level or sub-level BrandAnalytic, lets the caller's gatherer
 * fill it, assigns it to a fresh AnalyticByteArrayDumper and returns the dumper's data. That
 * assignment goes through brandAnalyticStorage, which writes the three string fields one after
 * another into a nested bundle under the given key.
 */
@file:JvmName("BrandAnalyticKt")

package com.pelmebex.activities.data.local.entity

import android.os.Bundle
import com.pelmebex.activities.data.local.realm.SequentialBundleReader
import com.pelmebex.activities.data.local.realm.SequentialBundleWriter
import com.pelmebex.core.delegates.BundleProvider
import com.pelmebex.core.delegates.bundleCustom
import kotlin.properties.ReadWriteProperty

internal fun createTopAnalyticMigrationByteArray(
    idOfRetro: String,
    analyticName: String,
    gatherer: BrandAnalytic.() -> Unit
): ByteArray {
    // A new dumper per call keeps payloads separate, and data is read only after the assignment
    // has written it.
    val dumper = AnalyticByteArrayDumper()
    dumper.shopAnalytic = BrandAnalytic.createForTopLevel(idOfRetro, analyticName).apply(gatherer)

    return dumper.data
}

internal fun createSubLevelAnalyticMigrationByteArray(
    topLevelAnalytic: BrandAnalytic,
    idOfRetro: String,
    analyticName: String,
    gatherer: BrandAnalytic.() -> Unit
): ByteArray {
    val dumper = AnalyticByteArrayDumper()
    dumper.shopAnalytic = BrandAnalytic.createForSubLevel(topLevelAnalytic, idOfRetro, analyticName).apply(gatherer)

    return dumper.data
}

/**
 * Reading needs the key to exist, or readAnalytic fails in requireNotNull.
 */
fun brandAnalyticStorage(): ReadWriteProperty<BundleProvider, BrandAnalytic> =
    bundleCustom(Bundle::writeAnalytic, Bundle::readAnalytic)

// Fields are read back in the same order writeAnalytic stores them.
private fun Bundle.readAnalytic(key: String): BrandAnalytic {
    val existedBundle = requireNotNull(getBundle(key)) { "You should check key existence before" }
    val reader = SequentialBundleReader(existedBundle)
    // Any missing field throws IllegalArgumentException rather than yielding a partial analytic.
    return BrandAnalytic(
        reader.readNext { requireNotNull(getString(it)) { "Should exist already" } },
        reader.readNext { requireNotNull(getString(it)) { "Should exist already" } },
        reader.readNext { requireNotNull(getString(it)) { "Should exist already" } }
    )
}

/**
 * The write order is brandName, brandId, analyticTag, and reads depend on it, so reordering one
 * side alone mixes up the fields.
 */
private fun Bundle.writeAnalytic(key: String, value: BrandAnalytic) {
    val writer = SequentialBundleWriter()
    writer.writeNext { putString(it, value.brandName) }
    writer.writeNext { putString(it, value.brandId) }
    writer.writeNext { putString(it, value.analyticTag) }
    putBundle(key, writer.get())
}
