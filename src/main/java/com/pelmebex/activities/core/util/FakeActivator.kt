/*
 * Runs connect when the LiveData gains its first active observer and disconnect when it has none
 * left.
 */
package com.pelmebex.activities.core.util

import androidx.lifecycle.LiveData

class FakeActivator(private val connect: Function0<Unit>, private val disconnect: Function0<Unit>) : LiveData<String>() {

    override fun onInactive() {
        super.onInactive()
        disconnect()
    }

    override fun onActive() {
        super.onActive()
        connect()
    }
}
