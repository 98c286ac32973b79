/*
 * Declares the consent store: a stream of the current consent info, suspend writes and resets, and
 * a stream saying whether consent must be requested.
 */
package com.pelmebex.activities.consent.domain.repository

import com.pelmebex.activities.consent.domain.model.ConsentsInfo
import kotlinx.coroutines.flow.Flow

interface ConsentRepository {

    fun getConsentsInfo(): Flow<ConsentsInfo>

    suspend fun updateConsentsInfo(consentsInfo: ConsentsInfo)

    suspend fun updatePerformanceConsentInfoToGrantedWhenLogged()

    suspend fun clearLastConsentModificationDate()

    fun getNeededToAskForConsentsFlow(): Flow<Boolean>
}
