/*
 * Maps a list position to its item and returns contentType of it: index 2 gives
 * contentType(items[2]).
 */
package com.pelmebex.activities.search.newmenu.presentation

internal class MultiBrandContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : Function1<Int?, Any?> {
    override operator fun invoke(index: Int?): Any? =
        this.contentType(this.items.get(index!!))
}
