package com.pelmebex.activities.home.data.model

import com.pelmebex.activities.data.local.realm.entity.GaEventEntity
import com.pelmebex.activities.data.local.realm.entity.NavigationItemEntity

/**
 * Stored form of a navigation item: menus become the entity's children (linked back to it),
 * featured and collections are converted the same way.
 */
fun NavigationItemResponse.toEntity(): NavigationItemEntity = NavigationItemEntity(
    id = id,
    title = label,
    itemKind = itemKind,
    gaEventEntity = GaEventEntity(gaEvent.action, gaEvent.label),
    subtitle = secondLabel,
    children = menus.map { it.toEntity() },
    featured = featured.map { it.toEntity() },
    collections = collections.map { it.toEntity() },
    highlight = highlight,
    subBrandId = subBrandId,
    backgroundImage = backgroundImage,
    color = color,
    edit = edit,
    link = link,
    subLabels = subLabels,
    legalMessage = legalMessage,
    backgroundColor = backgroundColor
)
