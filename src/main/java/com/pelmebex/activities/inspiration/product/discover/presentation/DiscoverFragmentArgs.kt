/*
 * Carries one navigation argument, requestSyncWithGlobal, in both directions between the data
 * class and either a Bundle or a SavedStateHandle, defaulting to false when the key is absent.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiscoverFragmentArgs(
  val requestSyncWithGlobal: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is always written, so fromBundle reads back exactly this value.
    result.putBoolean("requestSyncWithGlobal", this.requestSyncWithGlobal)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestSyncWithGlobal", this.requestSyncWithGlobal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiscoverFragmentArgs {
      // Setting the class loader lets the Bundle unparcel its values with this class's loader.
      bundle.setClassLoader(DiscoverFragmentArgs::class.java.classLoader)
      val __requestSyncWithGlobal : Boolean
      if (bundle.containsKey("requestSyncWithGlobal")) {
        __requestSyncWithGlobal = bundle.getBoolean("requestSyncWithGlobal")
      } else {
        __requestSyncWithGlobal = false
      }
      return DiscoverFragmentArgs(__requestSyncWithGlobal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverFragmentArgs {
      val __requestSyncWithGlobal : Boolean?
      if (savedStateHandle.contains("requestSyncWithGlobal")) {
        __requestSyncWithGlobal = savedStateHandle["requestSyncWithGlobal"]
        if (__requestSyncWithGlobal == null) {
          throw IllegalArgumentException("Argument \"requestSyncWithGlobal\" of type boolean does not support null values")
        }
      } else {
        __requestSyncWithGlobal = false
      }
      return DiscoverFragmentArgs(__requestSyncWithGlobal)
    }
  }
}
