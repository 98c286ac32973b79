/*
 * Defines a Realm-stored node of a navigation tree and the schema migration steps for its table.
 * Constructor arguments seed the public properties. List arguments are copied into private
 * RealmList backing fields, which are exposed as read-only List views. Items passed as children
 * get their parent pointer set to the new node while it is built. Each companion migrate function
 * adds the columns for one schema version step, using the DynamicRealm passed to a migration.
 */
package com.pelmebex.activities.data.local.realm.entity

import io.realm.DynamicRealm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class NavigationItemEntity(
    id: String = "",
    title: String = "",
    itemKind: Long = 0,
    gaEventEntity: GaEventEntity? = null,
    subtitle: String? = null,
    children: List<NavigationItemEntity> = listOf(),
    featured: List<NavigationItemEntity> = listOf(),
    collections: List<NavigationItemEntity> = listOf(),
    highlight: Boolean? = false,
    subBrandId: String? = null,
    backgroundImage: String? = null,
    color: String? = "",
    edit: Boolean? = false,
    link: String? = "",
    subLabels: List<String> = listOf(),
    legalMessage: String? = null,
    backgroundColor: String? = null
) : RealmModel {

    @Required
    var id = id

    @Required
    var title = title

    var itemKind = itemKind

    var gaEventEntity = gaEventEntity

    var subtitle = subtitle

    var highlight = highlight

    var subBrandId = subBrandId

    var backgroundImage = backgroundImage

    var color = color

    var edit = edit

    var link = link

    var legalMessage = legalMessage

    var backgroundColor = backgroundColor

    /**
     * Only buildFrom assigns this, so an item gets a parent only when it is passed as a child to
     * another item's constructor. The private setter keeps outside code from changing it.
     */
    var parent: NavigationItemEntity? = null
        private set

    var orderInList = 0

    @Suppress("PropertyName")
    private var _children: RealmList<NavigationItemEntity> = buildFrom(RealmList(), children)

    /**
     * Unlike _children, featured and collections items are copied without a parent link, so their
     * parent stays unchanged.
     */
    @Suppress("PropertyName")
    private var _featured: RealmList<NavigationItemEntity> = RealmList<NavigationItemEntity>().apply { addAll(featured) }

    @Suppress("PropertyName")
    private var _collections: RealmList<NavigationItemEntity> = RealmList<NavigationItemEntity>().apply { addAll(collections) }

    @Suppress("PropertyName")
    private var _subLabels: RealmList<String> = RealmList<String>().apply { addAll(subLabels) }

    /**
     * The getter's List type offers no add or remove, so callers change children only through the
     * constructor.
     */
    val children: List<NavigationItemEntity>
        get() = _children

    val featured: List<NavigationItemEntity>
        get() = _featured

    val collections: List<NavigationItemEntity>
        get() = _collections

    val subLabels: List<String>
        get() = _subLabels

    // Appends each source item to the target list and links it back to this item as its parent.
    private fun buildFrom(
        target: RealmList<NavigationItemEntity>,
        source: List<NavigationItemEntity>
    ): RealmList<NavigationItemEntity> = target.apply {
        source.forEach { child ->
            child.parent = this@NavigationItemEntity
            add(child)
        }
    }

    companion object {

        const val CLASS_ENTITY_NAME = "NavigationItemEntity"
        const val COLUMN_ID = "id"

        @JvmStatic
        fun migrate56To57(realm: DynamicRealm) {
            // The ?. skips the step if the schema has no class named CLASS_ENTITY_NAME. The field
            // name must match the property name.
            realm.schema[CLASS_ENTITY_NAME]?.addField(
                "backgroundImage",
                String::class.java
            )
        }

        @JvmStatic
        fun migrate57To58(realm: DynamicRealm) {
            val schema = realm.schema[CLASS_ENTITY_NAME]
            // Passing the class's own schema makes these list columns link back to
            // NavigationItemEntity, matching the private list fields.
            schema?.addRealmListField("_featured", schema)
            schema?.addRealmListField("_collections", schema)
            schema?.addField("color", String::class.java)
        }

        @JvmStatic
        fun migrate62to63(realm: DynamicRealm) {
            // javaObjectType maps to the boxed Boolean, so the edit column can hold null, as the
            // Boolean? property needs.
            realm.schema[CLASS_ENTITY_NAME]
                ?.addField("edit", Boolean::class.javaObjectType)
                ?.addField("link", String::class.java)
        }

        @JvmStatic
        fun migrate64to65(realm: DynamicRealm) {
            // Adds the string list behind subLabels under its private field name, _subLabels.
            realm.schema[CLASS_ENTITY_NAME]
                ?.addRealmListField("_subLabels", String::class.java)
                ?.addField("legalMessage", String::class.java)
                ?.addField("backgroundColor", String::class.java)
        }
    }
}
