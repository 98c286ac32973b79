/*
 * Dagger module that hands out FavouritesServiceImpl whenever a FavouritesService is injected,
 * with no scope of its own on the binding.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.favourites.data.remote.FavouritesServiceImpl
import com.pelmebex.activities.favourites.domain.FavouritesService

import dagger.Binds
import dagger.Module

@Module
internal interface FavouriteServiceModule {

    @Binds
    fun bindFavouritesService(impl: FavouritesServiceImpl): FavouritesService
}
