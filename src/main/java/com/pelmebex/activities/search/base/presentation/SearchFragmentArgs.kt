/*
 * Carries the single boolean navigation argument requestSyncWithGlobal and converts it to and from
 * a Bundle or a SavedStateHandle under the same key. Both readers fall back to false when the key
 * is absent, which matches the constructor default.
 */
package com.pelmebex.activities.search.base.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class SearchFragmentArgs(
  public val requestSyncWithGlobal: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("requestSyncWithGlobal", this.requestSyncWithGlobal)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestSyncWithGlobal", this.requestSyncWithGlobal)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __requestSyncWithGlobal : Boolean
      // A missing key yields false, so an empty bundle produces the same args as
      // SearchFragmentArgs().
      if (bundle.containsKey("requestSyncWithGlobal")) {
        __requestSyncWithGlobal = bundle.getBoolean("requestSyncWithGlobal")
      } else {
        __requestSyncWithGlobal = false
      }
      return SearchFragmentArgs(__requestSyncWithGlobal)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      val __requestSyncWithGlobal : Boolean?
      if (savedStateHandle.contains("requestSyncWithGlobal")) {
        __requestSyncWithGlobal = savedStateHandle["requestSyncWithGlobal"]
        // Unlike a missing key, a key that is present but mapped to null is rejected rather than
        // defaulted to false.
        if (__requestSyncWithGlobal == null) {
          throw IllegalArgumentException("Argument \"requestSyncWithGlobal\" of type boolean does not support null values")
        }
      } else {
        __requestSyncWithGlobal = false
      }
      return SearchFragmentArgs(__requestSyncWithGlobal)
    }
  }
}
