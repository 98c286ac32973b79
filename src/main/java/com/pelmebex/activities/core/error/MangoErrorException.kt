/*
 * Unchecked exception that carries a MangoError and takes its message from the error's toString.
 */
package com.pelmebex.activities.core.error

class MangoErrorException(
    val mangoError: MangoError
) : RuntimeException(mangoError.toString()) {

    init {
        // Only wrapped exceptions that hold a cause get it chained.
        if (mangoError is WrappedExceptionError && mangoError.originalCause != null) {
            initCause(mangoError.originalCause)
        }
    }
}
