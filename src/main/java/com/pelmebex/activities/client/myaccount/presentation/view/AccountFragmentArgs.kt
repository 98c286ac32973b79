/*
 * Holds two navigation arguments and converts them to and from a Bundle or a SavedStateHandle
 * under the keys "destination" and "isDeeplink". Storage is chosen at runtime by checking whether
 * MoreOptsDestinations implements Parcelable or Serializable. A missing key falls back to null or
 * false, matching the constructor defaults. The two from methods read what the two to methods
 * write, so keys and storage choice must stay aligned across all four.
 */
package com.pelmebex.activities.client.myaccount.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AccountFragmentArgs(
    val destination: MoreOptsDestinations? = null,
    val isDeeplink: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If MoreOptsDestinations implements neither interface, no destination entry is written,
        // and fromBundle later reads it as null.
        if (Parcelable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
            // A null destination is stored as an explicit null under the key, which fromBundle
            // also reads back as null.
            result.putParcelable("destination", this.destination as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
            result.putSerializable("destination", this.destination as? Serializable)
        }
        result.putBoolean("isDeeplink", this.isDeeplink)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
            result["destination"] = this.destination as? Parcelable
        } else if (Serializable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
            result["destination"] = this.destination as? Serializable
        }
        result["isDeeplink"] = this.isDeeplink
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountFragmentArgs {
            // This is set before any read so that Parcelable values are unmarshalled with this
            // class's loader.
            bundle.classLoader = AccountFragmentArgs::class.java.classLoader
            val _destination: MoreOptsDestinations?
            if (bundle.containsKey("destination")) {
                if (Parcelable::class.java.isAssignableFrom(MoreOptsDestinations::class.java) || Serializable::class.java.isAssignableFrom(
                        MoreOptsDestinations::class.java
                    )
                ) {
                    // A stored value of a different non-null type makes this cast throw
                    // ClassCastException.
                    _destination = bundle.get("destination") as MoreOptsDestinations?
                } else {
                    // This is reached only when the key is present but the type implements neither
                    // interface, which toBundle never produces.
                    throw UnsupportedOperationException(MoreOptsDestinations::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _destination = null
            }
            val _isDeeplink: Boolean
            if (bundle.containsKey("isDeeplink")) {
                // getBoolean returns false if the stored value is null or not a boolean.
                _isDeeplink = bundle.getBoolean("isDeeplink")
            } else {
                _isDeeplink = false
            }
            return AccountFragmentArgs(_destination, _isDeeplink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountFragmentArgs {
            val _destination: MoreOptsDestinations?
            if (savedStateHandle.contains("destination")) {
                if (Parcelable::class.java.isAssignableFrom(MoreOptsDestinations::class.java) || Serializable::class.java.isAssignableFrom(
                        MoreOptsDestinations::class.java
                    )
                ) {
                    _destination = savedStateHandle["destination"]
                } else {
                    throw UnsupportedOperationException(MoreOptsDestinations::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _destination = null
            }
            val _isDeeplink: Boolean
            if (savedStateHandle.contains("isDeeplink")) {
                // Unlike fromBundle, a present but null value here is rejected with an exception
                // rather than defaulted to false.
                val __isDeeplink : Boolean? = savedStateHandle["isDeeplink"]
                if (__isDeeplink == null) {
                    throw IllegalArgumentException("Argument \"isDeeplink\" of type boolean does not support null values")
                }
                _isDeeplink = __isDeeplink
            } else {
                _isDeeplink = false
            }
            return AccountFragmentArgs(_destination, _isDeeplink)
        }
    }
}
