/*
 * Holds the conversions between the network, storage and domain models of the discover feed, plus
 * a list of post type names. The two factory functions return lambdas that call
 * NetworkMapper.convert or EntityMapper.convert with that mapper's per-item functions, which gives
 * the repository one function for each direction.
 */
package com.pelmebex.activities.discover.data

import com.pelmebex.activities.discover.data.local.model.AnalyticsPromotionEntity
import com.pelmebex.activities.discover.data.local.model.DiscoverEntity
import com.pelmebex.activities.discover.data.remote.model.AnalyticsPromotionResponse
import com.pelmebex.activities.discover.data.remote.model.DiscoverResponse
import com.pelmebex.activities.discover.domain.entity.AnalyticsPromotion

val enabledPosts = mutableListOf(
    "article",
    "this_or_that",
    "podcast_episode",
    "mango_match",
)

/**
 * Copies the five promotion fields unchanged from the network model to the storage model.
 */
internal fun AnalyticsPromotionResponse.toEntity() = AnalyticsPromotionEntity(
    promotionId = promotionId,
    promotionName = promotionName,
    creativeName = creativeName,
    creativeSlot = creativeSlot,
    locationId = locationId,
)

/**
 * Copies the same five fields from storage to domain. EntityMapper.Post calls it only when a post
 * carries a promotion.
 */
internal fun AnalyticsPromotionEntity.toAnalyticPromotion() = AnalyticsPromotion(
    promotionId = promotionId,
    promotionName = promotionName,
    creativeName = creativeName,
    creativeSlot = creativeSlot,
    locationId = locationId,
)

/**
 * Each call builds a new lambda. getDiscover passes it to Flow.map, so every emitted entity
 * becomes a DiscoverFeed.
 */
fun createEntityToDomainMapper() =
    { entity: DiscoverEntity ->
        EntityMapper.convert(
            entity = entity,
            toTag = EntityMapper::Tag,
            toPost = EntityMapper::Post,
        )
    }

/**
 * refresh uses this to turn a DiscoverResponse into the entity that is written to storage.
 */
fun createNetworkToEntityMapper() =
    { response: DiscoverResponse ->
        NetworkMapper.convert(
            response = response,
            toTagEntity = NetworkMapper::TagEntity,
            toPostEntity = NetworkMapper::PostEntity,
        )
    }
