/*
 * Wraps an ItemsSource so it can go through a Parcel as a nested Parcelable. Writing hands off to
 * the source's own parcelling, and reading restores it with this class's class loader.
 */
package com.pelmebex.activities.detail.presentation.view

import android.os.Parcel
import android.os.Parcelable

class ItemsSourceParcelableWrapper(val itemsSource: ItemsSource) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(itemsSource, flags)
    }

    companion object CREATOR : Parcelable.Creator<ItemsSourceParcelableWrapper> {
        override fun createFromParcel(parcel: Parcel): ItemsSourceParcelableWrapper {
            val loader = ItemsSourceParcelableWrapper::class.java.classLoader
            // The !! throws a NullPointerException if the parcel held a null source.
            return ItemsSourceParcelableWrapper(parcel.readParcelable(loader)!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<ItemsSourceParcelableWrapper>(size)
    }
}
