/*
 * Factory functions for CallRetryPolicy instances; the default policy is whatever disabledRetry
 * returns.
 */
@file:JvmName("CallRetryPolicyKt")

package com.pelmebex.core.network

public fun defaultCallRetryPolicy(): CallRetryPolicy = disabledRetry()

public fun disabledRetry(): CallRetryPolicy = NoRetryRetryPolicy()

@JvmOverloads
public fun linearBackoffRetry(
    delayMs: Int = 200,
    numRetries: Int = 2,
): CallRetryPolicy = LinearBackoffRetryPolicy(delayMs, numRetries)
