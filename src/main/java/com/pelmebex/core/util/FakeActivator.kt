/*
 * LiveData that never sets a value; it calls connect when its first observer becomes active and
 * disconnect when the last one goes inactive.
 */
package com.pelmebex.core.util

import androidx.lifecycle.LiveData

class FakeActivator(
    private val connect: () -> Unit,
    private val disconnect: () -> Unit
) : LiveData<String>() {

    override fun onInactive() {
        super.onInactive()
        disconnect()
    }

    override fun onActive() {
        super.onActive()
        connect()
    }
}
