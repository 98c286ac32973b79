/*
 * Tells Dagger to supply VisualSearchServiceImpl wherever VisualSearchService is requested, so the
 * implementation must itself be injectable.
 */
package com.pelmebex.activities.visualsearch.di.data

import com.pelmebex.activities.visualsearch.data.VisualSearchServiceImpl
import com.pelmebex.activities.visualsearch.domain.VisualSearchService
import dagger.Binds
import dagger.Module

@Module
interface VisualSearchServiceBinding {

    @Binds
    fun bindService(impl: VisualSearchServiceImpl): VisualSearchService
}
