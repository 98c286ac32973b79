/*
 * Shared FeatureError markers, plus helpers for logging any MangoError and for wrapping values as
 * a FeatureError.
 */
@file:JvmName("MangoErrorKt")

package com.pelmebex.activities.core.error

import kotlin.Unit

/**
 * Both markers wrap Unit but are separate instances, so isUnknown and isNoCountry tell them apart
 * by identity.
 */
val unknownFeatureError = Unit.asFeatureError()
val noCountryFeatureError = Unit.asFeatureError()

fun MangoError.logException(): Throwable? {
    return if (this is WrappedExceptionError) originalCause else null
}

fun MangoError.logErrorDescription(): String {
    return if (this is WrappedExceptionError) {
        "Unknown server error: $message"
    } else {
        val errorName = this::class.simpleName
        "MangoError: $errorName"
    }
}

fun Any.asFeatureError() = FeatureError(this)
