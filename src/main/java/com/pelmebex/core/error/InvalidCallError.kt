/*
 * Error type holding its text in msg, which is not passed to MangoError.
 */
package com.pelmebex.core.error

class InvalidCallError(
    val msg: String
) : MangoError()
