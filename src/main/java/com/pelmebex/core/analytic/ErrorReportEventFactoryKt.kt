/*
 * Builds Payload objects for error reports, from plain text or from a throwable.
 */
@file:JvmName("ErrorReportEventFactoryKt")

package com.pelmebex.core.analytic

fun simpleErrorPayload(text: String): Payload {

    return object : Payload {
        override val payloadText = text
    }
}

fun exceptionPayload(throwable: Throwable): Payload {

    return object : Payload {
        /**
         * Read on each access; a null message falls back to a text naming the exception's class.
         */
        override val payloadText: String
            get() = throwable.message ?: "Unknown exception message: ${throwable::class.simpleName}"
    }
}
