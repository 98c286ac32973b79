package com.pelmebex.core.bindingadapter

import android.view.KeyEvent
import android.view.View

/**
 * Hands the back key to the listener when it is released; when the listener handles it, the
 * release does not reach the default back handling.
 */
internal class InnerBackKeyListener(private val listener: BackKeyListener) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event == null) return false
        return event.action == KeyEvent.ACTION_UP && listener.onBackPressed()
    }
}
