/*
 * Makes a NameField Parcelable by sending both directions through NameFieldParceler, so
 * PersonalizeAccountConfigParceler can carry it with writeParcelable.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.client.config.domain.model.NameField

class NameFieldWrapper(val nameField: NameField): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(NameFieldParceler) {
            nameField.write(out, flags)
        }
    }

    /**
     * Android looks this object up by the name CREATOR; each field is read back through the same
     * parceler that wrote it.
     */
    companion object CREATOR : Parcelable.Creator<NameFieldWrapper> {
        override fun createFromParcel(parcel: Parcel): NameFieldWrapper {
            return NameFieldWrapper(NameFieldParceler.create(parcel))
        }

        override fun newArray(size: Int): Array<NameFieldWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
