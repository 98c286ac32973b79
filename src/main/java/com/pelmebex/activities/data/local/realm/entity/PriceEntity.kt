/*
 * Embedded Realm model holding a garment's prices and currency, built from a domain GarmentPrice
 * and changed over time by migration helpers. migrate52to53 creates the schema with three fields,
 * migrate70to71 adds lowestPrice to it, and convertFromDynamic copies a dynamic price object into
 * a new embedded PriceEntity attached to a parent object.
 */
package com.pelmebex.activities.data.local.realm.entity

import com.pelmebex.core.domain.model.garment.GarmentPrice
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmModel
import io.realm.RealmObjectSchema
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class PriceEntity(
    var price: Double = 0.0,
    var originalPrice: Double = 0.0,
    var currencyCode: String? = null,
    var lowestPrice: Double = 0.0
) : RealmModel {

    companion object {

        @JvmStatic
        fun fromGarmentPrice(price: GarmentPrice): PriceEntity {
            // The domain names differ from the stored ones: actualPrice is kept as price and
            // crossedOutPrice as originalPrice.
            return PriceEntity(
                price = price.actualPrice,
                originalPrice = price.crossedOutPrice,
                currencyCode = price.currencyIso,
                lowestPrice = price.lowestPrice
            )
        }

        @JvmStatic
        fun migrate52to53(realm: DynamicRealm): RealmObjectSchema {
            return realm.schema.create("PriceEntity").apply {
                addField("price", Double::class.java, FieldAttribute.REQUIRED)
                addField("originalPrice", Double::class.java, FieldAttribute.REQUIRED)
                addField("currencyCode", String::class.java)
            }
        }

        @JvmStatic
        fun migrate70to71(realm: DynamicRealm) {
            // If the PriceEntity schema is absent the call does nothing, so it relies on
            // migrate52to53 having run earlier.
            realm.schema.get("PriceEntity")?.apply {
                addField("lowestPrice", Double::class.java)
            }
        }

        // Copies a dynamic price object into a new embedded PriceEntity under the given parent field
        fun convertFromDynamic(
            dynamicEntity: DynamicRealmObject?,
            parent: DynamicRealmObject,
            parentFieldName: String
        ) {
            // A null source leaves the parent's field unset instead of creating an empty embedded
            // object.
            if (dynamicEntity == null) { return }

            dynamicEntity.dynamicRealm
                .createEmbeddedObject("PriceEntity", parent, parentFieldName)
                .apply {
                    setDouble("price", dynamicEntity.getDouble("price"))
                    setDouble("originalPrice", dynamicEntity.getDouble("originalPrice"))
                    setString("currencyCode", dynamicEntity.getString("currencyCode"))
                }
        }
    }
}
