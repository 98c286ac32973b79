package com.pelmebex.activities.domain.usecase

/**
 * An error of the domain layer, told by its message.
 */
interface DomainError {
    val message: String?
}

/**
 * Converts any domain error to a Kotlin [Exception] that represents it
*/
fun DomainError.asException(): Exception {
    // Only the message is carried over, with no cause from the error.
    return Exception(this.message)
}
