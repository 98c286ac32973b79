/*
 * Lists one weekday's opening intervals, allowing several hour ranges per day.
 */
package com.pelmebex.activities.shoplocator.data.remote

class TimeScheduleResponse(
    val dayOfWeek: String,
    val timeList: List<HoursResponse>
)
