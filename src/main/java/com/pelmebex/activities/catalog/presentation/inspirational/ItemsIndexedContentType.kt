/*
 * For every index it reads items[index], so an out-of-range index throws, then returns null.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

private class ItemsIndexedContentType(
    private val items: List<Inspirational>
) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
