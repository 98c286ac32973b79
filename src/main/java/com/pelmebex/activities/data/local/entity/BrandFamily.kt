/*
 * Defines a Realm-stored brand family whose scalar fields are Realm columns and whose analytic
 * data sits behind a BundleProvider tied to the byteData column. The init block gives the bundle
 * provider an accessor that reads and writes byteData through a property reference. Callers
 * construct an instance, then call assignParentAnalytic; analyticsLabel reads back the resulting
 * analytic. The companion holds this table's schema migrations, from creation with prefixed fields
 * to renaming them and folding the analytics label into byteData.
 */
package com.pelmebex.activities.data.local.entity

import com.pelmebex.activities.data.local.realm.ByteArrayBackedBundleProvider
import com.pelmebex.core.delegates.BundleProvider
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmModel
import io.realm.RealmObjectSchema
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import timber.log.Timber

@RealmClass
open class BrandFamily(
        @Ignore private val byteArrayBackedBundleProvider: ByteArrayBackedBundleProvider)
    : RealmModel, BundleProvider by byteArrayBackedBundleProvider {

    @delegate:Ignore
    var shopAnalytic: BrandAnalytic by brandAnalyticStorage()

    constructor() : this(byteArrayBackedBundleProvider = ByteArrayBackedBundleProvider())

    constructor(id: String,
                familyName: String,
                label: String,
                subLabel: String,
                retroId: String,
                analyticLabel: String) : this(byteArrayBackedBundleProvider = ByteArrayBackedBundleProvider()) {

        // This body runs after the init block, so these assignments replace its empty defaults.
        this.id = id
        this.familyName = familyName
        this.label = label
        this.subLabel = subLabel
        this.retroId = retroId
        // The label is not a column; it is held only until assignParentAnalytic turns it into the
        // analytic.
        deferredLabel = analyticLabel
    }

    /**
     * Call only after construction, since retroId and the deferred label both feed the sub-level
     * analytic built from the parent.
     */
    fun assignParentAnalytic(parentAnalytic: BrandAnalytic) {
        shopAnalytic = BrandAnalytic.createForSubLevel(parentAnalytic, retroId, deferredLabel)
    }

    var id: String
        private set
    var familyName: String
        private set

    var label: String
        private set

    var subLabel: String
        private set

    /**
     * Derived on every read from shopAnalytic, so it follows the last assigned analytic, not a
     * stored column.
     */
    val analyticsLabel: String
            get() = shopAnalytic.analyticTag

    var retroId: String
        private set

    var byteData: ByteArray
        private set

    @Ignore
    private var deferredLabel: String

    init {
        id = ""
        familyName = ""
        label = ""
        subLabel = ""
        retroId = ""
        byteData = byteArrayOf()
        deferredLabel = ""
        // The provider gets this instance and the byteData property, so its byteArray reads and
        // writes this object's column.
        byteArrayBackedBundleProvider.setupPropertyOwner(PropertyBasedByteArrayProvider(this, BrandFamily::byteData))
    }


    companion object {
        private const val CLASS_NAME = "BrandFamily"

        @JvmStatic
        fun migrate16To17(realm: DynamicRealm) {
            realm.schema.get(CLASS_NAME)
                .let {
                    // Each existing row copies its mId into the new retroId column.
                    it!!.addField("retroId", String::class.java)
                        .transform { obj -> obj.setString("retroId", obj.getString("mId")) }
                }
        }

        @JvmStatic
        fun migrate22to23(realm: DynamicRealm) {
            realm.schema.get(CLASS_NAME)
                .let {
                    it!!.addField("mSubLabel", String::class.java)
                    it.addField("mLabel", String::class.java)
                }
        }

        @JvmStatic
        fun migrate37To38(realm: DynamicRealm) {
            realm.schema.get(CLASS_NAME)
                .let {
                    it!!.addField("analyticsLabel", String::class.java)
                }
        }

        /**
         * Makes all fields required, renames the legacy prefixed fields and moves the analytics
         * label into [byteData]. Does nothing if the table does not exist.
         */
        fun migrate43To44(realm: DynamicRealm, ninaTop: BrandAnalytic?, ninoTop: BrandAnalytic?) {
            val analyticsMigrator = BrandAnalyticMigrator()
            // The safe call turns the whole step into a no-op when the table is missing, unlike
            // the earlier migrations, which fail on !!.
            realm.schema.get(CLASS_NAME)
                ?.let { schema ->
                    val nullabeFields = schema.fieldNames.filterNot { schema.isRequired(it) }
                    nullabeFields.forEach { schema.setRequired(it, true) }
                    schema.addField("byteData", ByteArray::class.java, FieldAttribute.REQUIRED)
                        .renameField("mId", "id")
                        .renameField("mFamilyName", "familyName")
                        .renameField("mLabel", "label")
                        .renameField("mSubLabel", "subLabel")
                        // the top node is picked by retroId; without one the byte data stays empty
                        .transform { obj ->
                            val retroId = obj.getString("retroId")
                            // The old label must be read here, because removeField drops its
                            // column only after this transform.
                            val analyticsLabel = obj.getString("analyticsLabel")
                            // Only the exact retroId "nino" selects ninoTop; any other value, such
                            // as "abc", selects ninaTop.
                            val topNodeAnalytic = if (retroId == "nino") ninoTop else ninaTop
                            val migratedAnalytic = topNodeAnalytic?.let {
                                analyticsMigrator.migrateBrandAnalytic(it, retroId!!, analyticsLabel!!)
                            }
                            // If the chosen top analytic is null, the row gets an empty array
                            // instead of migrated data.
                            obj.setBlob("byteData", migratedAnalytic ?: byteArrayOf())
                        }
                        .removeField("analyticsLabel")
                }
        }

        /**
         * Checks whether the 43 to 44 schema changes are present and, if they are not, applies
         * them again with empty byte data.
         */
        @JvmStatic
        fun migrate44To45(realm: DynamicRealm) {
            realm.schema[CLASS_NAME].let { schema ->

                requireNotNull(schema) {"The table exist for sure, otherwise you misspelled"}

                // byteData being present while these legacy prefixed fields are gone counts as
                // proof that 43 to 44 already ran.
                if (schema.hasField("byteData") && !schema.hasField("mId") &&
                    !schema.hasField("mFamilyName") && !schema.hasField("mSubLabel")) {
                    Timber.i("Table has been successfully migrated in past attempt 43 -> 44")
                } else {
                    Timber.i("Ok, previous migration did fail (did not execute because null analytics). Create migration now")
                    // These are the same schema steps as migrate43To44, but with no top analytics,
                    // so every row gets empty byteData.
                    val nullabeFields = schema.fieldNames.filterNot { schema.isRequired(it) }
                    nullabeFields.forEach { schema.setRequired(it, true) }
                    schema.addField("byteData", ByteArray::class.java, FieldAttribute.REQUIRED)
                        .renameField("mId", "id")
                        .renameField("mFamilyName", "familyName")
                        .renameField("mLabel", "label")
                        .renameField("mSubLabel", "subLabel")
                        .transform { obj -> obj.setBlob("byteData", byteArrayOf()) }
                        .removeField("analyticsLabel")
                }
            }
        }

        /**
         * Creates the table with just the two prefixed columns that later migrations extend and
         * rename.
         */
        fun migrate6To7(realm: DynamicRealm): RealmObjectSchema =
            realm.schema.create(CLASS_NAME)
                .addField("mId", String::class.java)
                .addField("mFamilyName", String::class.java)

    }
}
