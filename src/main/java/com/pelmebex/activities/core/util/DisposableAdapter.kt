/*
 * Lets an adapter release its resources when AdapterCleanup resets it.
 */
package com.pelmebex.activities.core.util

interface DisposableAdapter {
    fun disposeAdapter()
}
