/*
 * Describes where account registration was entered from, pairing an origin key with an analytics
 * location. It travels between screens through kotlinx serialization or as a Parcelable. Companion
 * presets cover known entry points, and fromString rebuilds one from its origin key.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
data class RegistryRoute(
    val origin: String,
    val analyticsLocation: String,
) : Parcelable {

    companion object{
        val landing = RegistryRoute( origin = "LANDING", analyticsLocation = "landing")
        val acquisitionLanding = RegistryRoute(origin = "REGISTRATE", analyticsLocation = "landing_registry")
        val checkout = RegistryRoute(origin = "CHECKOUT", analyticsLocation = "checkout")
        val registry = RegistryRoute(origin = "REGISTRY", analyticsLocation = "register")
        /**
         * Shares origin REGISTRY with home and registry, so fromString never returns this
         * instance; its analytics location is lost if only the origin is kept.
         */
        val onboarding = RegistryRoute(origin = "REGISTRY", analyticsLocation = "onboarding")
        val home = RegistryRoute(origin = "REGISTRY", analyticsLocation = "home")

        // Unknown or missing origins fall back to the registry route
        fun fromString(origin: String?): RegistryRoute {
            // Uppercasing makes matching case-insensitive, e.g. "checkout" yields checkout; a null
            // origin goes straight to the else branch.
            return when (origin?.uppercase()) {
                "LANDING" -> landing
                "REGISTRATE" -> acquisitionLanding
                "CHECKOUT" -> checkout
                else -> registry
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistryRoute> {
            // Reads fields in the order writeToParcel writes them; a null string throws here.
            override fun createFromParcel(parcel: Parcel): RegistryRoute =
                RegistryRoute(
                    origin = parcel.readString()!!,
                    analyticsLocation = parcel.readString()!!
                )
            override fun newArray(size: Int): Array<RegistryRoute?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        dest.writeString(analyticsLocation)
    }


}
