/*
 * Turns a per-item content type lookup into a lookup by index; an index outside items throws.
 */
package com.pelmebex.activities.plp.presentation

private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
