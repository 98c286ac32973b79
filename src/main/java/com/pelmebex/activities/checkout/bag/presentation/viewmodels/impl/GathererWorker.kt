/*
 * Lifecycle contract for a worker: connect starts its updates, disconnect stops them.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

interface GathererWorker {

    fun connect()

    fun disconnect()

}
