/*
 * Dagger module that makes SimilarItemsServiceImpl the object injected wherever code asks for a
 * SimilarItemsService.
 */
package com.pelmebex.activities.similaritems.di

import com.pelmebex.activities.similaritems.data.remote.SimilarItemsServiceImpl
import com.pelmebex.activities.similaritems.domain.remote.SimilarItemsService
import dagger.Binds
import dagger.Module

@Module
internal interface SimilarItemsServiceModule {
    @Binds
    fun bindsSimilarItemsService(impl: SimilarItemsServiceImpl): SimilarItemsService
}
