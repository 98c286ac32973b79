/*
 * Builds log text from toString; only CouldNotGetImages prints field values.
 */
@file:JvmName("DetailErrorKt")

package com.pelmebex.activities.detail.domain.model

fun DetailError.getLogString() = toString()
