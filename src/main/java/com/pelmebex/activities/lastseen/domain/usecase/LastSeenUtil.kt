/*
 * Computes the cutoff used to prune last-seen entries: midnight in the system time zone, two
 * calendar months before today, as a java.util.Date.
 */
package com.pelmebex.activities.lastseen.domain.usecase

import java.util.Date

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Months are subtracted from the calendar date and clamp to the month's end; for example, 30 April
 * gives 28 or 29 February at 00:00 local time.
 */
fun computeLimitDate(): Date =
    Clock.System.now()
        .toLocalDateTime(TimeZone.currentSystemDefault())
        .date
        .minus(2, DateTimeUnit.MONTH)
        .atStartOfDayIn(TimeZone.currentSystemDefault())
        .toJavaInstant()
        .let {
            Date.from(it)
        }
