package com.pelmebex.activities.lastseen.data.model

import android.os.Bundle

/**
 * An [Iterator]-like helper which basically gets keys for the
 * underlying [inBundle] automatically, simply to ensure that we can guarantee
 * sequentiality when reading (and writing) sequentially.
 *
 * The class implementation keeps a counter of which index should be requested to the
 * underlying bundle via the [readNext] method, and increases it after each call,
 * in order to keep track of which index we are indeed pointing to.
 *
 * It can be dangerous if misused, but provides a very convenient pattern in order to
 * read data sequentially like so:
 * ```
 * fun myParceling(inBundle: Bundle) {
 *   // version number is at position 0, read it
 *   val version = inBundle.getInt(PARCEL_VERSION_KEY)
 *   when (version) {
 *     1 -> {
 *       // version 1
 *       val bundleReader = SequentialBundleReader(inBundle)
 *       // deal with data written (in order, and as it was written)
 *       val className = bundleReader.readNext { b, k -> b.getString(k) }
 *       val clazz = Class.forName(className!!)
 *       // readNext() for read-and-increase next time
 *       field1 = bundleReader.readNext { b, k -> b.getParcelableCompat(k, clazz.classLoader) }
 *       filed2 = bundleReader.readNext { b, k -> b.getParcelableCompat(k, clazz.classLoader) }
 *       // etc...
 *     }
 *   }
 * }
 * ```
 */
class SequentialBundleReader(private val inBundle: Bundle) {

  /**
   * Keys are "0", "1", ... in call order and must match the order SequentialBundleWriter wrote
   * them.
   */
  private var counter = 0

  /**
   * Every call uses up one key, even if the lambda reads nothing, so a skipped read shifts all
   * later reads.
   */
  fun <T : Any?> readNext(readFun: Bundle.(String) -> T): T =
    inBundle.readFun(counter++.toString())
}
