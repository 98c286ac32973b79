package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import android.os.Parcel
import com.pelmebex.activities.client.config.domain.model.BirthdayField
import kotlinx.parcelize.Parceler
import org.threeten.bp.LocalDate

/**
 * Writes minDate then maxDate and reads them back in the same order. Swapping one side silently
 * exchanges the two dates.
 */
object BirthdayFieldParceler : Parceler<BirthdayField> {
    override fun create(parcel: Parcel): BirthdayField {
        // The non-null cast throws if the entry is null or not a LocalDate.
        val minDate = parcel.readSerializable() as LocalDate
        val maxDate = parcel.readSerializable() as LocalDate
        return BirthdayField(minDate, maxDate)
    }

    override fun BirthdayField.write(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(minDate)
        parcel.writeSerializable(maxDate)
    }
}
