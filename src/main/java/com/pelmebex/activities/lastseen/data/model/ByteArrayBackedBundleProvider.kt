/*
 * Keeps a Bundle in sync with a byte array held by an outside ByteArrayProvider, converting
 * through a Parcel in both directions. Reading targetBundle reloads the Bundle when none is cached
 * or the owner now holds a different array instance. onBundleUpdated writes the Bundle back at
 * once, unless beginBulk has been called, in which case the write waits for endBulk. Until an
 * owner is given, through the constructor or setupPropertyOwner, bytes live only in the inner
 * cache.
 */
package com.pelmebex.activities.lastseen.data.model

import android.os.Bundle
import android.os.Parcel
import com.pelmebex.core.delegates.BundleProvider
import com.pelmebex.core.parcelable.readTypedObjectCompat
import com.pelmebex.core.parcelable.writeTypedObjectCompat

/**
 * Adapter class that wraps a `BundleProvider` into a target protected property of
 * another class that implements [ByteArrayProvider].
 */
class ByteArrayBackedBundleProvider(private var _byteArrayProvider: ByteArrayProvider? = null) : BundleProvider {

  private var _bundle: Bundle? = null
  private var _inBulk: Boolean = false
  private var _pendingChanges: Boolean = false
  private val bytesProvider = CachingByteArrayProvider()

  fun setupPropertyOwner(owner: ByteArrayProvider) {
    _byteArrayProvider = owner
  }

  /**
   * The comparison is by reference, so a new array from the owner counts as a change even when its
   * contents are equal.
   */
  private fun needsUpdateBundle() = (_bundle == null) || bytesProvider.hasChanges()

  override var targetBundle: Bundle
      get() {
        if (needsUpdateBundle()) {
          _bundle = loadBundle()
        }
        return _bundle ?: throw IllegalArgumentException("Shouldn't be null at this point, or we've done something wrong")
      }

      private set(value) {
        _bundle = value
        dumpBundleToBytes()
      }

  private fun loadBundle(): Bundle {
    val byteArray = bytesProvider.byteArray
    val p = Parcel.obtain()
    try {
      p.unmarshall(byteArray, 0, byteArray.size)
      // The Parcel must be rewound after unmarshalling, or the read would start past the data.
      p.setDataPosition(0)
      return p.readTypedObjectCompat(Bundle.CREATOR) ?: Bundle()
    } finally {
      p.recycle()
    }
  }

  override fun onBundleUpdated() {
    if (!_inBulk) {
      dumpBundleToBytes()
    } else {
      // During a bulk the write is deferred, so any number of updates cost a single serialization
      // in endBulk.
      _pendingChanges = true
    }
  }

  fun beginBulk() {
    _inBulk = true
  }

  fun endBulk() {
    if (_pendingChanges) {
      dumpBundleToBytes()
      _pendingChanges = false
    }
    _inBulk = false
  }

  private fun dumpBundleToBytes() {
    val byteArray = _bundle?.let { b ->
      val p = Parcel.obtain()
      try {
        p.writeTypedObjectCompat(b, 0)
        p.setDataPosition(0)
        return@let p.marshall() ?: byteArrayOf()
      } finally {
        p.recycle()
      }
    } ?: byteArrayOf()
    // Writing through the cache also updates its reference, so hasChanges stays false and the next
    // read does not reparse our own bytes.
    bytesProvider.byteArray = byteArray
  }

  /**
   * Wrapper around an [_byteArrayProvider] delegating the getter/setter operations but
   * using a local cached variable so that we don't incur into multiple trips in-and-out of
   * the protected property we're using as storage.
   */
  private inner class CachingByteArrayProvider : ByteArrayProvider {
    private var _byteArray: ByteArray = byteArrayOf()
    override var byteArray: ByteArray
      get() {
        _byteArrayProvider?.let { updateBackingStorage ->
          if (_byteArray !== updateBackingStorage.byteArray) {
            _byteArray = updateBackingStorage.byteArray
          }
        }
        return _byteArray
      }
      set(value) {
        _byteArray = value
        _byteArrayProvider?.let { it.byteArray = value }
      }

    fun hasChanges(): Boolean {
      // Without an owner there is nothing to compare against, so no change is reported.
      return _byteArrayProvider?.let { updateBackingStorage ->
        _byteArray !== updateBackingStorage.byteArray
      } ?: false
    }
  }
}
