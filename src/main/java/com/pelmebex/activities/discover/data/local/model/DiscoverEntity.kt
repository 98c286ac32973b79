/*
 * Pairs a list of tags with a list of posts as one discover value.
 */
package com.pelmebex.activities.discover.data.local.model

data class DiscoverEntity(
    val tags: List<TagEntity>,
    val posts: List<PostEntity>,
)
