package com.pelmebex.activities.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * The one Room database of the app; the feature DAO modules take their DAOs from it.
 */
@Module
object DatabaseModule {

    private const val DATABASE_NAME = "mango_database"

    @Provides
    @Singleton
    fun provideMangoDatabase(@ApplicationContext context: Context): MangoDatabase =
        Room.databaseBuilder(context, MangoDatabase::class.java, DATABASE_NAME)
            .addCallback(RoomDatabaseCallback())
            .build()
}
