@file:JvmName("MangoErrorKt")

package com.pelmebex.core.error

/**
 * Description of the error, to be used for logging
 */
fun MangoError.logErrorDescription(): String = when (this) {
    is WrappedExceptionError -> "Unknown server error: $message"
    else -> "MangoError: ${this::class.simpleName}"
}

/**
 * The wrapped exception of the error, if any, to be used for logging
 */
fun MangoError.logException(): Throwable? = when (this) {
    is WrappedExceptionError -> originalCause
    else -> null
}

fun Any.asFeatureError(): FeatureError = FeatureError(this)

/**
 * One shared FeatureError whose target is Unit, so unsafeCast to any other type throws.
 */
val unknownFeatureError: FeatureError = FeatureError(Unit)

/**
 * The FeatureError for a request made while no country is selected; told apart from
 * [unknownFeatureError] by identity.
 */
val noCountryFeatureError: FeatureError = FeatureError(Unit)
