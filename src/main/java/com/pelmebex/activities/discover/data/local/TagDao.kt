/*
 * Room DAO for tags_table that adds ordered reads and delete queries to the inherited BaseDao
 * operations; the observed query re-emits whenever the table changes.
 */
package com.pelmebex.activities.discover.data.local

import androidx.room.Dao
import androidx.room.Query
import com.pelmebex.activities.database.dao.BaseDao
import com.pelmebex.activities.discover.data.local.model.TagEntity
import kotlinx.coroutines.flow.Flow

@Dao
internal interface TagDao : BaseDao<TagEntity> {

    /**
     * Both reads order tags by name, so the stream and the snapshot list tags in the same
     * sequence.
     */
    @Query("SELECT * from tags_table ORDER BY name")
    fun observeTags(): Flow<List<TagEntity>>

    @Query("SELECT * from tags_table ORDER BY name")
    suspend fun getTags(): List<TagEntity>

    @Query("DELETE FROM tags_table WHERE name IN (:names)")
    suspend fun deleteTags(names: List<String>)

    @Query("DELETE FROM tags_table")
    suspend fun deleteTable()
}
