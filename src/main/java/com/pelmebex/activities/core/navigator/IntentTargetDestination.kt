/*
 * Parcelable destination wrapping an Intent plus a modal mode and an extra payload Bundle. The
 * parcel constructor must read fields in the same order that writeToParcel writes them. That order
 * is the base fields, then the intent, then the mode ordinal, then the payload. The payload is
 * later attached to the intent by the navigator.
 */
package com.pelmebex.activities.core.navigator

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.core.parcelable.readTypedObjectCompat
import com.pelmebex.core.parcelable.writeTypedObjectCompat

/**
 * Destination that holds an [Intent] to launch, together with its modal mode and extra payload.
 */
open class IntentTargetDestination : TargetDestination {

    /**
     * Modes travel through parcels as ordinals, so reordering these constants changes how stored
     * values are read; for example, CloseOnly is written as 2.
     */
    enum class ModalMode {
        None, Both, CloseOnly
    }

    companion object {
        @JvmField
        val DEFAULT_MODAL_MODE = ModalMode.None

        @JvmField
        val CREATOR = object : Parcelable.Creator<IntentTargetDestination> {
            override fun createFromParcel(parcel: Parcel): IntentTargetDestination = IntentTargetDestination(parcel)
            override fun newArray(size: Int): Array<IntentTargetDestination?> = arrayOfNulls(size)
        }

    }

    val intent: Intent
    val modalMode: ModalMode
    val extraPayload: Bundle

    constructor(
        intent: Intent,
        requestCode: Int = INVALID_REQUEST_CODE,
        modalMode: ModalMode = DEFAULT_MODAL_MODE,
        requiredPermissions: Array<String>? = null,
        extraPayload: Bundle = Bundle(),
        loginRequest: LoginRequest? = null
    ) : super(requestCode, requiredPermissions, loginRequest) {
        this.intent = intent
        this.modalMode = modalMode
        this.extraPayload = extraPayload
    }

    constructor(parcel: Parcel) : super(parcel) {
        // This class's loader is passed to readBundle so that Parcelable values in the payload can
        // be resolved when they are unparcelled.
        val classLoader = javaClass.classLoader
        intent = parcel.readTypedObjectCompat(Intent.CREATOR)!!
        // Reads back the ordinal that writeToParcel stored and maps it to the constant at that
        // index in values().
        modalMode = parcel.readInt().let { ordinal ->
            if (ordinal >= 0) ModalMode.values()[ordinal]
            else null
        }!!
        extraPayload = parcel.readBundle(classLoader) ?: Bundle()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base class writes first because the parcel constructor calls super(parcel) before
        // reading the fields here.
        super.writeToParcel(dest, flags)
        dest.writeTypedObjectCompat(intent, flags)
        dest.writeInt(modalMode.ordinal)
        dest.writeBundle(extraPayload)
    }
}
