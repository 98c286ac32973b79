package com.pelmebex.activities.catalogue.data.local

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * Trả về epoch giây của đầu nửa ngày UTC chứa [instant]: **00h00** nếu trước 12h00, ngược lại **12h00**.
 */
fun generateProperTimestampValue(instant: Instant = Instant.now()): Long {
    // Converted in UTC so the result does not depend on the device time zone.
    val utcTime = LocalDateTime.ofInstant(instant, ZoneOffset.UTC)
    val utcDate = utcTime.toLocalDate()
    val utcHour = utcTime.hour

    // 11:59 UTC maps to 00:00 that day, 12:00 and 13:45 map to 12:00.
    val instantAMnPM = if (utcHour in 0..11) {
        // sáng
        utcDate.atStartOfDay().toInstant(ZoneOffset.UTC)
    } else {
        // chiều
        utcDate.atTime(12, 0).toInstant(ZoneOffset.UTC)
    }

    return instantAMnPM.epochSecond
}
