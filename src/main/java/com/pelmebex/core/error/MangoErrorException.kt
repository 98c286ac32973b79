/*
 * Lets a MangoError be thrown as a RuntimeException whose message is the error's toString.
 */
package com.pelmebex.core.error

class MangoErrorException(val mangoError: MangoError) : RuntimeException(mangoError.toString()) {
    init {
        // The cause is chained so that getOriginalCauseIfInstance can reach the wrapped exception.
        if (mangoError is WrappedExceptionError && mangoError.originalCause != null) {
            initCause(mangoError.originalCause)
        }
    }
}
