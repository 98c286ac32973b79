/*
 * Holds named dimensions with a scope type, plus helpers that put or remove a dimension depending
 * on the value. A null item removes the dimension in both helpers, so an earlier value does not
 * stay; addIfValid also removes it when validCheck rejects the item.
 */
package com.pelmebex.core.analytic

interface AnalyticScope {

    fun putDimension(name: String, value: Any)
    val dimensions: Map<String, Any>
    fun removeDimension(name: String)
    val type: ScopeType
}

/**
 * Every value is passed on as its toString() text.
 */
fun Map<String, Any>.forEachDimension(operation: (String, String) -> Unit) {
    forEach { (name, value) ->
        operation(name, value.toString())
    }
}

inline fun <reified T : Any> AnalyticScope.addIfValid(
    name: String,
    item: T?,
    noinline transformer: ((T) -> Any?)? = null,
    validCheck: (T) -> Boolean
) {
    if (item == null || !validCheck(item)) {
        this.removeDimension(name)
    } else {
        transformer?.let {
            // If the transformer returns null, the raw item is stored instead.
            this.putDimension(name, it(item) ?: item)
        } ?: kotlin.run {
            this.putDimension(name, item)
        }
    }
}

inline fun <reified T : Any> AnalyticScope.addAlways(name: String, item: T?, noinline transformer: ((T) -> Any?)? = null) {
    if (item == null) {
        this.removeDimension(name)
    } else {
        transformer?.let {
            this.putDimension(name, it(item) ?: item)
        } ?: kotlin.run {
            this.putDimension(name, item)
        }
    }
}
