/*
 * Merges the tag and post DAOs into one view of Discover data. It offers a live stream combining
 * both tables, a one-shot snapshot, and writes and deletes that act on tags first, then posts.
 */
package com.pelmebex.activities.discover.data.local

import com.pelmebex.activities.discover.data.local.model.DiscoverEntity
import com.pelmebex.activities.discover.data.local.model.PostEntity
import com.pelmebex.activities.discover.data.local.model.TagEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class LocalDataSource @Inject constructor(
    private val postsDao: PostsDao,
    private val tagDao: TagDao,
) {

    private val tags: Flow<List<TagEntity>>
        get() = tagDao.observeTags()

    private val posts: Flow<List<PostEntity>>
        get() = postsDao.observePosts()

    /**
     * Emits again when either table changes, pairing the latest tags with the latest posts;
     * nothing is emitted until both queries have produced a first list.
     */
    fun getDiscover(): Flow<DiscoverEntity> = tags.combine(posts) { tags, posts ->
        DiscoverEntity(tags = tags, posts = posts)
    }

    suspend fun getCurrentDiscover(): DiscoverEntity =
        DiscoverEntity(
            tags = tagDao.getTags(),
            posts = postsDao.getPosts(),
        )

    suspend fun insertAll(entity: DiscoverEntity) {
        tagDao.insertAll(entity.tags)
        postsDao.insertAll(entity.posts)
    }

    /**
     * Tags are removed by name and posts by id, matching the keys that the DAO delete queries
     * filter on.
     */
    suspend fun delete(tags: List<TagEntity>, posts: List<PostEntity>) {
        tagDao.deleteTags(tags.map(TagEntity::name))
        postsDao.deletePosts(posts.map(PostEntity::id))
    }

    suspend fun deleteAll() {
        tagDao.deleteTable()
        postsDao.deleteTable()
    }
}
