/*
 * Holds the inclusive range of status codes, 500 through 599, treated as server errors.
 */
@file:JvmName("ErrorsKt")

package com.pelmebex.core.network

public val serverErrors: IntRange = IntRange(500, 599)
