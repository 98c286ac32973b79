/*
 * Writes a NameField as its max length, then its regex, and reads them back in that same order.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import android.os.Parcel
import com.pelmebex.activities.client.config.domain.model.NameField
import kotlinx.parcelize.Parceler

object NameFieldParceler : Parceler<NameField> {
    override fun create(parcel: Parcel): NameField {
        val maxLength = parcel.readInt()
        // A null regex throws IllegalArgumentException rather than building a field without one.
        val regex = requireNotNull(parcel.readString())
        return NameField(regex, maxLength)
    }

    override fun NameField.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxLength)
        parcel.writeString(regex)
    }
}
