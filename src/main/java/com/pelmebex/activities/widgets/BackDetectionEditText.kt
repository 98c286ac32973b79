/*
 * EditText that reports the back key to a listener before the input method handles it, while
 * leaving the default handling in place.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class BackDetectionEditText : AppCompatEditText {

    interface BackKeyListener {
        fun onBackPressed()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var mBackKeyListener: BackKeyListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        mBackKeyListener?.let {
            // Only the key release fires, so one press gives one callback; with no listener set,
            // nothing is reported.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                it.onBackPressed()
            }
        }

        // This always defers to super, so the default handling of back still runs after the
        // listener is notified.
        return super.onKeyPreIme(keyCode, event)
    }

    fun setBackKeyListener(backKeyListener: BackKeyListener) {
        mBackKeyListener = backKeyListener
    }
}
