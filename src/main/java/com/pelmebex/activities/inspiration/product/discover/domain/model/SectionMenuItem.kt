/*
 * Describes one section entry in the discover menu, built from a stored navigation entity by
 * create. The section id and name become the item's id and title, and it never has children. The
 * item key pairs the class with the section id, and the resource locator is recomputed from edit
 * and link each time it is read.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

import com.pelmebex.activities.data.local.realm.entity.NavigationItemEntity
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.inspiration.home.domain.model.MRL
import com.pelmebex.activities.inspiration.home.domain.model.SectionMRL
import com.pelmebex.activities.inspiration.home.domain.model.WebViewMRL

data class SectionMenuItem(
    val sectionId: String,
    val sectionName: String,
    val highlight: Boolean = false,
    val backgroundImage: String? = null,
    val subtitle: String? = null,
    val color: String? = null,
    var edit: Boolean? = false,
    var link: String? = "",
    var subLabels: List<String>? = null,
    var legalMessage: String? = null,
    var backgroundColor: String? = null,
    override val gaEvent: GaEvent,

): DiscoverMenuItem() , NestedMenus{
    override val id = sectionId
    override val title = sectionName
    override val children: List<DiscoverMenuItem> = emptyList()
    override val uniqueKey: ItemKey = CompoundKey(
            SectionMenuItem::class,
            SimpleStringKey(sectionId)
        )
    // Editable items with a link open in a web view; everything else opens the section.
    val resourceLocator : MRL
    get() {
        // Because this runs on every read, changing edit or link later changes where the item
        // leads. Edit must be exactly true, so null counts as false.
        return if (edit == true && !link.isNullOrEmpty()) {
            WebViewMRL(link!!)
        } else {
            SectionMRL(title, id)
        }
    }

    companion object {
        /**
         * Highlight and subtitle are not read from the entity, so they keep their defaults of
         * false and null.
         */
        fun create(entity: NavigationItemEntity): SectionMenuItem {
            return SectionMenuItem(
                sectionId = entity.id,
                sectionName = entity.title,
                backgroundImage = entity.backgroundImage,
                gaEvent = entity.gaEventEntity?.let {
                    // A missing analytics entity falls back to GaEvent.empty(), because gaEvent
                    // cannot be null.
                    GaEvent(it.action, it.label)
                } ?: GaEvent.empty(),
                color = entity.color,
                edit = entity.edit,
                link = entity.link,
                subLabels = entity.subLabels,
                legalMessage = entity.legalMessage,
                backgroundColor = entity.backgroundColor
            )
        }
    }
}
