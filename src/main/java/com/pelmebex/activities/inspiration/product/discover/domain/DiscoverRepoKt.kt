/*
 * Adds list mapping on top of DiscoverItemMapper, and @file:JvmName fixes the Java class name that
 * holds these extensions.
 */
@file:JvmName("DiscoverRepoKt")

package com.pelmebex.activities.inspiration.product.discover.domain

import com.pelmebex.activities.data.local.realm.entity.NavigationItemEntity
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem

/**
 * Converts entities in order; the first entity that throws aborts the whole list.
 */
fun DiscoverItemMapper.mapItems(entities: List<NavigationItemEntity>): List<DiscoverMenuItem> {
    return entities.map { entity ->
        entityToDomain(entity)
    }
}

// Entities that fail to map are skipped instead of failing the whole list
fun DiscoverItemMapper.mapItemsSafely(entities: List<NavigationItemEntity>): List<DiscoverMenuItem> {
    // runCatching catches any Throwable from the mapper, not only mapping errors, and mapNotNull
    // discards the resulting nulls.
    return entities.mapNotNull { entity ->
        runCatching {
            entityToDomain(entity)
        }.getOrNull()
    }
}
