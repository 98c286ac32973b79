/*
 * Copies the four notification fields between the Realm entity and the domain model, in both
 * directions.
 */
package com.pelmebex.activities.storefences.data.mappers

import com.pelmebex.activities.storefences.data.models.FavouriteNotificationEntity
import com.pelmebex.activities.storefences.domain.model.FavouriteNotification

fun FavouriteNotificationEntity.toDomain(): FavouriteNotification {
    return FavouriteNotification(storeId, storeAddress, date, read)
}

/**
 * Each result gets a fresh random UUID as its id, because the id is not copied.
 */
fun FavouriteNotification.toEntity(): FavouriteNotificationEntity {
    return FavouriteNotificationEntity(storeId, storeAddress, date, read)
}
