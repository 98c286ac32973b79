/*
 * Price block of a similar item; fullPrice may be null.
 */
package com.pelmebex.activities.similaritems.data.remote

class Price(
    val price: Double,
    val currency: String,
    val fullPrice: Double?,
)
