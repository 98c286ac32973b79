/*
 * Contract to save, stream, delete and look up banners, plus an in-session counter read through
 * inSessionCounter and raised by incrementCounter.
 */
package com.pelmebex.activities.commsbanner.domain

import kotlinx.coroutines.flow.Flow

interface CommunicationRepo {

    suspend fun saveComm(comm: Comm)

    suspend fun getEnabledComms(commTypes: List<CommType>): Flow<List<Comm>>

    suspend fun deleteComm(commType: CommType)

    val inSessionCounter: Int

    fun incrementCounter()

    suspend fun getAvailableLikesComm(): Comm.AvailableLikesComm?
}
