/*
 * Room row for one viewed item, keyed so there is one row per product, color and look combination;
 * its timestamp drives the DAO's ordering, cutoff reads and pruning.
 */
package com.pelmebex.activities.lastseen.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "last_seen",
    primaryKeys = ["product_id", "color_id", "look_id"],
)
data class LastSeenEntity(
    @ColumnInfo(name = "product_id") val productId: String,
    @ColumnInfo(name = "color_id") val colorId: String,
    @ColumnInfo(name = "look_id") val lookId: String,
    @ColumnInfo(name = "timestamp") val timestamp: Date
)
