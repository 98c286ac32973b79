/*
 * Posts the block to the main dispatcher, with the receiver as the dispatch context.
 */
package com.pelmebex.activities.core.util

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

fun CoroutineContext.dispatchOnUI(block: () -> Unit) = Dispatchers.Main.dispatch(this, Runnable(block))
