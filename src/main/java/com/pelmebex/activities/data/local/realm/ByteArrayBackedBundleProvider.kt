/*
 * Serves a Bundle whose stored form is a byte array held by an outside ByteArrayProvider. Reads
 * unmarshal the owner's bytes into a cached Bundle. After the Bundle is edited, onBundleUpdated
 * marshals it back into the owner. The inner caching provider keeps the last known array, which is
 * how a change made by the owner is spotted and a reload is triggered. While _inBulk is set,
 * updates only mark _pendingChanges and write no bytes.
 */
package com.pelmebex.activities.data.local.realm

import android.os.Bundle
import android.os.Parcel
import com.pelmebex.core.delegates.BundleProvider
import com.pelmebex.core.parcelable.readTypedObjectCompat
import com.pelmebex.core.parcelable.writeTypedObjectCompat
import timber.log.Timber

class ByteArrayBackedBundleProvider(
        private var _byteArrayProvider: ByteArrayProvider? = null) : BundleProvider {

    /**
     * The owner can be attached after construction; until then the bytes live only in the inner
     * cache.
     */
    fun setupPropertyOwner(owner: ByteArrayProvider) {
        _byteArrayProvider = owner
    }

    private var _bundle: Bundle? = null
    private var _pendingChanges = false
    private var _inBulk = false

    private val bytesProvider = CachingByteArrayProvider()

    /**
     * Reloads when nothing is cached yet or the owner now holds a different array from the cached
     * one.
     */
    private fun needsUpdateBundle(): Boolean = _bundle == null || bytesProvider.hasChanges()

    override fun getTargetBundle(): Bundle {
        if (needsUpdateBundle()) {
            _bundle = loadBundle()
        }

        return _bundle
                ?: throw IllegalArgumentException("Shouldn't be null at this point, or we've done something wrong")
    }

    private fun setTargetBundle(value: Bundle) {
        _bundle = value
        dumpBundleToBytes()
    }

    private fun loadBundle(): Bundle {
        val byteArray = bytesProvider.byteArray

        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(byteArray, 0, byteArray.size)
            parcel.setDataPosition(0)
            // A null read gives an empty Bundle, and so does any unmarshalling error, through the
            // return below the catch.
            return parcel.readTypedObjectCompat(Bundle.CREATOR) ?: Bundle()
        } catch (e: Exception) {
            Timber.e(e, "ERROR LastSeen Entity unmarshall")
        } finally {
            parcel.recycle()
        }
        return Bundle()
    }

    override fun onBundleUpdated() {
        if (!_inBulk) {
            dumpBundleToBytes()
        } else {
            _pendingChanges = true
        }
    }

    private fun dumpBundleToBytes() {
        val bundle = _bundle
        // A null Bundle or a failed marshal stores an empty array instead of null.
        bytesProvider.byteArray = bundle?.run {
            val parcel = Parcel.obtain()
            try {
                parcel.writeTypedObjectCompat(this, 0)

                parcel.setDataPosition(0)
                parcel.marshall()
            } catch (e: Exception) {
                Timber.e(e, "ERROR LastSeen Entity marshall")
                null
            } finally {
                parcel.recycle()
            }
        } ?: byteArrayOf()
    }

    private inner class CachingByteArrayProvider : ByteArrayProvider {
        /**
         * Array != compares references here, so an owner that returns a new array with equal
         * contents still counts as changed; with no owner, never changed.
         */
        fun hasChanges(): Boolean = _byteArrayProvider?.run { _byteArray != byteArray } ?: false

        private var _byteArray = byteArrayOf()

        override var byteArray: ByteArray
            get() = _byteArrayProvider?.run {
                // Adopts the owner's current array, so the next hasChanges call reports false
                // until the owner changes again.
                if (_byteArray != byteArray) {
                    _byteArray = byteArray
                }
                _byteArray
            } ?: _byteArray
            set(value) {
                _byteArray = value
                // Writes to both places so that hasChanges stays false right after a dump.
                _byteArrayProvider?.byteArray = value
            }
    }
}
