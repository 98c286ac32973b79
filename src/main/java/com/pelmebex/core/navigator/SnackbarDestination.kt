/*
 * Describes a snackbar to show as a navigation target and makes it Parcelable so it can travel in
 * a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * Nullable ints are written as a 0/1 flag followed by the value, and enums are written by name.
 * The dismiss callback is written only if it can be serialized; otherwise null is written and
 * reading puts in an empty lambda.
 */
package com.pelmebex.core.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable

class SnackbarDestination @JvmOverloads constructor(
    @StringRes val message: Int,
    @StringRes val action: Int? = null,
    var paramToMapMessage: String? = null,
    val actionTarget: TargetDestination? = null,
    val messageLevel: MessageLevel = MessageLevel.INFO,
    @IdRes val viewId: Int = ROOT_VIEW,
    val duration: Duration = Duration.SHORT,
    @StringRes val subtitle: Int? = null,
    val paramsToMapSubtitle: List<String>? = null,
    val snackbarIcon: SnackbarIcon = SnackbarIcon.None,
    val onDismiss: () -> Unit = {},
) : TargetDestination() {
    companion object {
        /**
         * Default for viewId when no view id is given.
         */
        const val ROOT_VIEW: Int = -1

        @JvmField
        val CREATOR: Parcelable.Creator<SnackbarDestination> = Creator()
    }

    class Creator : Parcelable.Creator<SnackbarDestination> {
        override fun createFromParcel(parcel: Parcel): SnackbarDestination {
            return SnackbarDestination(
                message = parcel.readInt(),
                action = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                paramToMapMessage = parcel.readString(),
                actionTarget = parcel.readParcelable(SnackbarDestination::class.java.classLoader),
                messageLevel = MessageLevel.valueOf(parcel.readString()!!),
                viewId = parcel.readInt(),
                duration = Duration.valueOf(parcel.readString()!!),
                subtitle = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                paramsToMapSubtitle = parcel.createStringArrayList(),
                snackbarIcon = SnackbarIcon.valueOf(parcel.readString()!!),
                onDismiss = (parcel.readSerializable() as? () -> Unit) ?: {},
            )
        }

        override fun newArray(size: Int): Array<SnackbarDestination?> {
            return arrayOfNulls(size)
        }
    }

    enum class Duration {
        INDEFINITE, LONG, SHORT
    }

    enum class MessageLevel {
        INFO, ERROR
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(message)
        // Writes a non-null action of 5 as 1 then 5, and a null action as just 0.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(action)
        }
        dest.writeString(paramToMapMessage)
        dest.writeParcelable(actionTarget, flags)
        dest.writeString(messageLevel.name)
        dest.writeInt(viewId)
        dest.writeString(duration.name)
        if (subtitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subtitle)
        }
        dest.writeStringList(paramsToMapSubtitle)
        dest.writeString(snackbarIcon.name)
        dest.writeSerializable(serializableOrNull(onDismiss))
    }

    // Returns value only if it implements Serializable and a trial write to an in-memory
    // ObjectOutputStream succeeds. For example, a lambda that captures a non-serializable object
    // throws NotSerializableException, which is an IOException, and yields null.
    private fun serializableOrNull(value: Any): Serializable? =
        (value as? Serializable)?.takeIf {
            try {
                ObjectOutputStream(ByteArrayOutputStream()).use { out -> out.writeObject(it) }
                true
            } catch (e: IOException) {
                false
            }
        }
}
