package com.pelmebex.core.util

/**
 * Calling this on a when turns it into an expression, so the compiler makes it cover every case.
 */
@Suppress("unused", "UNCHECKED_CAST")
fun <T> T.exhaustive() = Unit // Forces a `when` used as a statement to be exhaustive
