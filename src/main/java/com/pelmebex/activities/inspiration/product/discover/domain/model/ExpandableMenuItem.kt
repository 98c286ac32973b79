/*
 * A menu entry with a label, optional styling and nested children. Its key pairs this class with
 * labelId, so a BrandMenuItem whose key holds the same string still gets a different key.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

import com.pelmebex.activities.domain.model.GaEvent

data class ExpandableMenuItem(
    val labelId: String,
    val label: String,
    val highlight: Boolean = false,
    val backgroundImage: String? = null,
    val color: String? = null,
    var subLabels: List<String>? = null,
    var legalMessage: String? = null,
    var backgroundColor: String? = null,
    override val gaEvent: GaEvent,
    override val children: List<DiscoverMenuItem>
) : DiscoverMenuItem() {
    /**
     * The key is set once at construction, so later changes to subLabels, legalMessage or
     * backgroundColor leave it as it is.
     */
    override val uniqueKey: ItemKey = CompoundKey(ExpandableMenuItem::class, SimpleStringKey(labelId))
    override val id = labelId
    override val title = label
}
