/*
 * Declares the app's Room database, with one DAO getter per feature store; Room generates the
 * implementation behind each abstract getter.
 */
package com.pelmebex.activities.database

import androidx.room.RoomDatabase
import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao
import com.pelmebex.activities.discover.data.local.PostsDao
import com.pelmebex.activities.discover.data.local.TagDao
import com.pelmebex.activities.favorites.data.local.FavoritesDao
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao

abstract class MangoDatabase : RoomDatabase(){
    /**
     * postDao and tagDao are internal, so only code in this module can reach the discover DAOs
     * through the database.
     */
    internal abstract fun postDao(): PostsDao
    internal abstract fun tagDao(): TagDao
    abstract fun lastSeenDao(): LastSeenDao
    abstract fun favoritesDao(): FavoritesDao
    abstract fun commsDao(): CommunicationDao
}
