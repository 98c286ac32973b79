/*
 * Holds a named web view event, whose LinkedHashMap keeps the parameters in insertion order.
 */
package com.pelmebex.core.analytic

data class WebViewAnalyticEvent(
    val name: String,
    val parameters: LinkedHashMap<String,Any> = linkedMapOf()
)
