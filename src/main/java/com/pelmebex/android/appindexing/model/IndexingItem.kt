/*
 * Sealed indexing item with a name and url; Detail also carries an image, a description and any
 * number of keywords.
 */
package com.pelmebex.android.appindexing.model

sealed class IndexingItem(
    val name: String,
    val url: String
) {
    class Detail(
        name: String,
        uri: String,
        val image: String,
        val description: String,
        vararg val keywords: String
    ) : IndexingItem(name, uri)
}
