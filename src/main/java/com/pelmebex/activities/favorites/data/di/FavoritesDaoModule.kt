/*
 * Hands out the FavoritesDao from the injected MangoDatabase, unscoped, so each injection calls
 * favoritesDao() again.
 */
package com.pelmebex.activities.favorites.data.di

import com.pelmebex.activities.database.MangoDatabase
import com.pelmebex.activities.favorites.data.local.FavoritesDao
import dagger.Module
import dagger.Provides

@Module
object FavoritesDaoModule {

    @Provides
    fun provideFavoritesDao(db: MangoDatabase) : FavoritesDao {
        return db.favoritesDao()
    }

}
