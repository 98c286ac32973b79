/*
 * Flattens a PersonalizeAccountFormConfig into a Parcel and rebuilds it. The three field objects
 * go in as Parcelable wrappers. Booleans are stored as ints, 1 or 0. create must read in exactly
 * the order write writes.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import android.os.Parcel
import com.pelmebex.activities.client.config.domain.model.TinField
import android.os.Parcelable
import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import kotlinx.parcelize.Parceler

object PersonalizeAccountConfigParceler : Parceler<PersonalizeAccountFormConfig> {
    override fun create(parcel: Parcel): PersonalizeAccountFormConfig {
        // Any non-zero int reads as true; write only ever puts 1 or 0 here.
        val showBirthdayField = parcel.readInt() != 0
        // Fields are written wrapped, so they are unwrapped on read
        val nameField = (requireNotNull(parcel.readParcelable<Parcelable>(NameFieldWrapper::class.java.classLoader)) as NameFieldWrapper).nameField
        // If the entry is null, requireNotNull throws IllegalArgumentException. If it is another
        // Parcelable type, the cast throws ClassCastException.
        val postalCodeField = (requireNotNull(parcel.readParcelable<Parcelable>(PostalCodeFieldWrapper::class.java.classLoader)) as PostalCodeFieldWrapper).postalCodeField
        val birthdayField = (requireNotNull(parcel.readParcelable<Parcelable>(BirthdayFieldWrapper::class.java.classLoader)) as BirthdayFieldWrapper).birthdayField

        // The two ints after the regex are read only when the regex is non-null. With a null TIN,
        // write puts a null string followed directly by the loyalty int, so both sides skip the
        // same two slots.
        val tinField = parcel.readString()?.let { TinField(it, parcel.readInt(), parcel.readInt() != 0) }
        val isLoyaltyCountry = parcel.readInt() != 0

        return PersonalizeAccountFormConfig(
            nameField = nameField,
            postalCodeField = postalCodeField,
            birthdayField = birthdayField,
            showBirthdayField = showBirthdayField,
            tinField = tinField,
            isLoyaltyCountry = isLoyaltyCountry
        )
    }

    override fun PersonalizeAccountFormConfig.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showBirthdayField) 1 else 0)
        // Each wrapper writes its own class name and then its fields, so readParcelable can find
        // the matching CREATOR.
        parcel.writeParcelable(NameFieldWrapper(nameField), 0)
        parcel.writeParcelable(PostalCodeFieldWrapper(postalCodeField), 0)
        parcel.writeParcelable(BirthdayFieldWrapper(birthdayField), 0)
        // A null TIN field is written as a null regex alone.
        parcel.writeString(tinField?.regex)
        tinField?.let { parcel.writeInt(it.maxLength); parcel.writeInt(if (it.enabled) 1 else 0) }
        parcel.writeInt(if (isLoyaltyCountry) 1 else 0)
    }
}
