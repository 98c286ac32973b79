/*
 * Dagger module that hands out BarcodeServiceImpl whenever a BarcodeService is injected, with no
 * scope of its own.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.barcode.data.remote.BarcodeServiceImpl
import com.pelmebex.activities.barcode.domain.BarcodeService

import dagger.Binds
import dagger.Module

@Module
internal interface BarcodeServiceModule {

    @Binds
    fun bindProvideProductBarcodeService(impl: BarcodeServiceImpl): BarcodeService
}
