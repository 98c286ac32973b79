/*
 * Stores a favourited garment as a Realm object and builds it from a garment, a remote favourite
 * item or a bag entity. The companion also holds the column-name strings used in queries, a sort
 * extension that orders by modification date and then by reference, and the Realm migration steps
 * for this type. Those steps create the schema (52→53), copy wish-listed BagItem rows into it, add
 * the globalBrand link (53→54) and add selectedSize (65→66). Available colors live in a private
 * RealmList that is exposed read-only as a List.
 */
package com.pelmebex.activities.data.local.realm.entity

import com.pelmebex.activities.favourites.data.remote.FavouriteItem
import com.pelmebex.core.analytic.domain.category
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.fullColors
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
import timber.log.Timber
import java.util.Date
import java.util.UUID

/**
 * Every constructor parameter has a default, so FavouriteEntity() can be called with no arguments,
 * which fromFavouriteItem relies on before setting its fields one by one.
 */
@RealmClass
open class FavouriteEntity(
    id: String = generateDefaultId(),
    reference: String = "",
    title: String = "",
    imageUrl: String = "",
    selectedColor: ColorEntity? = null,
    availableColors: List<ColorEntity> = listOf(),
    mark: String? = null,
    analyticsFamily: String? = null,
    globalBrand: GlobalBrandEntity? = null,
    modificationDate: Date = Date(),
    selectedSize: Int = -1
) : RealmModel {
    @PrimaryKey
    var id: String = id
    var reference: String = reference
    var title: String = title
    var imageUrl: String = imageUrl
    var selectedColor: ColorEntity? = selectedColor
    var mark: String? = mark
    var analyticsFamily: String? = analyticsFamily
    var globalBrand: GlobalBrandEntity? = globalBrand
    var modificationDate: Date = modificationDate
    /**
     * The type is inferred as Int, and -1 stands for no size. fromBagEntity and migrate65To66 both
     * fall back to this value.
     */
    var selectedSize= selectedSize

    /**
     * The reference is rebuilt on each access, and a missing selected color becomes the id
     * "INVALID". For example, reference "123" with no color and size -1 gives ClothingRef("123",
     * "INVALID", -1).
     */
    val clothingReference get() = ClothingRef(reference, selectedColor?.id ?: "INVALID", selectedSize)

    // backing list, stored by Realm as "_availableColors"
    private var _availableColors: RealmList<ColorEntity> = RealmList<ColorEntity>().apply { addAll(availableColors) }

    // public getter for the list of available colors
    val availableColors: List<ColorEntity> get() = _availableColors

    override fun toString(): String {
        return "FavouriteEntity(id='$id', clothingReference=$clothingReference,title='$title', mark=$mark )"
    }

    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_REFERENCE = "reference"
        /**
         * These dotted paths let queries filter on fields of the linked ColorEntity and
         * GlobalBrandEntity.
         */
        const val COLUMN_COLOR_ID = "selectedColor.id"
        const val COLUMN_PARTNER = "globalBrand.isPartner"
        private const val COLUMN_MODIFICATION_DATE = "modificationDate"
        private fun generateDefaultId() = UUID.randomUUID().toString()

        /**
         * The garment's selected color is the receiver of run, so this refers to that color. Each
         * call generates a fresh random id, and modificationDate defaults to the current time.
         */
        fun fromGarment(garment: ExtendedGarment) = garment.selectedColor.run {
            FavouriteEntity(
                id = generateDefaultId(),
                reference = garment.garmentId,
                title = garment.shortDescription,
                imageUrl = garment.mainImage.url,
                selectedColor = ColorEntity.fromGarmentColor(this),
                availableColors = garment.fullColors.map { ColorEntity.fromGarmentColor(it) },
                mark = garment.labels.toSingleLabel(),
                analyticsFamily = garment.analytics.category,
                globalBrand = GlobalBrandEntity.fromGlobalBrand(garment.globalBrand),
                selectedSize = garment.selectedSizeId
            )
        }

        @JvmStatic
        fun fromFavouriteItem(favouriteItem: FavouriteItem): FavouriteEntity {
            // The id is random and globalBrand stays null. The favourite's single color is used
            // both as the selected color and as the only available color. mark is the first entry
            // of marcas, or null when that list is empty.
            return FavouriteEntity().also {
                it.imageUrl = favouriteItem.imageUrl
                it.title = favouriteItem.name
                it.selectedColor = ColorEntity.fromGarmentColor(favouriteItem.colorItem)
                it.selectedSize = favouriteItem.sizeId
                it._availableColors.add(ColorEntity.fromGarmentColor(favouriteItem.colorItem))
                it.reference = favouriteItem.productRef.reference
                it.mark = favouriteItem.marcas.firstOrNull()
                it.analyticsFamily = favouriteItem.analytics.category
                it.modificationDate = favouriteItem.modificationDate

            }
        }

        /**
         * The favourite reuses the bag entity's id as its primary key. selectedSize takes the bag
         * size's id, or -1 when the bag has no size, and modificationDate is set to the current
         * time.
         */
        fun fromBagEntity(bagEntity: BagEntity): FavouriteEntity       =
        FavouriteEntity(
            id = bagEntity.id,
            reference = bagEntity.reference,
            title = bagEntity.title,
            imageUrl = bagEntity.imageUrl,
            selectedColor = bagEntity.selectedColor,
            availableColors = bagEntity.availableColors,
            mark = bagEntity.mark,
            analyticsFamily = bagEntity.analyticsFamily,
            globalBrand = bagEntity.globalBrand,
            selectedSize = bagEntity.selectedSize?.id ?: -1
        )

        /**
         * With reversed false, the newest items come first and ties are broken by reference A→Z.
         * Setting reversed to true flips both sort directions.
         */
        fun RealmQuery<FavouriteEntity>.sorted(reversed: Boolean) = if (reversed) this.sort(
            arrayOf(
                COLUMN_MODIFICATION_DATE,
                COLUMN_REFERENCE
            ), arrayOf(Sort.ASCENDING, Sort.DESCENDING)
        ) else this.sort(
            arrayOf(
                COLUMN_MODIFICATION_DATE,
                COLUMN_REFERENCE
            ), arrayOf(Sort.DESCENDING, Sort.ASCENDING)
        )

        @JvmStatic
        fun setDefaultGlobalBrand53to54(
            realm: DynamicRealm,
            brandSchema: RealmObjectSchema,
            globalBrand: DynamicRealmObject
        ) {
            // Adds the globalBrand link column and points every existing favourite at the same
            // given globalBrand object. requireNotNull throws if the FavouriteEntity schema does
            // not exist.
            requireNotNull(realm.schema.get("FavouriteEntity")).addRealmObjectField(
                "globalBrand",
                brandSchema
            ).transform { obj: DynamicRealmObject ->
                obj.setObject(
                    "globalBrand",
                    globalBrand
                )
            }
        }

        @JvmStatic
        fun migrate52To53(realm: DynamicRealm, colorSchema: RealmObjectSchema) {
            // The schema must be created before migrateData52To53, which creates FavouriteEntity
            // objects. Field names must match the class properties, including "_availableColors"
            // for the backing list. globalBrand and selectedSize are added by later migrations.
            realm.schema.create("FavouriteEntity").also {
                it.addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                it.addField("reference", String::class.java, FieldAttribute.REQUIRED)
                it.addField("title", String::class.java, FieldAttribute.REQUIRED)
                it.addField("imageUrl", String::class.java, FieldAttribute.REQUIRED)
                it.addField("mark", String::class.java)
                it.addField("analyticsFamily", String::class.java)
                it.addField("modificationDate", Date::class.java, FieldAttribute.REQUIRED)
                it.addRealmListField("_availableColors", colorSchema)
                it.addRealmObjectField("selectedColor", colorSchema)
            }
        }

        @JvmStatic
        fun migrateData52To53(realm: DynamicRealm) {
            // Only BagItem rows flagged as wishItem are copied. Each new favourite keeps the
            // BagItem id as its primary key, and the row's "ref" becomes its reference.
            val favourites = realm.where("BagItem").equalTo("wishItem",true).findAll()
            favourites.load()
            favourites.forEach {
                val reference = it.getString("ref")
                val fav = realm.createObject("FavouriteEntity", it.getString("id")).also { fv ->
                    fv.setString("reference", reference)
                    fv.setString("title", it.getString("title"))
                    fv.setString("imageUrl", it.getString("imageUrl"))
                    fv.setString("mark", it.getString("mark"))
                    fv.setString("analyticsFamily", it.getString("analyticsFamily"))
                    fv.setDate("modificationDate", it.getDate("modificationDate"))
                }
                try {
                    // The colors are converted only after the object exists, because
                    // convertFromDynamic attaches them to fav. That is why the catch block deletes
                    // the whole object rather than leaving a favourite with missing colors.
                    ColorEntity.convertFromDynamic(it.getObject("selectedColor"), fav, "selectedColor")

                    for (item in it.getList("availableColors")) {
                        ColorEntity.convertFromDynamic(item, fav, "_availableColors")
                    }
                }catch (e:Throwable){
                    // a favourite whose colors can't be converted is dropped
                    Timber.e(e, "Failed to migrate pre-existing colors... forced discard of favourite on migration ref: $reference")
                    fav.deleteFromRealm()
                }

            }
        }

        @JvmStatic
        fun migrate65To66(realm: DynamicRealm) {
            // skipped when the FavouriteEntity schema doesn't exist yet
            if(realm.schema.get("FavouriteEntity")!= null) {
                // Existing rows get -1, the same no-size value the constructor uses.
                realm.schema.get("FavouriteEntity")!!.addField("selectedSize", Int::class.java)
                    .transform { obj: DynamicRealmObject ->
                        obj.setInt("selectedSize", -1)
                    }
            }
        }
    }


}
