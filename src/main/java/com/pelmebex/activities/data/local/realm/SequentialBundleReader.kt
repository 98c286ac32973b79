/*
 * Reads values back under keys "0", "1", "2", and so on, in call order, so reads must follow the
 * order the values were written.
 */
package com.pelmebex.activities.data.local.realm

import android.os.Bundle

class SequentialBundleReader constructor(private val inBundle: Bundle) {
    private var counter = 0

    fun <T> readNext(readFun: Bundle.(String) -> T): T {
        return inBundle.run {
            readFun((counter++).toString())
        }
    }
}
