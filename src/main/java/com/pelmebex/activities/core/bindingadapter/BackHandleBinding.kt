/*
 * Attaches or clears a back-key listener on a view.
 */
package com.pelmebex.activities.core.bindingadapter

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("back_key_listener")
fun bindBackKeyListener(view: View, listener: BackKeyListener?) {
    if (listener == null) {
        view.setOnKeyListener(null)
    } else {
        // The view must be able to take focus, touch mode included, to receive key events.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(InnerBackKeyListener(listener))
    }
}
