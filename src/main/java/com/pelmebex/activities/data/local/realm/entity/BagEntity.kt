/*
 * Stores one shopping-bag item in Realm as a snapshot of a garment: its reference, title, image,
 * chosen color and size, available colors, label, analytics category and brand. The companion
 * builds entities from favourites or from garment models, sorts bag queries, and holds schema and
 * data migrations on a DynamicRealm. migrate52To53 must create the BagEntity class before
 * migrateData52To53 copies rows into it from BagItem. setDefaultGlobalBrand53to54 needs that class
 * to exist and then adds the brand link. getClothingReference turns a stored item back into a
 * domain ClothingRef.
 */
package com.pelmebex.activities.data.local.realm.entity

import com.pelmebex.core.analytic.domain.category
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.Garment
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.domain.model.garment.fullColors
import com.pelmebex.core.domain.model.garment.searchSelfSize
import com.pelmebex.core.domain.model.garment.toSingleLabel

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObjectSchema
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.Date
import java.util.UUID

import timber.log.Timber

/**
 * The availableColors constructor parameter is not a property. It is only copied into the stored
 * _availableColors list when the object is built.
 */
@RealmClass
open class BagEntity(
    @PrimaryKey
    var id: String = generateDefaultId(),
    var reference: String = "",
    var title: String = "",
    var imageUrl: String = "",
    // todo migrate to selectedColorId
    var selectedColor: ColorEntity? = null,
    var selectedSize: SizeEntity? = null,
    availableColors: List<ColorEntity> = listOf(),
    var mark: String? = null,
    var analyticsFamily: String? = null,
    var itemStatus: Int = 0,
    var globalBrand: GlobalBrandEntity? = null,
    /**
     * Used to sort Bag items.
     */
    var modificationDate: Date = Date()
) : RealmModel {

    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_REFERENCE = "reference"

        /**
         * Dotted names are link paths. They let queries and sorts reach fields of the linked size,
         * color and brand objects.
         */
        const val COLUMN_SIZE_ID = "selectedSize.id"
        const val COLUMN_COLOR_ID = "selectedColor.id"
        const val COLUMN_ITEM_STATUS = "itemStatus"
        const val COLUMN_PARTNER_NAME = "globalBrand.name"
        const val COLUMN_PARTNER = "globalBrand.isPartner"
        const val COLUMN_MODIFICATION_DATE = "modificationDate"

        /**
         * Gives a random UUID. fromFavouriteEntity replaces it with the favourite's id, and
         * fromBagGarment overwrites it with storageId.
         */
        private fun generateDefaultId() = UUID.randomUUID().toString()

        // Sorts in place and returns the same query
        fun RealmQuery<BagEntity>.sorted(reversed: Boolean): RealmQuery<BagEntity> = apply {
            // Reversed flips the direction of each of the four keys.
            if (reversed) {
                sort(
                    arrayOf(COLUMN_PARTNER, COLUMN_PARTNER_NAME, COLUMN_MODIFICATION_DATE, COLUMN_REFERENCE),
                    arrayOf(Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.DESCENDING)
                )
            } else {
                // Items with isPartner false come before those with true. Within that, rows are
                // ordered by brand name A to Z, then newest modification first, then reference A
                // to Z as the final tie-breaker.
                sort(
                    arrayOf(COLUMN_PARTNER, COLUMN_PARTNER_NAME, COLUMN_MODIFICATION_DATE, COLUMN_REFERENCE),
                    arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING)
                )
            }
        }

        /**
         * Converts a Favourite Item to a Bag Item.
         */
        @JvmStatic
        fun fromFavouriteEntity(favouriteEntity: FavouriteEntity, selectedSize: SizeEntity?): BagEntity {
            // Keeps the favourite's id as the primary key. itemStatus falls back to 0 and
            // modificationDate to the current time.
            return BagEntity(
                id = favouriteEntity.id,
                reference = favouriteEntity.reference,
                title = favouriteEntity.title,
                imageUrl = favouriteEntity.imageUrl,
                selectedColor = favouriteEntity.selectedColor,
                selectedSize = selectedSize,
                availableColors = favouriteEntity.availableColors,
                mark = favouriteEntity.mark,
                analyticsFamily = favouriteEntity.analyticsFamily,
                globalBrand = favouriteEntity.globalBrand
            )
        }

        @JvmStatic
        fun fromBagGarment(garment: BagGarment): BagEntity {
            // Throws IllegalArgumentException when the garment has no selected color.
            val selectedColor = requireNotNull(garment.selectedColor)
            // The size is looked up only among the selected color's sizes. An unknown or missing
            // selectedSizeId therefore rejects the item.
            val selectedSize = selectedColor.searchSelfSize(garment.selectedSizeId)
                ?: throw IllegalArgumentException(
                    "You need to specify size in order to have valid Bag item"
                )

            // The fresh UUID from createFromGarmentColorAndSize is replaced by the garment's
            // storageId after construction.
            return createFromGarmentColorAndSize(garment, selectedColor, selectedSize).apply { id = garment.storageId }
        }

        @JvmStatic
        fun fromGarment(garment: ExtendedGarment): BagEntity {
            // Here the selected color needs no null check, and the entity keeps the newly
            // generated UUID.
            val selectedColor = garment.selectedColor
            val selectedSize = selectedColor.searchSelfSize(garment.selectedSizeId) ?: throw IllegalArgumentException(
                "You need to specify size in order to have valid Bag item"
            )

            return createFromGarmentColorAndSize(garment, selectedColor, selectedSize)
        }

        /**
         * The image URL comes from the selected color's FRONT image via getImageTypeOrMain. Every
         * full color of the garment becomes an available color, and itemStatus always starts at 0.
         */
        private fun createFromGarmentColorAndSize(garment: Garment, selectedColor: FullGarmentColor, selectedSize: GarmentSize): BagEntity {
            return BagEntity(
                id = generateDefaultId(),
                reference = garment.garmentId,
                title = garment.shortDescription,
                imageUrl = selectedColor.getImageTypeOrMain(GarmentImage.ImageType.FRONT).url,
                selectedColor = ColorEntity.fromGarmentColor(selectedColor),
                selectedSize = SizeEntity.fromGarmentSize(selectedSize),
                availableColors = garment.fullColors.map { ColorEntity.fromGarmentColor(it) },
                mark = garment.labels.toSingleLabel(),
                analyticsFamily = garment.analytics.category,
                itemStatus = 0,
                globalBrand = GlobalBrandEntity.fromGlobalBrand(garment.globalBrand)
            )
        }

        @JvmStatic
        fun setDefaultGlobalBrand53to54(realm: DynamicRealm, brandSchema: RealmObjectSchema, globalBrand: DynamicRealmObject) {
            // requireNotNull throws if the BagEntity class is missing from the schema, so this
            // must run after migrate52To53.
            requireNotNull(realm.schema.get("BagEntity"))
                .addRealmObjectField("globalBrand", brandSchema)
                .transform {
                    // Every existing row is linked to the same passed-in brand object.
                    it.setObject("globalBrand", globalBrand)
                }
        }

        @JvmStatic
        @Suppress("LongMethod")
        fun migrate52To53(realm: DynamicRealm, colorSchema: RealmObjectSchema, sizeSchema: RealmObjectSchema) {
            realm.schema.create("BagEntity")
                .apply {
                    // The REQUIRED string columns cannot hold null, while mark and analyticsFamily
                    // stay nullable to match the nullable Kotlin properties.
                    addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                    addField("reference", String::class.java, FieldAttribute.REQUIRED)
                    addField("title", String::class.java, FieldAttribute.REQUIRED)
                    addField("imageUrl", String::class.java, FieldAttribute.REQUIRED)

                    addField("mark", String::class.java)
                    addField("analyticsFamily", String::class.java)

                    addField("itemStatus", Int::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                    addField("modificationDate", Date::class.java, FieldAttribute.REQUIRED)

                    addRealmObjectField("selectedSize", sizeSchema)
                    // The column name matches the private _availableColors backing field, not the
                    // public availableColors getter.
                    addRealmListField("_availableColors", colorSchema)
                    addRealmObjectField("selectedColor", colorSchema)
                }
        }

        @JvmStatic
        @Suppress("SwallowedException")
        fun migrateData52To53(realm: DynamicRealm) {
            // Only BagItem rows whose wishItem is false are copied, and all other rows are left
            // out of BagEntity.
            realm.where("BagItem")
                .equalTo("wishItem", false)
                .findAll()
                .apply { load() }
                .forEach { item ->
                    val ref = item.getString("ref")
                    // The old row's id becomes the new primary key, so each migrated item keeps
                    // its identity.
                    val bag = realm.createObject("BagEntity", item.getString("id"))
                        .apply {
                            setString("reference", ref)
                            setString("title", item.getString("title"))
                            setString("imageUrl", item.getString("imageUrl"))

                            setString("mark", item.getString("mark"))
                            setString("analyticsFamily", item.getString("analyticsFamily"))

                            setDate("modificationDate", item.getDate("modificationDate"))
                            setInt("itemStatus", item.getInt("itemStatus"))

                            // The size conversion is outside the try below, so a failure here is
                            // not caught by it.
                            SizeEntity.convertFromDynamic(item.getObject("selectedSize"), this, "selectedSize")
                        }

                    // If any color fails to convert, the half-built bag row is deleted and logged.
                    // The migration then continues with the next item.
                    try {
                        ColorEntity.convertFromDynamic(item.getObject("selectedColor"), bag, "selectedColor")
                        item.getList("availableColors").forEach { colorObject ->
                            ColorEntity.convertFromDynamic(colorObject, bag, "_availableColors")
                        }
                    } catch (e: Throwable) {
                        Timber.e(
                            e,
                            "Failed to migrate pre-existing colors... forced discard of bag item on migration ref: $ref"
                        )
                        bag.deleteFromRealm()
                    }
                }
        }
    }

    /**
     * Rebuilds a domain color from the stored color, its id and the item's imageUrl. The result is
     * null when no color is selected.
     */
    private val selectedColorImpl: FullGarmentColor? get() = selectedColor?.let { it.toGarmentColor(it.id, imageUrl) }

    /**
     * A missing selected color gives the literal id "INVALID". The look id comes from the rebuilt
     * color and is null when there is no color.
     */
    fun getClothingReference(): ClothingRef = ClothingRef(
        reference,
        selectedColor?.id ?: "INVALID",
        selectedSize?.id,
        selectedColorImpl?.selectedLookId
    )

    // Stored Realm list, exposed read-only through availableColors
    private var _availableColors: RealmList<ColorEntity> = RealmList<ColorEntity>().apply { addAll(availableColors) }

    /**
     * Returns the live RealmList itself, typed as a read-only List.
     */
    val availableColors: List<ColorEntity>
        get() = _availableColors
}
