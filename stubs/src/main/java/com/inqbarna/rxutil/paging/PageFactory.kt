// Stand-in for the InQBarna rxutil paging API (com.inqbarna.util:rxutil-api), written from the app's
// callers: the source of a paged list.
package com.inqbarna.rxutil.paging

import org.reactivestreams.Publisher

interface PageFactory<T> {
    /** Items shown before the first page is requested. */
    val initialData: List<@JvmWildcard T>

    /** Emits the items of the page that starts at [startOffset]; an empty page ends the paging. */
    fun nextPageObservable(startOffset: Int, pageSize: Int): Publisher<out T>
}
