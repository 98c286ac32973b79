/*
 * Holds one span of opening time, from a start to an end time.
 */
package com.pelmebex.activities.shoplocator.domain.model

import org.threeten.bp.LocalTime

data class OpenHoursRange(val start: LocalTime, val end: LocalTime)
