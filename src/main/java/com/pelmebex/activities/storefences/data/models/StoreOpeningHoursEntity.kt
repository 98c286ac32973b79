/*
 * One day's opening hours, with a day number and times as plain strings.
 */
package com.pelmebex.activities.storefences.data.models

data class StoreOpeningHoursEntity(
    val dayOfWeek: Int,
    val open: String,
    val close: String
)
