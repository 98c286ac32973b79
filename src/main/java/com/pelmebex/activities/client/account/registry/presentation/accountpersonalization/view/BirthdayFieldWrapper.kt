/*
 * Makes a BirthdayField Parcelable by sending both writing and reading through
 * BirthdayFieldParceler, so the two directions share one field order.
 * PersonalizeAccountConfigParceler writes and reads it with writeParcelable and readParcelable.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.client.config.domain.model.BirthdayField

class BirthdayFieldWrapper(val birthdayField: BirthdayField): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(BirthdayFieldParceler) {
            birthdayField.write(out, flags)
        }
    }

    /**
     * Must be named CREATOR so Android can find it when rebuilding the wrapper from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BirthdayFieldWrapper> {
        override fun createFromParcel(parcel: Parcel): BirthdayFieldWrapper {
            return BirthdayFieldWrapper(BirthdayFieldParceler.create(parcel))
        }

        override fun newArray(size: Int): Array<BirthdayFieldWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
