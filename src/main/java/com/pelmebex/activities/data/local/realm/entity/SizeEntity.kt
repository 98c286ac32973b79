/*
 * Embedded Realm model for a garment size, with an id defaulting to -1 and a text label. It is
 * built from a domain GarmentSize, its schema is created by migrate52to53, and convertFromDynamic
 * moves a legacy size object into a new embedded SizeEntity on a parent.
 */
package com.pelmebex.activities.data.local.realm.entity

import com.pelmebex.core.domain.model.garment.GarmentSize
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmModel
import io.realm.RealmObjectSchema
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class SizeEntity(
    var id: Int = -1,
    var label: String = ""
) : RealmModel {

    companion object {
        @JvmStatic
        fun fromGarmentSize(size: GarmentSize): SizeEntity {
            // The domain size's name is stored as label, and no stock information is kept.
            return SizeEntity(
                id = size.id,
                label = size.name
            )
        }

        @JvmStatic
        fun migrate52to53(realm: DynamicRealm): RealmObjectSchema {
            return realm.schema.create("SizeEntity").apply {
                addField("id", Int::class.java, FieldAttribute.REQUIRED)
                addField("label", String::class.java, FieldAttribute.REQUIRED)
            }
        }

        // Copies a legacy size object ("identifier", "labelSize") into a new embedded SizeEntity
        fun convertFromDynamic(
            dynamicEntity: DynamicRealmObject?,
            parent: DynamicRealmObject,
            parentFieldName: String
        ) {
            // With no legacy object, the parent's field is left empty.
            if (dynamicEntity == null) { return }

            dynamicEntity.dynamicRealm
                .createEmbeddedObject("SizeEntity", parent, parentFieldName)
                .apply {
                    setInt("id", dynamicEntity.getInt("identifier"))
                    setString("label", dynamicEntity.getString("labelSize"))
                }
        }
    }
}
