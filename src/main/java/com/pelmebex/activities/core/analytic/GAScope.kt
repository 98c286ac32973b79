/*
 * Sets the action, ecommerce action, category and label of a Google Analytics event.
 */
package com.pelmebex.activities.core.analytic

interface GAScope {
    fun action(value: String)
    fun ecommerceAction(action: EventAnalytics.EcommerceAction)
    fun category(value: String)
    fun label(value: String)
}
