/*
 * Parcelable flag that tells whether a country was selected, stored as a single int so it can
 * travel in a Parcel.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class CountrySelectedResult(
  val selected: Boolean
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Writes 1 for true and 0 for false, and createFromParcel must read back exactly this one int.
    dest.writeInt(if (selected) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CountrySelectedResult> = object : Parcelable.Creator<CountrySelectedResult> {

      override fun createFromParcel(source: Parcel): CountrySelectedResult {
        // Any nonzero int reads as true, so only 0 decodes to false.
        return CountrySelectedResult(source.readInt() != 0)
      }

      override fun newArray(size: Int): Array<CountrySelectedResult?> = arrayOfNulls(size)
    }
  }
}
