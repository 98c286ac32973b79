/*
 * Per-color share link, composition lines and care entries, each care with an icon and a
 * description.
 */
package com.pelmebex.activities.core.domain.model.garment

interface GarmentColorSpecs {
    fun getShareUrl(): String
    fun getComposition(): List<String>
    fun getCares(): List<Care>

    interface Care {
        val iconUrl: String
        val description: String
    }
}
