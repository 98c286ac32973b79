/*
 * Describes a deep-link target as an id plus a Bundle of arguments, with an optional LoginRequest
 * stored by the superclass. It can be built from existing NavDirections and restored from a
 * Parcel. The superclass state comes first, then the id and arguments.
 */
package com.pelmebex.activities.core.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.navigation.NavDirections

class JetpackDeeplinkDestination :  TargetDestination, NavDirections {
    override val actionId: Int
    override val arguments: Bundle

    /**
     * Copies the action id and arguments out of the given NavDirections, so a generated directions
     * object can be reused as a deep link.
     */
    constructor(navDirections: NavDirections, loginRequest: LoginRequest? = null) : this(
        navDirections.actionId,
        navDirections.arguments,
        loginRequest
    )

    /**
     * A non-null loginRequest is handed to the superclass, where redirect logic can read it before
     * navigating.
     */
    constructor(@IdRes actionId: Int, args: Bundle = Bundle(), loginRequest: LoginRequest? = null) : super(loginRequest = loginRequest) {
        this.actionId = actionId
        this.arguments = args
    }

    /**
     * Reads in the same order writeToParcel writes, and an absent Bundle falls back to an empty
     * one.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.actionId = parcel.readInt()
        this.arguments = parcel.readBundle(javaClass.classLoader) ?: Bundle()
    }

    override fun writeToParcel(dest: Parcel, defaultFlags: Int) {
        super.writeToParcel(dest, defaultFlags)
        dest.writeInt(actionId)
        dest.writeBundle(arguments)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JetpackDeeplinkDestination> = object : Parcelable.Creator<JetpackDeeplinkDestination> {
            override fun createFromParcel(source: Parcel): JetpackDeeplinkDestination {
                return JetpackDeeplinkDestination(source)
            }

            override fun newArray(size: Int): Array<JetpackDeeplinkDestination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
