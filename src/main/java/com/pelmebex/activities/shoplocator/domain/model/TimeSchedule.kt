/*
 * A day name with its list of time-range string pairs, possibly empty.
 */
package com.pelmebex.activities.shoplocator.domain.model

data class TimeSchedule(
    val dayOfWeek: String,
    val timeList: List<Pair<String,String>>
)
