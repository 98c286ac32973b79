/*
 * Describes a Realm-stored shop and the dynamic-schema migrations that shaped its table.
 * Bundle-backed properties are delegated to a ByteArrayBackedBundleProvider, and the init hook
 * ties that provider to the bundleData blob, so delegated values live in that column. Shops are
 * built either empty, as Realm does, or from a ShopEntityBuilder after its createShop has prepared
 * the analytic. The companion's migrations each expect the schema left by an earlier step, using
 * the m-prefixed column names until migrate43To44 renames them and folds the analytic tag into
 * bundleData.
 */
package com.pelmebex.activities.data.local.entity

import com.google.common.collect.Iterators
import com.pelmebex.activities.data.local.realm.ByteArrayBackedBundleProvider
import com.pelmebex.core.delegates.BundleProvider
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import timber.log.Timber

@RealmClass
open class Shop(
    @Ignore private val _dataStorageBridge: ByteArrayBackedBundleProvider
) : RealmModel, BundleProvider by _dataStorageBridge {

    /**
     * Realm builds model instances through a no-argument constructor, so this one supplies a fresh
     * provider.
     */
    constructor() : this(ByteArrayBackedBundleProvider())

    /**
     * builder.analytic throws unless createShop has set it, and a null logoResource fails
     * requireNotNull, so this only succeeds through createShop after setLogoUrl. An empty family
     * list leaves mBrandFamilies null, which brandFamilies reports as an empty list.
     */
    constructor(builder: ShopEntityBuilder) : this() {
        shopId = builder.shopId
        isDefault = builder.isDefault
        displayOrder = builder.displayOrder
        logoUrl = requireNotNull(builder.logoResource)
        label = builder.fastMenuText
        if (builder.mFamilies.isNotEmpty()) {
            val realmModels = RealmList<BrandFamily>()
            realmModels.addAll(builder.mFamilies)
            mBrandFamilies = realmModels
        }

        shopAnalytic = builder.analytic
    }

    @PrimaryKey
    var shopId: String = ""
        private set

    var displayOrder: Int = 0
    var bundleData: ByteArray = ByteArray(0)
        private set
    var isDefault: Boolean = false
        private set
    var label: String = ""
        private set
    var logoUrl: String = ""
        private set

    private var mBrandFamilies: RealmList<BrandFamily>? = null

    val brandFamilies: List<BrandFamily> get() = mBrandFamilies ?: emptyList()

    /**
     * Returns the first family whose retroId equals the argument, or null when none match,
     * including when there are no families.
     */
    fun getBrandFamily(retroId: String): BrandFamily? =
        Iterators.find(brandFamilies.iterator(), { retroId == it?.retroId }, null)

    /**
     * Ignoring the delegate field keeps Realm from treating the delegate object as a column.
     */
    @delegate:Ignore var shopAnalytic by brandAnalyticStorage()

    // The bundle contents are stored in and read from bundleData
    init {
        // Passing the bundleData property reference lets the provider read and write the blob
        // through this entity's own field.
        _dataStorageBridge.setupPropertyOwner(PropertyBasedByteArrayProvider(this, Shop::bundleData))
    }

    @Deprecated("Use BrandAnalytic", replaceWith = ReplaceWith("shopAnalytic.analyticTag"))
    val analyticTag: String get() = shopAnalytic.analyticTag

    override fun toString(): String {
        return "Shop{$shopId} = $label"
    }


    companion object {
        const val COLUMN_SHOP_ID = "shopId"
        const val COLUMN_DEFAULT = "isDefault"
        const val COLUMN_DISPLAY_ORDER = "displayOrder"

        @JvmStatic
        fun defineRealmSchemaV6(realm: DynamicRealm) {
            // Creates the table with the old m-prefixed column names that the later migrations
            // rename or remove.
            realm.schema.create("Shop")
                    .addField("mShopId", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("mFastMenuText", String::class.java)
                    .addField("mDefault", Boolean::class.java)
                    .addField("mDisplayOrder", Int::class.java)
                    .addField("mEnabled", Boolean::class.java)
                    .addField("mDrawableResource", String::class.java)
                    .addField("mDisplayType", Int::class.javaPrimitiveType)
                    .addField("mAnalyticTag", String::class.java)
                    .addField("mLogoResource", String::class.java)
        }

        /**
         * The nina and nino analytics are captured while rows are transformed, then handed to the
         * BrandFamily migration.
         */
        @JvmStatic fun migrate43To44(realm: DynamicRealm) {
            var ninaAnalytic: BrandAnalytic? = null
            var ninoAnalytic: BrandAnalytic? = null

            var shopCount = 0
            val migrator = BrandAnalyticMigrator()


            realm.schema[Shop::class.java.simpleName]?.apply {
                val oldFields = fieldNames

                // Every optional column except the family list becomes required before the migration
                val toUpdate = oldFields.filterNot { fieldName -> fieldName == "mBrandFamilies" || isRequired(fieldName) }
                // Existing optional columns are marked required before the new required blob
                // column is added.
                toUpdate.forEach { setRequired(it, true) }

                // For each row, the blob is built from its retroId and mAnalyticTag, after which
                // those source columns and mEnabled are dropped.
                addField(Shop::bundleData.name, ByteArray::class.java, FieldAttribute.REQUIRED)
                        .renameField("mShopId", "shopId")
                        .renameField("mLogoUrl", "logoUrl")
                        .renameField("mDisplayOrder", "displayOrder")
                        .renameField("mLabel", "label")
                        .renameField("mDefault", "isDefault")
                        .transform { shop ->
                            ++shopCount
                            shop.getString("retroId").run {
                                shop.setBlob(Shop::bundleData.name,
                                        migrator.migrateTopAnalytic(
                                                this,
                                                shop.getString("mAnalyticTag"),
                                                gatherer = {
                                                    when (brandId) {
                                                        "nina" -> ninaAnalytic = this
                                                        "nino" -> ninoAnalytic = this
                                                    }
                                                }
                                        )
                                )
                            }
                        }
                        .removeField("mEnabled")
                        .removeField("retroId")
                        .removeField("mAnalyticTag")
            }

            // A missing sub-brand analytic is only logged and the migration continues; shopCount
            // shows whether the table was empty.
            if (ninaAnalytic == null || ninoAnalytic == null) {
                Timber.e(BadHypothesisMigrationException("We're migrating without info of subbrands, " +
                        "That should only be possible if no shops. Shopcount = $shopCount"),
                        "Migrating with missing data, log for hypothesis validation")
            }

            BrandFamily.migrate43To44(realm, ninaAnalytic, ninoAnalytic)
        }

        @JvmStatic fun migrateSchemaToV7(realm: DynamicRealm) {
            // Rows are deleted first so the renamed columns and the new family list start from an
            // empty table.
            realm.delete("Shop")
            // The BrandFamily schema returned here is needed as the element type of the list
            // column added below.
            val brandFamiliesSchema = BrandFamily.migrate6To7(realm)
            realm.schema[Shop::class.java.simpleName]!!
                    .renameField("mFastMenuText", "mLabel")
                    .renameField("mLogoResource", "mLogoUrl")
                    .removeField("mDisplayType")
                    .removeField("mDrawableResource")
                    .addRealmListField("mBrandFamilies", brandFamiliesSchema)
        }

        @Suppress("unused")
        @JvmStatic fun migrate16To17(realm: DynamicRealm) {
            // Adds retroId and fills it in every row with that row's mShopId.
            realm.schema[Shop::class.java.simpleName]!!
                    .addField("retroId", String::class.java)
                    .transform { shop -> shop.setString("retroId", shop.getString("mShopId")) }
        }
    }

}
