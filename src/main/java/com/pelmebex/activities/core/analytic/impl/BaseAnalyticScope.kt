/*
 * Base scope keeping named dimensions in a private map, stringifying values on insert and exposing
 * read-only snapshot copies.
 */
package com.pelmebex.activities.core.analytic.impl

import com.pelmebex.activities.core.analytic.AnalyticScope
import com.pelmebex.activities.core.analytic.ScopeType

open class BaseAnalyticScope(
    override val type: ScopeType
) : AnalyticScope {

    private val _dimensions: MutableMap<String, String> = mutableMapOf()

    /**
     * toMap copies the map, so later puts never change a map already returned.
     */
    final override val dimensions: Map<String, Any>
        get() = _dimensions.toMap()

    /**
     * Values are stored via toString, and a repeated name overwrites the earlier value.
     */
    final override fun putDimension(name: String, value: Any) {
        _dimensions[name] = value.toString()
    }

    final override fun removeDimension(name: String) {
        _dimensions.remove(name)
    }

    companion object {

        val VALID_STRING: (String) -> Boolean = { it.isNotBlank() }
        /**
         * Unlike VALID_STRING, this accepts whitespace-only strings.
         */
        val VALID_ID: (String) -> Boolean = { it != "" }
    }
}
