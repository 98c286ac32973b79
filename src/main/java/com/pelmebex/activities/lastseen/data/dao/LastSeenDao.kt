/*
 * Room access to the last_seen table: it inserts rows, reads the newest rows after a cutoff either
 * once or as an observed Flow, and prunes or clears rows.
 */
package com.pelmebex.activities.lastseen.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.pelmebex.activities.database.dao.BaseDao
import com.pelmebex.activities.lastseen.data.model.LastSeenEntity
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface LastSeenDao : BaseDao<LastSeenEntity> {

    /**
     * Room's default abort strategy makes inserting an existing product, color and look
     * combination fail on the primary key.
     */
    @Insert
    override suspend fun insert(entity: LastSeenEntity): Long

    @Query("SELECT * FROM last_seen WHERE timestamp > :date ORDER BY timestamp DESC LIMIT :maxCount")
    fun getEntriesFlow(maxCount: Int, date: Date): Flow<List<LastSeenEntity>>

    @Query("SELECT * FROM last_seen WHERE timestamp > :date ORDER BY timestamp DESC LIMIT :maxCount")
    suspend fun getEntries(maxCount: Int, date: Date): List<LastSeenEntity>

    /**
     * A row stamped exactly at date survives this delete, but both reads skip it because they use
     * a strict greater-than.
     */
    @Query("DELETE FROM last_seen WHERE timestamp < :date")
    suspend fun dropEntriesBefore(date: Date)

    @Query("DELETE FROM last_seen")
    suspend fun clearTable()
}
