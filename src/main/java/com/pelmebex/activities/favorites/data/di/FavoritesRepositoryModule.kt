/*
 * Binds the FavoritesRepository interface to SyncingFavoritesRepository as one singleton within
 * the Dagger component that installs this module.
 */
package com.pelmebex.activities.favorites.data.di

import com.pelmebex.activities.favorites.data.SyncingFavoritesRepository
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface FavoritesRepositoryModule {

    @Binds
    @Singleton
    fun bindFavoritesRepository(impl: SyncingFavoritesRepository): FavoritesRepository

}
