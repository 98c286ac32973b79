@file:JvmName("VisibilityHelperKt")

package com.pelmebex.core.presentation

import android.view.View

/**
 * VISIBLE when [cond] holds for the receiver, GONE otherwise.
 */
inline fun <T> T.visibleIf(cond: (T) -> Boolean): Int = if (cond(this)) View.VISIBLE else View.GONE

/**
 * GONE when [cond] holds for the receiver, VISIBLE otherwise.
 */
inline fun <T> T.goneIf(cond: (T) -> Boolean): Int = if (cond(this)) View.GONE else View.VISIBLE
