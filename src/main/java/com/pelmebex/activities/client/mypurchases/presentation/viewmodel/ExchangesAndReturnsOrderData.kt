/*
 * Carries one order's return details as a Parcelable, built from either an online or a store order
 * item. writeToParcel and createFromParcel must keep the same field order and types, because the
 * parcel holds values by position only.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable

class ExchangesAndReturnsOrderData(
    val barcode: String = "",
    val returnFormUrl: String? = "",
    val returnLabelUrl: String? = "",
    val sellerName: String = "Mango",
    val isStoreOrder: Boolean = false,
    val purchaseId: String = "",
    val orderId: String = "",
) : Parcelable {
    /**
     * Online orders take both URLs from detailOperations and the seller name from the item;
     * isStoreOrder keeps its false default.
     */
    constructor(onlineItem: OrderItem.OnlineOrderItem): this(
        onlineItem.barcode,
        onlineItem.detailOperations.returnForm,
        onlineItem.detailOperations.returnLabel,
        onlineItem.seller,
        purchaseId = onlineItem.purchaseId,
        orderId = onlineItem.id,
    )

    /**
     * Store orders keep the default URLs and seller and set isStoreOrder to true.
     */
    constructor(storeItem: OrderItem.StoreOrderItem): this(
        storeItem.barcode,
        isStoreOrder = true,
        purchaseId = storeItem.purchaseId,
        orderId = storeItem.id,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(barcode)
        out.writeString(returnFormUrl)
        out.writeString(returnLabelUrl)
        out.writeString(sellerName)
        // The Boolean is stored as an int, 1 for true and 0 for false, and is read back as true
        // for any nonzero value.
        out.writeInt(if(isStoreOrder) 1 else 0)
        out.writeString(purchaseId)
        out.writeString(orderId)
    }

    class Creator : Parcelable.Creator<ExchangesAndReturnsOrderData> {
        /**
         * The non-URL strings use !!, so a null read for them throws; only the two URLs may come
         * back null.
         */
        override fun createFromParcel(parcel: Parcel) = ExchangesAndReturnsOrderData(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<ExchangesAndReturnsOrderData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangesAndReturnsOrderData> = Creator()
    }
}
