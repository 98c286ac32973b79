/*
 * Describes a navigation target as an action id plus a Bundle of arguments, and can be used both
 * as a TargetDestination and as Jetpack NavDirections. Parcel support writes the superclass state
 * first, then the action id, then the arguments.
 */
package com.pelmebex.activities.core.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.navigation.NavDirections

class JetpackBasedDestination : TargetDestination, NavDirections {
    override val actionId: Int
    override val arguments: Bundle

    constructor(@IdRes actionId: Int, args: Bundle = Bundle()) : super() {
        this.actionId = actionId
        this.arguments = args
    }

    /**
     * The fields are read after the superclass part in the same order writeToParcel wrote them, so
     * changing either order breaks restoring. A missing Bundle becomes an empty one.
     */
    constructor(parcel: Parcel) : super(parcel) {
        actionId = parcel.readInt()
        this.arguments = parcel.readBundle(javaClass.classLoader) ?: Bundle()
    }

    /**
     * Write order must match the Parcel constructor: superclass state, then actionId as an int,
     * then the arguments Bundle.
     */
    override fun writeToParcel(dest: Parcel, defaultFlags: Int) {
        super.writeToParcel(dest, defaultFlags)
        dest.writeInt(actionId)
        dest.writeBundle(arguments)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JetpackBasedDestination> = object : Parcelable.Creator<JetpackBasedDestination> {
            override fun createFromParcel(source: Parcel): JetpackBasedDestination {
                return JetpackBasedDestination(source)
            }

            override fun newArray(size: Int): Array<JetpackBasedDestination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
