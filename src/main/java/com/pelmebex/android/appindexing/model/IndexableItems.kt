/*
 * Converts the indexing models into Firebase App Indexing objects: items become Indexable entries
 * and actions become Action objects built from the item's name and url.
 */
package com.pelmebex.android.appindexing.model

import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.builders.Actions

internal fun IndexingItem.toIndexable(): Indexable {
    return Indexable.Builder().apply {
        setName(name)
        setUrl(url)
        // Only Detail adds image, description and keywords; any other subtype keeps just name and
        // url.
        when (val item = this@toIndexable) {
            is IndexingItem.Detail -> {
                setImage(item.image)
                setDescription(item.description)
                setKeywords(*item.keywords)
            }
        }
    }.build()
}

internal fun IndexingAction.toIndexable(): Action {
    return when (val action = this) {
        is IndexingAction.ViewAction -> {
            Actions.newView(action.item.name, action.item.url)
        }
    }
}
