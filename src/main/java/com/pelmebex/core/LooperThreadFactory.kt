/*
 * Functional interface that supplies a started thread's Looper, so a lambda can replace
 * DefaultLooperThreadFactory.
 */
package com.pelmebex.core

import android.os.Looper

fun interface LooperThreadFactory {
    fun startNextThread(): Looper
}
