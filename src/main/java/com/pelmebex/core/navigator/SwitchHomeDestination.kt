/*
 * Parcelable destination that switches home to a given shop and brand key.
 */
package com.pelmebex.core.navigator

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey

class SwitchHomeDestination(
    val shopAndBrandKey: ShopAndBrandKey
) : TargetDestination() {


    /**
     * Writes only the key, which createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(shopAndBrandKey, flags)
    }

    class Creator : Parcelable.Creator<SwitchHomeDestination> {
        override fun createFromParcel(parcel: Parcel): SwitchHomeDestination =
            SwitchHomeDestination(parcel.readParcelable(ShopAndBrandKey::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<SwitchHomeDestination?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes the static CREATOR field Android requires for Parcelable types.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchHomeDestination> = Creator()
    }
}
