/*
 * Turns a product Id into a new favourites row with no size, stamped with the current system time
 * and carrying the given sync state and list.
 */
@file:JvmName("FavoriteEntityKt")

package com.pelmebex.activities.favorites.data.local.model

import com.pelmebex.product.domain.model.Id
import kotlinx.datetime.Clock

fun Id.toFavoritesEntity(
    pendingSync: FavoriteEntity.SyncAction,
    savedForLater: Boolean
) = FavoriteEntity(
    productId = productId,
    colorId = colorId,
    lookId = lookId,
    sizeId = null,
    lastModifiedAt = Clock.System.now(),
    pendingSync = pendingSync,
    isSavedForLater = savedForLater
)
