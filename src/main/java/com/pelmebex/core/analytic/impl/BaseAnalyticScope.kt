/*
 * Scope that keeps its dimensions in a private string map. Every value is converted with toString
 * when stored, and the validators are shared predicates.
 */
package com.pelmebex.core.analytic.impl

import com.pelmebex.core.analytic.AnalyticScope
import com.pelmebex.core.analytic.ScopeType

open class BaseAnalyticScope(
    override val type: ScopeType
) : AnalyticScope {
    private val _dimensions = mutableMapOf<String, String>()

    /**
     * Returns a copy, so later puts or removes do not change a map already handed out.
     */
    override val dimensions: Map<String, Any>
        get() = _dimensions.toMap()

    final override fun putDimension(
        name: String,
        value: Any
    ) {
        _dimensions[name] = value.toString()
    }

    final override fun removeDimension(name: String) {
        _dimensions.remove(name)
    }

    /**
     * VALID_STRING and VALID_ID reject null, empty and whitespace-only strings, while VALID_INT
     * rejects only null.
     */
    companion object {
        val VALID_STRING: (String?) -> Boolean = { !it.isNullOrBlank() }

        val VALID_ID: (String?) -> Boolean = { !it.isNullOrBlank() }

        val VALID_INT: (Int?) -> Boolean = { it != null }
    }
}
