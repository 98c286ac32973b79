/*
 * Decides which favourite entities may sync with the server. An entity whose brand is a partner is
 * excluded. One with no brand or no partner flag is kept, because the Elvis operator falls back to
 * true.
 */
@file:JvmName("FavouritesDaoKt")

package com.pelmebex.activities.data.local

import com.pelmebex.activities.data.local.realm.entity.FavouriteEntity

internal fun FavouriteEntity.shouldSyncWithServer(): Boolean {
    return globalBrand?.isPartner?.not() ?: true
}

internal fun Iterable<FavouriteEntity>.dropSyncWithServerBlocked(): Iterable<FavouriteEntity> {
    return filter(FavouriteEntity::shouldSyncWithServer)
}
