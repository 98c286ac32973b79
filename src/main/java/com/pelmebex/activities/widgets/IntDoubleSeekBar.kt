package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * [DoubleSeekBar] implementation for [Int] values
 */
class IntDoubleSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    DoubleSeekBar<Int>(context, attrs, defStyle)
