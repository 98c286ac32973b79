package com.pelmebex.activities.domain.usecase

/**
 * Converts any domain error to a Kotlin [Exception] that represents it
*/
fun DomainError.asException(): Exception {
    // Only the message is carried over, with no cause from the error.
    return Exception(this.message)
}
