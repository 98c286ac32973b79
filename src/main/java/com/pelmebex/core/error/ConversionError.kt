package com.pelmebex.core.error

/**
 * @param msg: description that could be useful for debuging
 * @param targetEntity: the entity to which it was converted
 */
class ConversionError(val msg: String, val apiDescription: String, val targetEntity: Class<*>? = null) :
    MangoError()
