/*
 * Dagger module that binds SavedProductsRepositoryImpl to SavedProductsRepository, so code
 * injecting the interface receives the implementation.
 */
package com.pelmebex.activities.saveforlater.data.di

import com.pelmebex.activities.saveforlater.data.SavedProductsRepositoryImpl
import com.pelmebex.activities.saveforlater.domain.SavedProductsRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface SavedProductsRepositoryModule {

    /**
     * Scoped binding: injections within the same singleton component share one instance.
     */
    @Singleton
    @Binds
    fun bindSavedProductsRepository(impl: SavedProductsRepositoryImpl): SavedProductsRepository
}
