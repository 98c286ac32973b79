/*
 * Adapters implement this so AdapterCleanup.resetAdapter can call disposeAdapter on them.
 */
package com.pelmebex.core.util

interface DisposableAdapter {
    fun disposeAdapter()
}
