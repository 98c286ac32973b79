/*
 * Turns a key function that takes an index and an item into one that takes only an index, by
 * looking up items[index] and passing both.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

private class ItemsIndexedKey(
    private val key: (index: Int, inspirational: Inspirational) -> Any,
    private val items: List<Inspirational>
) : ((Int) -> Any) {
    override fun invoke(index: Int) = key(index, items[index])
}
