/*
 * Turns a stored navigation entity into a brand entry of the discover menu, passing each child
 * entity to SectionMenuItem.create so the brand's whole subtree is converted in one pass. The
 * inherited id and title simply mirror brandId and brandTitle.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

import com.pelmebex.activities.data.local.realm.entity.NavigationItemEntity
import com.pelmebex.activities.domain.model.GaEvent

data class BrandMenuItem(
    val brandId: String,
    val subBrandId: String?,
    val brandTitle: String,
    val brandSubtitle: String?,
    val backgroundImage: String?,
    val color: String?,
    override val gaEvent: GaEvent,
    override val children: List<DiscoverMenuItem>
) : DiscoverMenuItem() {
    /**
     * A null subBrandId is written as the text null, so brandId b1 without a sub-brand gives the
     * key b1-null.
     */
    override val uniqueKey: ItemKey = CompoundKey(BrandMenuItem::class, SimpleStringKey("$brandId-$subBrandId"))
    override val id: String = brandId
    override val title: String = brandTitle

    companion object {
        /**
         * When the entity has no ga event entity, GaEvent.empty() is used, so gaEvent is never
         * null.
         */
        fun create(entity: NavigationItemEntity): BrandMenuItem {
            return BrandMenuItem(
                entity.id,
                entity.subBrandId,
                entity.title,
                entity.subtitle,
                entity.backgroundImage,
                entity.color,
                entity.gaEventEntity?.let { GaEvent(it.action, it.label) } ?: GaEvent.empty(),
                entity.children.map {
                    SectionMenuItem.create(it)
                }
            )
        }
    }
}
