/*
 * Turns a stored DiscoverEntity into a DiscoverFeed for the domain layer. convert maps tags and
 * posts with the functions passed in. Any item whose conversion throws is reported through
 * reportException and dropped, so one bad row does not fail the whole feed. Post picks the domain
 * post type from the stored type and checks the content field that type needs.
 */
package com.pelmebex.activities.discover.data

import com.pelmebex.activities.discover.data.local.model.DiscoverEntity
import com.pelmebex.activities.discover.data.local.model.PostEntity
import com.pelmebex.activities.discover.data.local.model.PostEntity.Type
import com.pelmebex.activities.discover.data.local.model.TagEntity
import com.pelmebex.activities.discover.domain.entity.DiscoverFeed
import com.pelmebex.activities.discover.domain.entity.Post
import com.pelmebex.activities.discover.domain.entity.PostType
import com.pelmebex.activities.discover.domain.entity.Tag
import com.pelmebex.core.exceptions.reportException

private typealias ToTag = (TagEntity) -> Tag
private typealias ToPost = (PostEntity) -> Post

internal object EntityMapper {

    fun convert(
        entity: DiscoverEntity,
        toTag: ToTag,
        toPost: ToPost,
    ) = DiscoverFeed(
        tags = entity.tags.mapNotNull {
            // Example: with three posts where the second is a podcast episode, Post throws for it.
            // The failure is reported, getOrNull gives null, and mapNotNull yields two posts.
            it.runCatching(toTag)
                .onFailure(::reportException)
                .getOrNull()
        },
        posts = entity.posts.mapNotNull {
            it.runCatching(toPost)
                .onFailure(::reportException)
                .getOrNull()
        },
    )

    /**
     * The function shares its name with the domain type, so the body calls the domain constructor
     * by its full package name rather than this function.
     */
    fun Tag(entity: TagEntity) = com.pelmebex.activities.discover.domain.entity.Tag(
        name = entity.name,
        gaName = entity.gaName,
    )

    fun Post(entity: PostEntity): Post {
        // The when covers all five Type values. requireNotNull throws IllegalArgumentException
        // when the needed URL or id is null, error throws IllegalStateException for podcasts, and
        // convert catches both.
        val type = when (entity.type) {
            Type.ARTICLE -> PostType.Article(data = requireNotNull(entity.contentUrl))
            Type.THIS_OR_THAT -> PostType.ThisOrThat(data = requireNotNull(entity.contentId))
            Type.MANGO_MATCH -> PostType.MangoMatch(data = requireNotNull(entity.contentId))
            Type.PODCAST_EPISODE, Type.PODCAST_SERIE ->
                error("Unsupported Post type with: ${entity.id}")
        }
        return com.pelmebex.activities.discover.domain.entity.Post(
            id = entity.id,
            title = entity.title,
            subtitle = entity.subtitle,
            description = entity.description,
            tags = entity.tags,
            imageUrl = entity.imageUrl,
            postType = type,
            analyticsPromotion = entity.analyticsPromotionEntity?.toAnalyticPromotion(),
        )
    }
}
