/*
 * Error that wraps a throwable and keeps it as originalCause for logging and exception chaining.
 */
package com.pelmebex.activities.core.error

class WrappedExceptionError private constructor(
    val message: String,
    val originalCause: Throwable?
) : MangoError() {

    /**
     * The message falls back to the class name, then to a fixed text.
     */
    constructor(originalCause: Throwable) : this(
        originalCause.message
            ?: originalCause::class.simpleName
            ?: "Unparseable exception",
        originalCause
    )

    @Deprecated("This Unknown error should only be used to wrap an exception")
    constructor(msg: String) : this(msg, null)
}
