/*
 * Turns a key function of index and item into a key lookup by index.
 */
package com.pelmebex.activities.filters.presentation

internal class ItemKeyProvider(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
