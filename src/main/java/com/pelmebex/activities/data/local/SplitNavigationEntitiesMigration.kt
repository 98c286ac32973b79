/*
 * Holds Realm schema migration steps for navigation items, each run on a DynamicRealm for one
 * version bump. The steps from 16→17 to 54→55 build and adjust the NavigationItem class, whose
 * parent and menus fields point back to the same class to form a tree. Step 55→56 drops that class
 * and creates NavigationItemEntity, which links to a schema passed in by the caller.
 */
package com.pelmebex.activities.data.local

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema

class SplitNavigationEntitiesMigration {

    companion object {
        const val CLASS_NAME = "NavigationItem"
        const val CLASS_ENTITY_NAME = "NavigationItemEntity"
        const val COLUMN_ID = "id"
        const val COLUMN_TYPE_MENU = "typeMenu"
        const val TYPE_MENU_BRAND = "brand"
        const val TYPE_MENU_GROUP = "group"

        @JvmStatic
        fun migrate16To17(realm: DynamicRealm) {
            val schema = realm.schema.create(CLASS_NAME)
            // The primitive Boolean and Int fields become non-null Realm fields, while the String
            // and byte-array fields without REQUIRED stay nullable.
            schema.addField(COLUMN_ID, String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField(COLUMN_TYPE_MENU, String::class.java, FieldAttribute.REQUIRED)
                    .addField("typeSection", String::class.java, FieldAttribute.REQUIRED)
                    .addField("label", String::class.java, FieldAttribute.REQUIRED)
                    .addField("_gaEventBinary", ByteArray::class.java)
                    .addField("subLabel", String::class.java)
                    .addField("retroId", String::class.java)
                    .addField("defaultItem", Boolean::class.java)
                    .addField("level", Int::class.java)
                    .addRealmObjectField("parent", schema)
                    .addRealmListField("menus", schema)
        }

        @JvmStatic
        fun migrate18To19(realm: DynamicRealm) {
            // The ?. call skips this step when NavigationItem is absent from the schema.
            realm.schema.get(CLASS_NAME)?.addField("subBrandId", String::class.java)
        }

        @JvmStatic
        fun migrate19To20(realm: DynamicRealm) {
            realm.schema.get(CLASS_NAME)?.setRequired("typeSection", false)
        }

        @JvmStatic
        fun migrate51To52(realm: DynamicRealm) {
            // Deletes every NavigationItem object but keeps the class and its fields.
            realm.delete(CLASS_NAME)
        }

        @JvmStatic
        fun migrate54To55(realm: DynamicRealm) {
            // Objects are deleted first, so the primary key is removed and the required
            // orderInList field is added to an empty class.
            realm.delete(CLASS_NAME)
            realm.schema.get(CLASS_NAME)?.run {
                removePrimaryKey()
                addField("orderInList", Int::class.java, FieldAttribute.REQUIRED)
            }
        }

        @JvmStatic
        fun migrate55to56(realm: DynamicRealm, gaEventEntitySchema: RealmObjectSchema) {
            realm.delete(CLASS_NAME)
            // The class is dropped rather than renamed, so no NavigationItem data carries over.
            realm.schema.remove(CLASS_NAME)

            realm.schema.create(CLASS_ENTITY_NAME).apply {
                addField("id", String::class.java, FieldAttribute.REQUIRED)
                addField("title", String::class.java, FieldAttribute.REQUIRED)
                addField("itemKind", Long::class.java, FieldAttribute.REQUIRED)
                addRealmObjectField("gaEventEntity", gaEventEntitySchema)
                addField("subtitle", String::class.java)
                // _children and parent reference this same schema, so entities form a tree;
                // highlight uses the boxed Boolean and can therefore be null.
                addRealmListField("_children", this)
                addField("highlight", Boolean::class.javaObjectType)
                addField("subBrandId", String::class.java)
                addRealmObjectField("parent", this)
                addField("orderInList", Int::class.java, FieldAttribute.REQUIRED)
            }
        }
    }
}
