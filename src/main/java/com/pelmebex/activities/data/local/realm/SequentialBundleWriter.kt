/*
 * Writes values into a new Bundle under keys "0", "1", "2", and so on, in call order.
 */
package com.pelmebex.activities.data.local.realm

import android.os.Bundle

class SequentialBundleWriter {
    private var counter = 0
    private val outBundle: Bundle = Bundle()

    fun writeNext(writeFun: Bundle.(String) -> Unit) {
        outBundle.run {
            writeFun((counter++).toString())
        }
    }

    /**
     * Returns the live Bundle, so later writeNext calls still change it.
     */
    fun get(): Bundle {
        return outBundle
    }
}
