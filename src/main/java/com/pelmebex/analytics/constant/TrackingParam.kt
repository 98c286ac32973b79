/*
 * Shared string keys and values attached as tracking parameters to analytics events.
 */
package com.pelmebex.analytics.constant

object TrackingParam {
    object Key {
        const val LOCATION = "location"
        const val METHOD = "method"
    }

    object Value {
        const val METHOD_NATIVE = "native"
    }
}
