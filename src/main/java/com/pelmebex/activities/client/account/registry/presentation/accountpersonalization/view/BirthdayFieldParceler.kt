package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import android.os.Parcel
import com.pelmebex.activities.client.config.domain.model.BirthdayField
import kotlinx.parcelize.Parceler
import kotlinx.datetime.LocalDate

/**
 * Writes minDate then maxDate and reads them back in the same order. Swapping one side silently
 * exchanges the two dates.
 */
object BirthdayFieldParceler : Parceler<BirthdayField> {
    override fun create(parcel: Parcel): BirthdayField {
        // The dates travel as ISO strings; parse throws if the entry is not a date.
        val minDate = LocalDate.parse(parcel.readString()!!)
        val maxDate = LocalDate.parse(parcel.readString()!!)
        return BirthdayField(minDate, maxDate)
    }

    override fun BirthdayField.write(parcel: Parcel, flags: Int) {
        parcel.writeString(minDate.toString())
        parcel.writeString(maxDate.toString())
    }
}
