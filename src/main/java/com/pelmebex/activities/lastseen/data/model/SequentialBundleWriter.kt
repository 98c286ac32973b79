/*
 * Fills one fresh Bundle under keys "0", "1", "2" in call order, so SequentialBundleReader reads
 * values back in the same order.
 */
package com.pelmebex.activities.lastseen.data.model

import android.os.Bundle

class SequentialBundleWriter {

  private var counter = 0
  private val outBundle = Bundle()

  fun writeNext(writeFun: Bundle.(String) -> Unit) {
    outBundle.writeFun(counter++.toString())
  }

  fun get(): Bundle = outBundle

}
