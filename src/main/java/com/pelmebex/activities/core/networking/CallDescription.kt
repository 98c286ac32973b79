/*
 * Plain data describing a failed call, which APICallException reads.
 */
package com.pelmebex.activities.core.networking

internal data class CallDescription(
        val sourceMethodName: String,
        val url: String,
        val msg: String,
        val chainOfCauses: List<String>
)
