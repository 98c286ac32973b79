/*
 * Listener type accepted by the back_key_listener binding adapter.
 */
package com.pelmebex.activities.core.bindingadapter

interface BackKeyListener {
    fun onBackPressed(): Boolean
}
