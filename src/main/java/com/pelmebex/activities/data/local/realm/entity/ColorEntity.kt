/*
 * Defines an embedded Realm object holding one garment colour, with its price, an optional look id
 * and two size lists, together with the migration steps that create and extend its schema.
 * fromGarmentColor builds it from a domain colour. migrate52to53 creates the class schema.
 * convertFromDynamic then copies each old dynamic colour into a new embedded object and hands the
 * nested price and sizes to PriceEntity and SizeEntity. migrate61to62 later adds the look field.
 * Schema field names are taken from Kotlin property names, so renaming a property changes the
 * stored field name.
 */
package com.pelmebex.activities.data.local.realm.entity

import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.SelfSize
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObjectSchema
import io.realm.annotations.RealmClass
import kotlin.jvm.JvmStatic

/**
 * Being embedded, a ColorEntity exists only inside a parent object's field and has no identity of
 * its own.
 */
@RealmClass(embedded = true)
open class ColorEntity(
    var id: String = "",
    var name: String = "",
    var iconUrl: String = "",
    var price: PriceEntity? = null,
    availableSizes: List<SizeEntity> = emptyList(),
    sizes: List<SizeEntity> = emptyList(),
    var look: String? = null,
) : RealmModel {

    // Realm persists the size lists through these backing fields
    private var _availableSizes: RealmList<SizeEntity> = RealmList<SizeEntity>().apply { addAll(availableSizes) }
    private var _sizes: RealmList<SizeEntity> = RealmList<SizeEntity>().apply { addAll(sizes) }

    /**
     * Returns the backing RealmList itself, typed as a read-only List.
     */
    val availableSizes: List<SizeEntity>
        get() = _availableSizes

    val sizes: List<SizeEntity>
        get() = _sizes

    companion object {
        private const val CLASS_NAME = "ColorEntity"

        /**
         * Only SelfSize entries are kept. availableSizes also drops those without stock, so three
         * SelfSizes with one out of stock give 3 sizes and 2 available sizes.
         */
        fun fromGarmentColor(color: FullGarmentColor): ColorEntity {
            return ColorEntity(
                id = color.id,
                name = color.name,
                iconUrl = color.iconUrl,
                price = PriceEntity.fromGarmentPrice(color.price),
                availableSizes = color.sizes
                    .filterIsInstance<SelfSize>()
                    .filter { it.hasStock }
                    .map { SizeEntity.fromGarmentSize(it) },
                sizes = color.sizes
                    .filterIsInstance<SelfSize>()
                    .map { SizeEntity.fromGarmentSize(it) },
                look = color.selectedLookId
            )
        }

        /**
         * Lets the migration be called as a static method from Java code.
         */
        @JvmStatic
        fun migrate52to53(
            realm: DynamicRealm,
            priceSchema: RealmObjectSchema,
            sizeSchema: RealmObjectSchema
        ): RealmObjectSchema {
            // Creates the schema without look, which migrate61to62 adds afterwards.
            val schema = realm.schema.create(CLASS_NAME).apply {
                addField(ColorEntity::id.name, String::class.java, FieldAttribute.REQUIRED)
                addField(ColorEntity::name.name, String::class.java, FieldAttribute.REQUIRED)
                addField(ColorEntity::iconUrl.name, String::class.java, FieldAttribute.REQUIRED)
                addRealmObjectField(ColorEntity::price.name, priceSchema)
                // List fields use the private backing-field names, because those are what Realm
                // persists.
                addRealmListField(ColorEntity::_availableSizes.name, sizeSchema)
                addRealmListField(ColorEntity::_sizes.name, sizeSchema)
            }
            return schema
        }

        fun convertFromDynamic(
            dynamicEntity: DynamicRealmObject?,
            parent: DynamicRealmObject,
            parentFieldName: String
        ) {
            // A null old object leaves the parent's field unset.
            if (dynamicEntity == null)
                return
            val colorObject =
                dynamicEntity.dynamicRealm.createEmbeddedObject(CLASS_NAME, parent, parentFieldName).apply {
                    // The old schema named these fields idColor and urlColor. Name falls back to
                    // an empty string because the new field is REQUIRED.
                    setString(ColorEntity::id.name, dynamicEntity.getString("idColor"))
                    setString(ColorEntity::name.name, dynamicEntity.getString(ColorEntity::name.name) ?: "")
                    setString(ColorEntity::iconUrl.name, dynamicEntity.getString("urlColor"))
                }
            PriceEntity.convertFromDynamic(
                dynamicEntity.getObject(ColorEntity::price.name),
                colorObject,
                ColorEntity::price.name
            )
            // Each old size is recreated as an embedded object in the matching backing list of the
            // new colour.
            dynamicEntity.getList("availableSizes").forEach { size ->
                SizeEntity.convertFromDynamic(size, colorObject, "_availableSizes")
            }
            dynamicEntity.getList("sizes").forEach { size ->
                SizeEntity.convertFromDynamic(size, colorObject, "_sizes")
            }
        }

        @JvmStatic
        fun migrate61to62(realm: DynamicRealm) {
            // The field is added as a nullable String, so existing colours read a null look.
            // Nothing happens if the class is absent.
            realm.schema.get(CLASS_NAME)?.addField(ColorEntity::look.name, String::class.java)
        }
    }

}
