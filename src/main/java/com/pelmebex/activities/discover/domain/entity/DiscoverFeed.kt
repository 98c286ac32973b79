/*
 * A feed of tags and posts, with helpers that mark which tag is selected and filter posts by that
 * tag.
 */
package com.pelmebex.activities.discover.domain.entity

class DiscoverFeed(val tags: List<Tag>, val posts: List<Post>) {

    val isEmpty = posts.isEmpty()

    fun tags(selectedTag: String) = tags.map {
        Tag(name = it.name, gaName = it.gaName, selected = it.name == selectedTag)
    }

    fun filter(selectedTag: String?): List<Post> {
        // A null or blank tag returns every post.
        if (selectedTag.isNullOrBlank()) return posts

        return posts.filter { it.tags.contains(selectedTag) }
    }
}
