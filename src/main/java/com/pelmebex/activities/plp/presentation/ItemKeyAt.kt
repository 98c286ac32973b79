/*
 * The same index-to-item adapter, used for keys; an index out of range throws.
 */
package com.pelmebex.activities.plp.presentation

private class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key(item)
    }
}
