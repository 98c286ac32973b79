/*
 * Room row for one favourite, keyed by product, colour and look together; sizeId is outside the
 * key.
 */
package com.pelmebex.activities.favorites.data.local.model

import androidx.room.Entity
import kotlinx.datetime.Instant

@Entity(
    tableName = "favorites",
    primaryKeys = ["productId", "colorId", "lookId"],
)
data class FavoriteEntity(
    val productId: String,
    val colorId: String,
    val lookId: String,
    val sizeId: String? = null,
    val lastModifiedAt: Instant?,
    val pendingSync: SyncAction = SyncAction.NONE,
    val isSavedForLater: Boolean = false
) {

    /**
     * Stored by name, which the DAO's 'ADD', 'REMOVE' and 'NONE' literals match.
     */
    enum class SyncAction { ADD, REMOVE, NONE }

}
