/*
 * Makes a PostalCodeField Parcelable by sending writing and reading through
 * PostalCodeFieldParceler. PersonalizeAccountConfigParceler stores it with writeParcelable and
 * unwraps it after reading.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.client.config.domain.model.PostalCodeField

class PostalCodeFieldWrapper(val postalCodeField: PostalCodeField): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(PostalCodeFieldParceler) {
            postalCodeField.write(out, flags)
        }
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding the wrapper from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PostalCodeFieldWrapper> {
        override fun createFromParcel(parcel: Parcel): PostalCodeFieldWrapper {
            return PostalCodeFieldWrapper(PostalCodeFieldParceler.create(parcel))
        }

        override fun newArray(size: Int): Array<PostalCodeFieldWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
