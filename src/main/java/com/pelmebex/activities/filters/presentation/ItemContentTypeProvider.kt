package com.pelmebex.activities.filters.presentation

internal class ItemContentTypeProvider(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The read keeps the bounds check: an out-of-range index still throws.
        items[index]
        // No content type is assigned to the items
        return null
    }
}
