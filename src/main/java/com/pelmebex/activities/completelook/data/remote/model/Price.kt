/*
 * Amount and currency of one item, where only fullPrice may be null.
 */
package com.pelmebex.activities.completelook.data.remote.model

class Price(
    val price: Double,
    val currency: String,
    val fullPrice: Double?
)
