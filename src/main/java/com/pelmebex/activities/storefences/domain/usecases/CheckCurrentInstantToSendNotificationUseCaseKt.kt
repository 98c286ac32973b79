@file:JvmName("CheckCurrentInstantToSendNotificationUseCaseKt")

package com.pelmebex.activities.storefences.domain.usecases

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

// Compares the calendar days of both instants in UTC.
fun Instant.isSameDay(other: Instant): Boolean =
    this.truncatedTo(ChronoUnit.DAYS) == other.truncatedTo(ChronoUnit.DAYS)
