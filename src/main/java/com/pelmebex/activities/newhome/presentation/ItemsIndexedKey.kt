/*
 * Derives each lazy list item key from its index and item via the given function.
 */
package com.pelmebex.activities.newhome.presentation

private class ItemsIndexedKey(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<*>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
