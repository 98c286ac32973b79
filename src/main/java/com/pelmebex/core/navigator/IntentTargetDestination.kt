/*
 * Holds an intent-based navigation target and makes it Parcelable. writeToParcel and CREATOR must
 * keep the same order: intent, request code, modal mode name, permission array, then a 0/1 flag.
 * When the flag is 1, the LoginRequest's own fields follow.
 */
package com.pelmebex.core.navigator

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

open class IntentTargetDestination(
    val intent: Intent,
    override val requestCode: Int = TargetDestination.INVALID_REQUEST_CODE,
    val modalMode: ModalMode = DEFAULT_MODAL_MODE,
    override val requiredPermissions: Array<String>? = null,
    override val loginRequest: LoginRequest? = null
) : TargetDestination() {

    enum class ModalMode {
        None,
        VerticalBoth,
        VerticalCloseOnly,
        HorizontalBoth,
        HorizontalCloseOnly
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val loginRequest = this.loginRequest
        dest.apply {
            writeParcelable(intent, flags)
            writeInt(requestCode)
            // The mode is stored by enum name. Renaming a ModalMode constant makes valueOf throw
            // on parcels that hold the old name.
            writeString(modalMode.name)
            writeStringArray(requiredPermissions)

            if (loginRequest == null) {
                writeInt(0)
            } else {
                writeInt(1)
                loginRequest.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentTargetDestination> = object : Parcelable.Creator<IntentTargetDestination> {
            // Reads fields in exactly the order they were written. The !! calls throw if the
            // intent or the mode string reads back as null.
            override fun createFromParcel(parcel: Parcel): IntentTargetDestination = IntentTargetDestination(
                intent = parcel.readParcelable(IntentTargetDestination::class.java.classLoader)!!,
                requestCode = parcel.readInt(),
                modalMode = ModalMode.valueOf(parcel.readString()!!),
                requiredPermissions = parcel.createStringArray(),
                loginRequest = if (parcel.readInt() == 0) null else LoginRequest.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<IntentTargetDestination?> = arrayOfNulls(size)
        }

        /**
         * With None, IntentBasedNavigator adds no modal arguments and passes no options bundle.
         */
        @JvmField
        val DEFAULT_MODAL_MODE: ModalMode = ModalMode.None
    }
}
