/*
 * Wraps a thrown exception as a MangoError and keeps a message plus an optional cause.
 */
package com.pelmebex.core.error

class WrappedExceptionError : MangoError {

    constructor(originalCause: Throwable) {
        this.originalCause = originalCause
        // The message falls back to the class name and then to a fixed text, so it is never null.
        this.msg = originalCause.message ?: originalCause::class.simpleName ?: "Unparseable exception"
    }

    @Deprecated("This Unknown error should only be used to wrap an exception")
    constructor(msg: String) {
        this.msg = msg
        // With no cause set, MangoErrorException chains nothing.
        this.originalCause = null
    }

    val message: String
        get() = msg

    val originalCause: Throwable?

    private val msg: String
}
