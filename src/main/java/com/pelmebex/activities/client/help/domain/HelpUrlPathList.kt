/*
 * Singleton UrlConstant built from a comma-separated list of URL path fragments, and made
 * Parcelable so it can be passed in a Parcel.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object HelpUrlPathList : UrlConstant(
    "/help/,/helppopup/,.faces,formulari/atcform"
) {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest:
    Parcel,
    flags: Int
  ) {
    // The object has no state, so this single int is all it writes.
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR: Parcelable.Creator<HelpUrlPathList> =
    object : Parcelable.Creator<HelpUrlPathList> {

      override fun createFromParcel(source: Parcel): HelpUrlPathList {
        // Reads the int written above and returns the same singleton, so its identity is kept
        // after a round trip through a Parcel.
        return HelpUrlPathList.apply { source.readInt() }
      }

      override fun newArray(size: Int): Array<HelpUrlPathList?> =
        arrayOfNulls(size)
    }
}
