/*
 * A closed set of discover menu entries, each with an analytics event, id, title, key and
 * children.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

import com.pelmebex.activities.domain.model.GaEvent

sealed class DiscoverMenuItem : NestedMenus {
    abstract val gaEvent: GaEvent
    abstract val id: String
    abstract val title: String
    abstract val uniqueKey: ItemKey
}
