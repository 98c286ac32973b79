@file:JvmName("MangoErrorExceptionKt")

package com.pelmebex.core.error

/**
 * Extracts the original cause if it is an instance of T.
 */
inline fun <reified T> Throwable.getOriginalCauseIfInstance(): T? =
    cause as? T
