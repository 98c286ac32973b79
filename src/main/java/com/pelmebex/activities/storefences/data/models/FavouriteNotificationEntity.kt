/*
 * Defines the Realm record for a favourite-store notification and the schema steps that bring
 * older databases up to date. Each instance gets its own random string primary key. The two
 * migrations must run in order: the first creates the table with id, store id and date, and the
 * second adds the read flag and store address to that table.
 */
package com.pelmebex.activities.storefences.data.models

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.UUID

@RealmClass
open class FavouriteNotificationEntity(
    var storeId: String = "",
    var storeAddress: String = "",
    var date: Date = Date(),
    var read: Boolean = false
) : RealmModel {

    /**
     * Set per instance at construction and hidden from callers, so the mappers never copy it.
     */
    @PrimaryKey
    private var id: String = UUID.randomUUID().toString()

    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_STORE_ID = "storeId"
        const val COLUMN_DATE = "date"
        const val COLUMN_READ = "read"
        const val COLUMN_STORE_ADDRESS = "storeAddress"

        @JvmStatic
        fun migrate32To33(realm: DynamicRealm) {
            // create favourite notification schema
            realm.schema
                .create("FavouriteNotificationEntity").apply {
                    addField(COLUMN_ID, String::class.java, FieldAttribute.PRIMARY_KEY)
                    addField(COLUMN_STORE_ID, String::class.java, FieldAttribute.REQUIRED)
                    addField(COLUMN_DATE, Date::class.java, FieldAttribute.REQUIRED)
                }
        }

        // Throws if the table is missing, so it depends on migrate32To33 having run first.
        @JvmStatic
        fun migrate33To34(realm: DynamicRealm) {
            // add read flag and store address to the existing schema
            realm.schema
                .get("FavouriteNotificationEntity")!!.apply {
                    addField(COLUMN_READ, Boolean::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                    addField(COLUMN_STORE_ADDRESS, String::class.java, FieldAttribute.REQUIRED)
                }
        }
    }
}
