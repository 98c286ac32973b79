package com.pelmebex.activities.search.newmenu.presentation

// Default content type: every item shares the null content type.
internal class SingleBrandItemsContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing keeps the bounds check, so an out-of-range index throws rather than returning
        // null.
        items[index]
        return null
    }
}
