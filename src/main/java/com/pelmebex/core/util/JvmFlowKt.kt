@file:JvmName("JvmFlowKt")

package com.pelmebex.core.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/**
 * Creates merged flow from collection of flows.
 */
fun <T> merge(list: Iterable<Flow<T>>): Flow<T> = list.merge()
