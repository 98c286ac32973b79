/*
 * Converts a stored navigation item entity into the matching domain menu item, choosing the type
 * from the entity's numeric itemKind. Each branch copies only the fields its type needs. Brand and
 * expandable items also map their children through mapItems, and all three types share one GaEvent
 * built from the entity's analytics data.
 */
package com.pelmebex.activities.inspiration.product.discover.data.impl

import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.data.local.realm.entity.NavigationItemEntity
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverItemMapper
import com.pelmebex.activities.inspiration.product.discover.domain.mapItems
import com.pelmebex.activities.inspiration.product.discover.domain.model.BrandMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.ExpandableMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem

import javax.inject.Inject

class DefaultNavigationItemsMapper @Inject constructor(

) : DiscoverItemMapper {
    /**
     * Any itemKind other than 0, 1 or 2 throws IllegalArgumentException with the kind in the
     * message, so no fallback item is produced.
     */
    override fun entityToDomain(entityValue: NavigationItemEntity): DiscoverMenuItem {
        // A missing gaEventEntity, action or label becomes an empty string, so every item gets a
        // non-null event.
        val event = GaEvent(
            entityValue.gaEventEntity?.action ?: "",
            entityValue.gaEventEntity?.label ?: ""
        )
        // 0 = brand, 1 = section, 2 = expandable
        return when (entityValue.itemKind) {
            // Brand items keep subBrandId and subtitle and carry mapped children, but take no
            // highlight, link or legal message.
            0L -> {
                BrandMenuItem(
                    entityValue.id,
                    entityValue.subBrandId,
                    entityValue.title,
                    entityValue.subtitle,
                    entityValue.backgroundImage,
                    entityValue.color,
                    event,
                    mapItems(entityValue.children)
                )
            }
            // Section items are leaves: their children are not mapped, and a null highlight is
            // read as false.
            1L -> {
                SectionMenuItem(
                    entityValue.id,
                    entityValue.title,
                    entityValue.highlight ?: false,
                    entityValue.backgroundImage,
                    entityValue.subtitle,
                    entityValue.color,
                    entityValue.edit,
                    entityValue.link,
                    entityValue.subLabels,
                    entityValue.legalMessage,
                    entityValue.backgroundColor,
                    event
                )
            }
            // Expandable items take no subtitle, link or edit field, but they map their children
            // like brand items, and a null highlight becomes false.
            2L -> {
                ExpandableMenuItem(
                    entityValue.id,
                    entityValue.title,
                    entityValue.highlight ?: false,
                    entityValue.backgroundImage,
                    entityValue.color,
                    entityValue.subLabels,
                    entityValue.legalMessage,
                    entityValue.backgroundColor,
                    event,
                    mapItems(entityValue.children)
                )
            }
            else -> throw IllegalArgumentException("unexpected menu type ${entityValue.itemKind}")
        }
    }
}
