/*
 * Domain contract for storing, observing and deleting comms, deleting by comm type.
 */
package com.pelmebex.activities.commsbanner.domain

import io.reactivex.Flowable

interface CommsRepo {
    suspend fun saveComm(comm: Comm)
    fun getObservableComms(): Flowable<out List<Comm>>
    suspend fun deleteComm(commType: CommType)
}
