package com.pelmebex.activities.search.newmenu.presentation

// Maps a list position to the key produced by the indexed key function.
internal class SingleBrandItemsKey(
    private val key: (index: Int, item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws before key is called.
        return key(index, items[index])
    }
}
