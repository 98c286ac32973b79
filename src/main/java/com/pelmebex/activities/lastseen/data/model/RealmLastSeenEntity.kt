/*
 * Holds the Realm migration steps for LastSeenEntity. The 28→29 step creates the class with
 * refString as its required primary key. The 38→39 step deletes every stored row and leaves the
 * schema as it is.
 */
package com.pelmebex.activities.lastseen.data.model

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

class RealmLastSeenEntity {

  companion object {
    const val CLASS_NAME = "LastSeenEntity"

    @JvmStatic
    fun migrate28To29(realm: DynamicRealm) {
      realm.schema.create(CLASS_NAME)
          .addField("title", String::class.java, FieldAttribute.REQUIRED)
          .addField("bundleData", ByteArray::class.java, FieldAttribute.REQUIRED)
          .addField("marcas", String::class.java)
          .addField("image", String::class.java)
          .addField("refString", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
          .addField("accessDate", Date::class.java, FieldAttribute.REQUIRED)
    }

    @JvmStatic
    fun migrate38To39(realm: DynamicRealm) {
      realm.where(CLASS_NAME)
          .findAll().apply {
            // Makes sure the results are loaded before deleteAllFromRealm runs.
            load()
          }
          .deleteAllFromRealm()
    }
  }
}
