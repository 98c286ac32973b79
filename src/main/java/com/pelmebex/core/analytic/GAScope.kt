/*
 * Declares the four event fields that a tag manager event scope can set.
 */
package com.pelmebex.core.analytic

interface GAScope {
    fun ecommerceAction(action: EventAnalytics.EcommerceAction)

    fun action(value: String)

    fun label(value: String)

    fun category(value: String)
}
