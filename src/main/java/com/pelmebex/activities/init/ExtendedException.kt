package com.pelmebex.activities.init

/**
 * Some of our exceptions implement this, which allows them to carry further information.
 */
interface ExtendedException {
    /**
     * Extra key-value details carried by an implementing exception.
     */
    val customEntries: Map<String, String>
}
