/*
 * Error carrying a message, an API description and an optional target class.
 */
package com.pelmebex.activities.core.error

class ConversionError(
    val msg: String,
    val apiDescription: String,
    val targetEntity: Class<*>? = null
) : MangoError()
