/*
 * Dispatches the block on the Main dispatcher, passing the receiver as its context.
 */
package com.pelmebex.core.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

fun CoroutineContext.dispatchOnUI(block: () -> Unit)
        = Dispatchers.Main.dispatch(this, Runnable(block))
