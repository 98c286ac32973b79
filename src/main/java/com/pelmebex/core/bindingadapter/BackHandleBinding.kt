/*
 * Binding adapter that routes a View's key events through InnerBackKeyListener to a
 * BackKeyListener; a null listener removes the key listener.
 */
package com.pelmebex.core.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("back_key_listener")
fun View.bindBackKeyListener(listener: BackKeyListener?) {
    if (listener == null) {
        setOnKeyListener(null)
    } else {
        // A key listener only gets events while its view holds focus, so the view is made
        // focusable and takes focus.
        isFocusableInTouchMode = true
        requestFocus()
        setOnKeyListener(InnerBackKeyListener(listener))
    }
}
