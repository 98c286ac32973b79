package com.inqbarna.iqlocation

/**
 * Declared as a fun interface, so callers can pass a lambda that returns the text.
 */
internal fun interface MessageGenerator {

    /**
     * To customize the message displayed to the user to grant a permission
     */
    fun generate(): String
}
