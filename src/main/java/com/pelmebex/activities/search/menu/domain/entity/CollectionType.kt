/*
 * The two kinds a CollectionGroup can carry: FEATURED or COLLECTION.
 */
package com.pelmebex.activities.search.menu.domain.entity

enum class CollectionType {
    FEATURED, COLLECTION
}
