package com.pelmebex.activities.core.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

class SnackbarDestination : TargetDestination {

    @StringRes
    val message: Int
    var paramToMapMessage: String? = ""
    val action: Int?
    val actionTarget: TargetDestination?
    val messageLevel: MessageLevel
    val duration: Duration
    val viewId: Int

    companion object {
        /**
         * Matches View.NO_ID, so findViewById returns null for it and SnackbarsNavigator falls
         * back to another root.
         */
        const val ROOT_VIEW: Int = -1

        @JvmField
        val CREATOR: Parcelable.Creator<SnackbarDestination> = object : Parcelable.Creator<SnackbarDestination> {
            override fun createFromParcel(source: Parcel): SnackbarDestination {
                return SnackbarDestination(source)
            }

            override fun newArray(size: Int): Array<SnackbarDestination?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Create a TargetDestination destination to create and show a Snackbar from the ROOT_VIEW of the current Activity
     * @param message id of the string to be displayed
     * @param actionTarget to navigate to be displayed in case of ActionButton show. If null action will be not shown
     * @param action id of the string to be displayed in case the actionTarget is set
     */
    @JvmOverloads
    constructor(@StringRes message: Int,@StringRes action : Int? = null, paramToMapMessage: String? = null,
                actionTarget: TargetDestination? = null,
                messageLevel: MessageLevel = MessageLevel.INFO, viewId: Int =ROOT_VIEW, duration: Duration = Duration.SHORT) {
        this.message = message
        this.action = action
        this.paramToMapMessage = paramToMapMessage
        this.actionTarget = actionTarget
        this.messageLevel = messageLevel
        this.viewId = viewId
        this.duration = duration
    }

    // TODO: DIP: remove this tightly coupled with Snackbar util - replace by Interface + Enums
    enum class MessageLevel {
        INFO,
        ERROR
    }

    enum class Duration {
        INDEFINITE,
        LONG,
        SHORT
    }

    /**
     * Fields must be read after super and in exactly the order writeToParcel writes them, or every
     * later value shifts.
     */
    constructor(parcel: Parcel) : super(parcel) {
        message = parcel.readInt()
        paramToMapMessage = parcel.readString()
        // A null action is written as 0, so after unparcelling action is never null.
        action = parcel.readInt()
        actionTarget = parcel.readParcelable(TargetDestination::class.java.classLoader)
        // Enums travel as ordinals, so reordering MessageLevel or Duration changes what stored
        // parcels decode to. A negative value fails the !! check.
        messageLevel = parcel.readInt().let { if (it >= 0) MessageLevel.values()[it] else null }!!
        viewId = parcel.readInt()
        duration = parcel.readInt().let { if (it >= 0) Duration.values()[it] else null }!!
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(message)
        dest.writeString(paramToMapMessage)
        dest.writeInt(action?:0)
        dest.writeParcelable(actionTarget, 0)
        // Ordinals must stay in step with the constructor's decoding.
        dest.writeInt(messageLevel.ordinal)
        dest.writeInt(viewId)
        dest.writeInt(duration.ordinal)
    }
}
