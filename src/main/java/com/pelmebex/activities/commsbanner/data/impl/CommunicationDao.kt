/*
 * Room access to comms_tbl, keyed by a type string: single lookups, replacing inserts, per-type
 * deletes, and a Flow of enabled rows for several types that Room re-emits whenever the table
 * changes.
 */
package com.pelmebex.activities.commsbanner.data.impl

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelmebex.activities.commsbanner.data.entity.CommunicationEntity
import com.pelmebex.activities.database.dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface CommunicationDao : BaseDao<CommunicationEntity> {

    @Transaction
    @Query("SELECT * FROM comms_tbl WHERE type = :type")
    fun getEntity(type: String): CommunicationEntity?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(commsEntity: CommunicationEntity)

    /**
     * GROUP BY type yields at most one row per type, and enabled defaults to true.
     */
    @Query("SELECT * FROM comms_tbl WHERE type IN(:commsTypes) AND enabled = :enabled GROUP BY type")
    fun getAllEnabled(commsTypes: List<String>, enabled: Boolean = true): Flow<List<CommunicationEntity>>

    @Query("DELETE FROM comms_tbl WHERE type = :type")
    fun deleteCommsBanner(type: String)
}
