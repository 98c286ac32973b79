/*
 * Realm schema migration steps for older database versions, each run on a DynamicRealm during
 * migration. Most steps guard against a missing class or field so they can run on schemas that
 * lack it.
 */
package com.pelmebex.activities.data.local

import com.pelmebex.activities.domain.managers.ShopManager
import io.realm.DynamicRealm

@Suppress("ClassName", "unused")
class OldMigrationOperations {

    companion object {

        @JvmStatic
        fun migrateV20To21(realm: DynamicRealm) {
            // The safe call skips the whole step when no CMSSplash class exists.
            realm.schema.get("CMSSplash")?.run {
                removeField("url_mdpi")
                removeField("url_xhdpi")
                removeField("url_xxhdpi")
                removeField("url_xxxhdpi")
                removeField("url_mdpi_landscape")
                renameField("url_iphone", "urlPhone")
                renameField("url_tablet", "urlTablet")
            }
        }

        @JvmStatic
        fun migrateMenuContent6To7(realm: DynamicRealm) {
            realm.schema.create("MenuContent").apply {
                addField("mSection", String::class.java)
                addField("mBrand", String::class.java)
                addField("mTitle", String::class.java)
                addField("mSubtitle", String::class.java)
                addField("level", Int::class.java)

                // The class links to itself, giving menu content a parent object and a list of
                // children of the same type.
                addRealmObjectField("parent", this)
                addRealmListField("mChildren", this)
            }
        }

        @JvmStatic
        fun migrateModelSectionV5To6(realm: DynamicRealm) {
            // Unlike the other steps, this one requires ModelSection to exist, since !! throws on
            // a missing class.
            realm.schema["ModelSection"]!!.run {
                // The rename must come first so the old int value stays readable as idShopV4 while
                // the new String idShop is filled.
                renameField("idShop", "idShopV4")
                // Each object's old int id is converted by ShopManager.preV6toV5ShopId and stored
                // in the new String field.
                addField("idShop", String::class.java).transform { obj ->
                    obj.setString("idShop", ShopManager.preV6toV5ShopId(obj.getInt("idShopV4")))
                }
            }
        }

        @JvmStatic
        fun migrateCountryUnit47To48(realm: DynamicRealm) {
            realm.schema["CountryUnit"]?.apply {
                // The hasField checks let this run on schemas where either list was never added.
                if (hasField("helpList")) removeField("helpList")
                if (hasField("maintenanceList")) removeField("maintenanceList")
            }
        }

        @JvmStatic
        fun migrateCountryUnit49To50(realm: DynamicRealm) {
            realm.schema["CountryUnit"]?.apply {
                if (hasField("distance")) {
                    removeField("distance")
                }
            }
        }
    }
}
