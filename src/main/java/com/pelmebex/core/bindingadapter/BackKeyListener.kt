/*
 * Callback for back-key presses delivered by the back_key_listener binding adapter.
 */
package com.pelmebex.core.bindingadapter

interface BackKeyListener {
    fun onBackPressed(): Boolean
}
