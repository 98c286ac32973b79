/*
 * Mutable byte-array storage that ByteArrayBackedBundleProvider reads and writes its Bundle
 * through.
 */
package com.pelmebex.activities.lastseen.data.model

interface ByteArrayProvider {

  var byteArray: ByteArray

}
