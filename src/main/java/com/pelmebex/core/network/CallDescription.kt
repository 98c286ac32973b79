/*
 * Summary of a failed call: its source method, URL, message and the messages along its cause
 * chain.
 */
package com.pelmebex.core.network

public data class CallDescription(
    val sourceMethodName: String,
    val url: String,
    val msg: String,
    val chainOfCauses: List<String>,
)
