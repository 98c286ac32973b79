/*
 * Room access to the favorites table, whose rows carry a pendingSync state that separates synced
 * rows from ones awaiting a remote add or remove.
 */
package com.pelmebex.activities.favorites.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.pelmebex.activities.database.dao.BaseDao
import com.pelmebex.activities.favorites.data.local.model.FavoriteEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoritesDao : BaseDao<FavoriteEntity> {

    /**
     * False for NONE rows and for keys with no row.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM favorites WHERE productId = :productId AND colorId = :colorId AND lookId = :lookId AND (pendingSync = 'ADD' OR pendingSync = 'REMOVE') LIMIT 1)")
    suspend fun pendingSync(productId: String, colorId: String, lookId: String): Boolean

    @Query("SELECT * FROM favorites WHERE pendingSync = 'NONE' AND isSavedForLater = 0")
    fun favoriteItems(): Flow<List<FavoriteEntity>>

    // Favourites with their pending ADD/REMOVE rows, which the repository shows and syncs.
    @Query("SELECT * FROM favorites WHERE isSavedForLater = 0")
    fun favoriteItemsWithPending(): Flow<List<FavoriteEntity>>

    @Query("SELECT * FROM favorites WHERE pendingSync = 'NONE' AND isSavedForLater = 1")
    fun savedForLaterItems(): Flow<List<FavoriteEntity>>

    @Query("DELETE FROM favorites")
    suspend fun deleteAll()

    @Query("DELETE FROM favorites WHERE pendingSync = 'NONE'")
    suspend fun deleteAllNotPending()

    /**
     * Includes saved-for-later rows and pending ADD rows; only pending REMOVE rows are left out.
     */
    @Query("SELECT COUNT(*) FROM favorites WHERE pendingSync NOT IN ('REMOVE')")
    suspend fun favoriteItemsCount(): Int

    /**
     * Runs as one transaction, so observers only see the result of all three steps: the previous
     * rows go first, then all other synced rows while pending ones stay, before the new entities
     * go in.
     */
    @Transaction
    suspend fun resetAndInsertInTransaction(previous: List<FavoriteEntity>, entities: List<FavoriteEntity>) {
        deleteAll(previous)
        deleteAllNotPending()
        insertAll(entities)
    }
}
