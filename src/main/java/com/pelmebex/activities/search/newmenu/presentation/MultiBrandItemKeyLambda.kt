/*
 * Turns an index into a key by applying key to items[index]; a null index throws.
 */
package com.pelmebex.activities.search.newmenu.presentation

internal class MultiBrandItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : Function1<Int?, Any?> {
    override operator fun invoke(it: Int?): Any? = this.key(this.items.get(it!!))
}
