/*
 * Singleton UrlRemoteVariable named "image_brand_campaign", resolved by passing that name to
 * RemoteConfigManager. It is parcelled by writing one marker int and restored as the same object.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object ImageBrandCampaignUrl : UrlRemoteVariable("image_brand_campaign") {
    @JvmField
    val CREATOR: Parcelable.Creator<ImageBrandCampaignUrl> = object : Parcelable.Creator<ImageBrandCampaignUrl> {
        override fun createFromParcel(parcel: Parcel): ImageBrandCampaignUrl {
            // Discards the marker int so the parcel read position stays aligned.
            parcel.readInt()
            return ImageBrandCampaignUrl
        }

        override fun newArray(size: Int): Array<ImageBrandCampaignUrl?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
}
