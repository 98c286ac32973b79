/*
 * Wraps an intent for the barcode screen as a navigation destination that can be put in a Parcel,
 * with a request code, a modal mode and the permissions it needs. Permission results go back to
 * ActivityBarcode together with the intent.
 */
package com.pelmebex.activities.inspiration.product.navigation

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.barcode.ActivityBarcode
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.IntentTargetDestination.ModalMode
import com.pelmebex.core.navigator.TargetDestination

class BarcodeDestination(
  intent: Intent,
  override val requestCode: Int = TargetDestination.INVALID_REQUEST_CODE,
  modalMode: ModalMode = ModalMode.None,
  override val requiredPermissions: Array<String>? = null

) : IntentTargetDestination(intent, modalMode = modalMode) {

  /**
   * Passes the grant result to ActivityBarcode along with this destination's intent.
   */
  override fun onPermissionUpdated(granted: Boolean) {
    ActivityBarcode.setPermissionGranted(intent, granted)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BarcodeDestination> = Creator()
  }

  override fun describeContents() = 0

  /**
   * Keep this write order the same as the read order in createFromParcel: intent, request code,
   * mode name, then permissions. A null permissions array comes back as null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeParcelable(intent, flags)
    out.writeInt(requestCode)
    out.writeString(modalMode.name)
    out.writeStringArray(requiredPermissions)
  }

  class Creator : Parcelable.Creator<BarcodeDestination> {
    override fun createFromParcel(parcel: Parcel) = BarcodeDestination(
        parcel.readParcelable<Intent>(BarcodeDestination::class.java.classLoader)!!,
        parcel.readInt(),
        ModalMode.valueOf(parcel.readString()!!),
        parcel.createStringArray()
    )

    override fun newArray(size: Int) = arrayOfNulls<BarcodeDestination?>(size)
  }
}
