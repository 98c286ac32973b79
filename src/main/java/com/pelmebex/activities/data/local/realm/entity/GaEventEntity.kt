/*
 * Embedded Realm object that holds an analytics action and label and can also travel in a Parcel.
 * writeToParcel and Creator.createFromParcel use the same order, action then label. migrate55to56
 * creates the matching schema class in a dynamic Realm, with both fields required.
 */
package com.pelmebex.activities.data.local.realm.entity

import android.os.Parcel
import android.os.Parcelable
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmModel
import io.realm.RealmObjectSchema
import io.realm.annotations.RealmClass

/**
 * embedded = true means instances exist only inside a parent object, never as standalone rows.
 */
@RealmClass(embedded = true)
open class GaEventEntity(
        var action: String = "",
        var label: String = ""
) : RealmModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)
        out.writeString(label)
    }

    class Creator : Parcelable.Creator<GaEventEntity> {
        override fun createFromParcel(parcel: Parcel): GaEventEntity {
            val action = parcel.readString()!!
            val label = parcel.readString()!!

            return GaEventEntity(action, label)
        }

        override fun newArray(size: Int): Array<GaEventEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaEventEntity> = Creator()

        /**
         * The class name and required String fields must match this Kotlin class, whose fields are
         * non-null Strings defaulting to empty.
         */
        @JvmStatic
        fun migrate55to56(realm: DynamicRealm): RealmObjectSchema =
                realm.schema.create("GaEventEntity")
                        .addField("action", String::class.java, FieldAttribute.REQUIRED)
                        .addField("label", String::class.java, FieldAttribute.REQUIRED)
    }
}
