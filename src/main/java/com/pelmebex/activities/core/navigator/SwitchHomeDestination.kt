/*
 * Wraps a ShopAndBrandKey as a parcelable navigation target. CREATOR rebuilds it from a parcel
 * that holds the key.
 */
package com.pelmebex.activities.core.navigator

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey

class SwitchHomeDestination(
        val shopAndBrandKey: ShopAndBrandKey
) : TargetDestination() {

    /**
     * Reads the key back from the parcel; requireNotNull throws IllegalArgumentException if a null
     * was read there.
     */
    constructor(parcel: Parcel) : this(
            requireNotNull(parcel.readParcelable<ShopAndBrandKey>(ShopAndBrandKey::class.java.classLoader))
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(shopAndBrandKey, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchHomeDestination> = object : Parcelable.Creator<SwitchHomeDestination> {
            override fun createFromParcel(source: Parcel): SwitchHomeDestination = SwitchHomeDestination(source)

            override fun newArray(size: Int): Array<SwitchHomeDestination?> = arrayOfNulls(size)
        }
    }
}
