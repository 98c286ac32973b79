package com.pelmebex.android.appindexing.model

import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.builders.Actions

internal fun IndexingItem.toIndexable(): Indexable {
    return Indexable.Builder().apply {
        setName(name)
        setUrl(url)
        // Only Detail adds image, description and keywords; other items are indexed by name and
        // url alone.
        when (val i = this@toIndexable) {
            is IndexingItem.Detail -> {
                setImage(i.image)
                setDescription(i.description)
                setKeywords(*i.keywords)
            }
        }
    }.build()
}

internal fun IndexingAction.toIndexable(): Action {
    return when (val i = this) {
        is IndexingAction.ViewAction -> {
            // The view action reuses the item's own name and url.
            Actions.newView(i.item.name, i.item.url)
        }
    }
}
