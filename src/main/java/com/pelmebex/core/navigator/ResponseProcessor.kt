package com.pelmebex.core.navigator

import android.content.Intent

/**
 * Turns the result code and data a destination returns into the value the caller awaits.
 */
typealias ResponseProcessor<T> = (resultCode: Int, data: Intent?) -> T
