/*
 * Writes a PostalCodeField as max length, alphanumeric flag, regex, enabled flag and example. It
 * reads them back in that same order.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import android.os.Parcel
import com.pelmebex.activities.client.config.domain.model.PostalCodeField
import kotlinx.parcelize.Parceler

object PostalCodeFieldParceler : Parceler<PostalCodeField> {
    override fun create(parcel: Parcel): PostalCodeField {
        val maxLength = parcel.readInt()
        // Booleans are stored as ints; write puts 1 or 0, and any non-zero value reads back as
        // true.
        val alphanumeric = parcel.readInt() != 0
        // A null regex throws IllegalArgumentException instead of producing a partial field.
        val regex = requireNotNull(parcel.readString())
        val enabled = parcel.readInt() != 0
        // A null example is read back as an empty string instead of failing.
        val example = parcel.readString().orEmpty()

        // The constructor takes the regex first, unlike the order used in the Parcel.
        return PostalCodeField(regex, maxLength, alphanumeric, enabled, example)
    }

    override fun PostalCodeField.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxLength)
        parcel.writeInt(if (alphanumeric) 1 else 0)
        parcel.writeString(regex)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(example)
    }
}
