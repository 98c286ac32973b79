/*
 * Parcelable kinds of text definition: a resource id, a literal string, a resource string with
 * format arguments, and a plural resource with a quantity. Each kind writes its fields to the
 * parcel in a fixed order, and its Creator reads them back in that same order. The static CREATOR
 * field is what Android looks up to rebuild each kind.
 */
package com.pelmebex.core.bindingadapter

import android.os.Parcel
import android.os.Parcelable

sealed class Simple : TextDefinition(), Parcelable {
    class ResourceText(val resourceId: Int) : Simple() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resourceId)
        }

        class Creator : Parcelable.Creator<ResourceText> {
            override fun createFromParcel(source: Parcel) = ResourceText(source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<ResourceText>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResourceText> = Creator()
        }
    }

    class ConstantText(val text: String) : Simple() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        class Creator : Parcelable.Creator<ConstantText> {
            /**
             * Only a non-null String is ever written here, so the value read back is taken as
             * non-null.
             */
            override fun createFromParcel(source: Parcel) = ConstantText(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ConstantText>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConstantText> = Creator()
        }
    }

    class ResourceString(val resourceId: Int, vararg val formatArgs: Any?) : Simple() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(resourceId)
            // The count goes before the values so the reader knows how many to read; for example,
            // ResourceString(id, "a", 3) writes id, 2, "a", 3.
            writeInt(formatArgs.size)
            // writeValue tags each value with its type, so each format argument must be a type
            // Parcel can write.
            formatArgs.forEach { writeValue(it) }
        }

        class Creator : Parcelable.Creator<ResourceString> {

            override fun createFromParcel(source: Parcel) = with(source) {
                // Arguments are evaluated left to right, so the resource id is read before the
                // count, matching the write order; readValue rebuilds each argument with this
                // class's loader.
                ResourceString(readInt(), *Array(readInt()) { readValue(ResourceString::class.java.classLoader) })
            }

            override fun newArray(size: Int) = arrayOfNulls<ResourceString>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResourceString> = Creator()
        }
    }

    class QuantityString(val resourceId: Int, val quantity: Int) : Simple() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resourceId)
            dest.writeInt(quantity)
        }

        class Creator : Parcelable.Creator<QuantityString> {
            override fun createFromParcel(source: Parcel) = with(source) {
                QuantityString(readInt(), readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<QuantityString>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuantityString> = Creator()
        }
    }
}
