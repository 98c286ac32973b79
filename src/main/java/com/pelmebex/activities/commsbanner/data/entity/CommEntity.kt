/*
 * Defines the Realm-stored comm record, keyed by its type string, with an optional expiration date
 * and an enabled flag. It also holds schema migration steps that create the class and later change
 * one column.
 */
package com.pelmebex.activities.commsbanner.data.entity

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.Date

import kotlin.jvm.JvmStatic

@RealmClass
@Suppress("DEPRECATION")
open class CommEntity (
        @PrimaryKey
        var type: String = "",
        var expirationDate: Date? = null ,
        var enabled: Boolean = true

): RealmModel {


    companion object {
        private const val CLASS_NAME = "CommEntity"

        const val COLUMN_TYPE = "type"
        private const val COLUMN_EXPIRATION_DATE = "expirationDate"
        private const val COLUMN_ENABLED = "enabled"

        /**
         * Creates the class with type as a required primary key, an expirationDate column and a
         * required enabled flag. It must run before migrate67To68, which only changes the column
         * when this class exists.
         */
        @JvmStatic
        fun migrate63to64(realm: DynamicRealm) {

            realm.schema.create(CLASS_NAME).apply {
                addField(COLUMN_TYPE, String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                addField(COLUMN_EXPIRATION_DATE, Date::class.java)
                addField(COLUMN_ENABLED, Boolean::class.java, FieldAttribute.REQUIRED)
            }


        }

        @JvmStatic
        fun migrate67To68(realm: DynamicRealm){
            // If the schema has no CommEntity class, get returns null and nothing is changed.
            realm.schema.get(CLASS_NAME)?.setRequired(COLUMN_EXPIRATION_DATE, false)

        }
    }

}
