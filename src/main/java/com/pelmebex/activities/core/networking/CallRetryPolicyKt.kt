/*
 * Factory functions for retry policies; the default policy performs no retries.
 */
@file:JvmName("CallRetryPolicyKt")

package com.pelmebex.activities.core.networking

fun defaultCallRetryPolicy(): CallRetryPolicy = disabledRetry()

fun disabledRetry(): CallRetryPolicy = NoRetryRetryPolicy()

@JvmOverloads
fun linearBackoffRetry(delayMs: Int = 200, numRetries: Int = 2): CallRetryPolicy =
    LinearBackoffRetryPolicy(delayMs, numRetries)
