/*
 * Realm model for a garment's brand, keyed by the brand name, with a converter from the domain
 * GlobalBrand and two dynamic-schema migration helpers that build the table and seed a default
 * row. The migration helpers must run in order: createTable53To54 creates the schema that
 * createDefaultGlobalBrand53to54 then fills.
 */
package com.pelmebex.activities.data.local.realm.entity

import com.pelmebex.core.domain.model.garment.GlobalBrand
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmModel
import io.realm.RealmObjectSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class GlobalBrandEntity(

    @PrimaryKey
    var id: String = DEFAULT_GLOBAL_BRAND_NAME,

    var name: String = "",

    var isPartner: Boolean = false

) : RealmModel {

    companion object {

        const val DEFAULT_GLOBAL_BRAND_NAME = "Mango"

        @JvmStatic
        fun fromGlobalBrand(globalBrand: GlobalBrand): GlobalBrandEntity {
            // The brand name doubles as the primary key, so two brands with the same name map to
            // the same row.
            return GlobalBrandEntity(
                id = globalBrand.name,
                name = globalBrand.name,
                isPartner = globalBrand.isPartner
            )
        }

        @JvmStatic
        fun createTable53To54(realm: DynamicRealm): RealmObjectSchema {
            return realm.schema.create("GlobalBrandEntity").apply {
                addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                addField("name", String::class.java, FieldAttribute.REQUIRED)
                addField("isPartner", Boolean::class.java, FieldAttribute.REQUIRED)
            }
        }

        @JvmStatic
        fun createDefaultGlobalBrand53to54(realm: DynamicRealm): DynamicRealmObject {
            // The default row uses the same constant for its key and its name, matching the
            // property defaults of the class.
            val default = realm.createObject("GlobalBrandEntity", DEFAULT_GLOBAL_BRAND_NAME).apply {
                setString("name", DEFAULT_GLOBAL_BRAND_NAME)
                setBoolean("isPartner", false)
            }
            return requireNotNull(default)
        }
    }

    override fun toString(): String {
        return "GlobalBrandEntity(id='$id', name='$name', isPartner=$isPartner)"
    }

}
