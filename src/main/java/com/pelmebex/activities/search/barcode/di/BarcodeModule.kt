/*
 * Binds the BarcodeRepository interface to a remote implementation that wraps the Dagger-provided
 * BarcodeApi.
 */
package com.pelmebex.activities.search.barcode.di

import com.pelmebex.activities.search.barcode.data.BarcodeRemoteRepository
import com.pelmebex.activities.search.barcode.data.BarcodeApi
import com.pelmebex.activities.search.barcode.domain.BarcodeRepository
import dagger.Module
import dagger.Provides

@Module
object BarcodeModule {

    /**
     * Unscoped, so each injection gets a new BarcodeRemoteRepository.
     */
    @Provides
    fun bindProvideBarcodeRepository(api: BarcodeApi): BarcodeRepository =
        BarcodeRemoteRepository(api)
}
