/*
 * Returns null for every argument, whatever its type or value.
 */
package com.pelmebex.activities.search.newmenu.presentation

internal object MultiBrandItemsNullLambda : Function1<Any?, Void?> {
    override operator fun invoke(it: Any?) = null
}
