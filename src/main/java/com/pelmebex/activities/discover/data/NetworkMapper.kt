/*
 * Turns a discover feed response into its local entity. Only posts whose type is in enabledPosts
 * are kept, and only tags that at least one of those posts references. Each kept tag and post is
 * converted through a function the caller passes in, and the TagEntity and PostEntity functions
 * here match those parameters. A conversion that throws is reported through reportException and
 * that item is dropped, so one malformed post does not fail the whole feed.
 */
package com.pelmebex.activities.discover.data

import com.pelmebex.activities.discover.data.local.model.DiscoverEntity
import com.pelmebex.activities.discover.data.local.model.PostEntity
import com.pelmebex.activities.discover.data.local.model.TagEntity
import com.pelmebex.activities.discover.data.remote.model.DiscoverResponse
import com.pelmebex.activities.discover.data.remote.model.PostResponse
import com.pelmebex.activities.discover.data.remote.model.TagResponse
import com.pelmebex.core.exceptions.reportException

/**
 * NetworkMapper used to parse network response model to local model.
 */
object NetworkMapper {

    fun convert(
        response: DiscoverResponse,
        toTagEntity: (index: Int, response: TagResponse) -> TagEntity,
        toPostEntity: (PostResponse) -> PostEntity
    ): DiscoverEntity {
        val enablePost: List<PostResponse> =
            response.posts.filter { post ->
                enabledPosts.contains(post.type)
            }
        // Only keep tags that are used by at least one enabled post
        val enableTags = response.tags.filter { tag ->
            enablePost.any { post -> post.tags.contains(tag.name) }
        }

        // Tag order is the index in the filtered tag list. For tags a, b and c where b is unused,
        // a gets order 0 and c gets order 1. A tag whose conversion fails leaves a gap in the
        // orders.
        return DiscoverEntity(
            enableTags.mapIndexedNotNull { index, tag ->
                runCatching {
                    toTagEntity(index, tag)
                }.onFailure {
                    reportException(it)
                }.getOrNull()
            },
            enablePost.mapNotNull { post ->
                runCatching {
                    toPostEntity(post)
                }.onFailure {
                    reportException(it)
                }.getOrNull()
            }
        )
    }

    /**
     * Built through the fully qualified class name so the call reaches the TagEntity constructor
     * rather than this function of the same name.
     */
    fun TagEntity(index: Int, tag: TagResponse): TagEntity =
        com.pelmebex.activities.discover.data.local.model.TagEntity(
            name = tag.name,
            order = index,
            gaName = tag.gaName
        )

    fun PostEntity(response: PostResponse): PostEntity {
        // A null type, or one with no matching enum constant after uppercasing, throws here, and
        // convert catches and reports it.
        val type = PostEntity.Type.valueOf(requireNotNull(response.type).uppercase())
        // These checks throw IllegalArgumentException for missing or blank fields, and they let
        // subtitle, shortDescription and imagePath pass below as non-null values.
        require(!response.imagePath.isNullOrBlank()) { "imagePath cannot be null or empty" }
        require(!response.subtitle.isNullOrBlank()) { "subtitle cannot be null or empty" }
        require(!response.shortDescription.isNullOrBlank()) { "shortDescription cannot be null or empty" }
        return com.pelmebex.activities.discover.data.local.model.PostEntity(
            id = response.id,
            type = type,
            title = response.title ?: "",
            subtitle = response.subtitle,
            description = response.shortDescription,
            tags = response.tags,
            analyticsPromotionEntity = response.analyticsPromotion.toEntity(),
            overlayText = response.overlayText,
            imageUrl = response.imagePath,
            contentId = response.contentId,
            contentUrl = response.contentTarget,
            publishDate = response.publishDate
        )
    }
}
