/*
 * Go-back target carrying an optional result flag, an optional Parcelable payload and a finish
 * flag; intent wraps the payload for the previous screen, and getPayload reads it back on the
 * other side.
 */
package com.pelmebex.core.navigator

import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class GoBackDestinationWithExtras<T: Parcelable>(
    val result: Boolean? = null,
    val parcelable: T? = null,
    val finish: Boolean? = false,
) : TargetDestination() {

    /**
     * Builds a new Intent on every read; without a parcelable, it has no extras.
     */
    val intent: Intent
        get() = Intent().also { intent ->
            parcelable?.let { intent.putPayload(it) }
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Boolean is written as a presence int followed by a value int: null writes
        // 0, true writes 1 then 1, and false writes 1 then 0.
        if (result == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (result) 1 else 0)
        }
        // The Creator reads fields in this exact order (result, parcelable, finish), so changing
        // one side alone breaks decoding.
        dest.writeParcelable(parcelable, flags)
        if (finish == null ) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (finish) 1 else 0)
        }
    }

    class Creator: Parcelable.Creator<GoBackDestinationWithExtras<*>> {
        override fun createFromParcel(parcel: Parcel): GoBackDestinationWithExtras<*> =
            GoBackDestinationWithExtras(
                result = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcelable = parcel.readParcelable<Parcelable>(GoBackDestinationWithExtras::class.java.classLoader),
                finish = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<GoBackDestinationWithExtras<*>?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        const val EXTRA_PARCELABLE = "gobackdestination_payload"

        @JvmField
        val CREATOR: Parcelable.Creator<GoBackDestinationWithExtras<*>> = Creator()

        fun <T: Parcelable> Intent.putPayload(parcelable: T) {
            putExtra(EXTRA_PARCELABLE, parcelable)
        }

        inline fun <reified T: Parcelable> Intent.getPayload(): T {
            val key = EXTRA_PARCELABLE
            // From API 33 the typed overload is used; older versions fall back to the untyped call
            // and rely on the cast below.
            val value: Parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(key, T::class.java)
            } else {
                getParcelableExtra(key)
            } ?: throw IllegalArgumentException("Method shall be called only if key is present")
            return value as T
        }

    }

}
