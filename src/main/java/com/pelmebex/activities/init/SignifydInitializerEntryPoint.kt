/*
 * SignifydInitializer obtains the Signifyd repository from the application's singleton component
 * through this interface and calls init on it.
 */
package com.pelmebex.activities.init

import com.pelmebex.activities.signifyd.domain.repo.SignifydRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SignifydInitializerEntryPoint {
    fun signifydRepository(): SignifydRepository
}
