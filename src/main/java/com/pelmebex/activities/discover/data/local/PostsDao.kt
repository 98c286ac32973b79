/*
 * Room DAO for posts_table that adds ordered reads and delete queries to the inherited BaseDao
 * operations; the observed query re-emits whenever the table changes.
 */
package com.pelmebex.activities.discover.data.local

import androidx.room.Dao
import androidx.room.Query
import com.pelmebex.activities.database.dao.BaseDao
import com.pelmebex.activities.discover.data.local.model.PostEntity
import kotlinx.coroutines.flow.Flow

@Dao
internal interface PostsDao : BaseDao<PostEntity> {

    /**
     * Both reads order posts by date, so the stream and the snapshot list posts in the same
     * sequence.
     */
    @Query("SELECT * from posts_table ORDER BY date")
    fun observePosts(): Flow<List<PostEntity>>

    @Query("SELECT * from posts_table ORDER BY date")
    suspend fun getPosts(): List<PostEntity>

    @Query("DELETE FROM posts_table WHERE id IN (:ids)")
    suspend fun deletePosts(ids: List<String>)

    @Query("DELETE FROM posts_table")
    suspend fun deleteTable()
}
