/*
 * Shares one "H:mm" formatter, which accepts hours like "9:30" as well as "17:05".
 */
@file:JvmName("StoreKt")

package com.pelmebex.activities.storefences.domain.model

import org.threeten.bp.format.DateTimeFormatter

private const val formatPattern = "H:mm"
val FORMATTER_HOUR_MINUTE: DateTimeFormatter = DateTimeFormatter.ofPattern(formatPattern)
