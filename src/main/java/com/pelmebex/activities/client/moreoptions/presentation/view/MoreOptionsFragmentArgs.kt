/*
 * Carries two navigation arguments, a nullable destination and a deeplink flag, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "destination" and "isDeeplink". The
 * to-methods write the keys, and the from-methods read them back. When a key is absent, the
 * from-methods fall back to null and false, which match the constructor defaults. How the
 * destination is stored depends on whether MoreOptsDestinations implements Parcelable or
 * Serializable, which is checked by reflection at runtime.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MoreOptionsFragmentArgs(
  val destination: MoreOptsDestinations? = null,
  val isDeeplink: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    // If it implements neither, no destination key is written, and reading the bundle back yields
    // null.
    if (Parcelable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
      result.putParcelable("destination", this.destination as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
      result.putSerializable("destination", this.destination as Serializable?)
    }
    result.putBoolean("isDeeplink", this.isDeeplink)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
      result.set("destination", this.destination as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
      result.set("destination", this.destination as Serializable?)
    }
    result.set("isDeeplink", this.isDeeplink)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoreOptionsFragmentArgs {
      // Setting the class loader before reading lets the bundle resolve the destination's class
      // when it unparcels the value.
      bundle.classLoader = MoreOptionsFragmentArgs::class.java.classLoader
      val __destination : MoreOptsDestinations?
      if (bundle.containsKey("destination")) {
        if (Parcelable::class.java.isAssignableFrom(MoreOptsDestinations::class.java) ||
            Serializable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
          // A stored null passes the cast as null, while a value of another type fails with
          // ClassCastException.
          __destination = bundle.get("destination") as MoreOptsDestinations?
        } else {
          throw UnsupportedOperationException(MoreOptsDestinations::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __destination = null
      }
      val __isDeeplink : Boolean
      if (bundle.containsKey("isDeeplink")) {
        __isDeeplink = bundle.getBoolean("isDeeplink")
      } else {
        __isDeeplink = false
      }
      return MoreOptionsFragmentArgs(__destination, __isDeeplink)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreOptionsFragmentArgs {
      val __destination : MoreOptsDestinations?
      if (savedStateHandle.contains("destination")) {
        if (Parcelable::class.java.isAssignableFrom(MoreOptsDestinations::class.java) ||
            Serializable::class.java.isAssignableFrom(MoreOptsDestinations::class.java)) {
          __destination = savedStateHandle.get<MoreOptsDestinations?>("destination")
        } else {
          throw UnsupportedOperationException(MoreOptsDestinations::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __destination = null
      }
      val __isDeeplink : Boolean?
      if (savedStateHandle.contains("isDeeplink")) {
        // Unlike the Bundle path, a SavedStateHandle can hold an explicit null under this key, and
        // that case is rejected instead of defaulting to false.
        __isDeeplink = savedStateHandle["isDeeplink"]
        if (__isDeeplink == null) {
          throw IllegalArgumentException("Argument \"isDeeplink\" of type boolean does not support null values")
        }
      } else {
        __isDeeplink = false
      }
      return MoreOptionsFragmentArgs(__destination, __isDeeplink)
    }
  }
}
