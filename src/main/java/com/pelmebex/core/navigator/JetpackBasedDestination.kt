/*
 * Makes a Jetpack Navigation action a Parcelable TargetDestination by also implementing
 * NavDirections. Because of this, actionId and arguments go straight into NavController.navigate.
 * The description appears in JetpackBasedNavigator's failure log.
 */
package com.pelmebex.core.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections

class JetpackBasedDestination(
    @IdRes override val actionId: Int,
    override val arguments: Bundle = Bundle(),
    val description: String = ""
) : TargetDestination(), NavDirections {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(actionId)
        dest.writeBundle(arguments)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JetpackBasedDestination> = object : Parcelable.Creator<JetpackBasedDestination> {
            // Reads int, bundle and string in write order. The default empty description is
            // written as an empty string, so the !! on readString holds for parcels written by
            // this class.
            override fun createFromParcel(parcel: Parcel): JetpackBasedDestination = JetpackBasedDestination(
                actionId = parcel.readInt(),
                arguments = parcel.readBundle(JetpackBasedDestination::class.java.classLoader)!!,
                description = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<JetpackBasedDestination?> = arrayOfNulls(size)
        }
    }
}
