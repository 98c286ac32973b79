/*
 * Writes a LineModel to a Parcel as three strings, id, imageUrl and labelKey, and reads them back
 * in that same order.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view

import android.os.Parcel
import com.pelmebex.settings.domain.LineModel
import kotlinx.parcelize.Parceler

object SubscriptionLineModelParceler : Parceler<LineModel> {

    override fun create(parcel: Parcel): LineModel {
        // The reads must follow the order used in write, and a null string fails requireNotNull.
        return LineModel(
            id = requireNotNull(parcel.readString()),
            imageUrl = requireNotNull(parcel.readString()),
            labelKey = requireNotNull(parcel.readString())
        )
    }

    override fun LineModel.write(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(labelKey)
    }
}
