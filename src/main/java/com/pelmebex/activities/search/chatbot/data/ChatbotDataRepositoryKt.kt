/*
 * Finds the first key mapped to a value, or null.
 */
package com.pelmebex.activities.search.chatbot.data

private fun <K, V> Map<K, V>.findKeyByValue(value: V): K? {
    return entries.find { entry -> entry.value == value }?.key
}
