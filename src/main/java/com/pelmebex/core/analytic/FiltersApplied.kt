/*
 * Declares read access to the filter values of a product listing, each returned as a String, plus
 * a method that builds an event action descriptor from them.
 */
package com.pelmebex.core.analytic

internal interface FiltersApplied {
    fun getSubFamily(): String
    fun getColors(): String
    fun getSizes(): String
    fun getMinPrice(): String
    fun getMaxPrice(): String
    fun getOrder(): String
    fun getNumApplied(): String
    fun createEventActionDescriptor(): String

    companion object {
        const val DEFAULT_AVAILABLE_VALUE: String = "disponible"
    }
}
