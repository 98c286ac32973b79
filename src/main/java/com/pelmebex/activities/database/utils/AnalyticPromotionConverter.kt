/*
 * Room type converter that stores an AnalyticsPromotionEntity in one text column as
 * kotlinx.serialization JSON and reads it back.
 */
package com.pelmebex.activities.database.utils

import androidx.room.TypeConverter
import com.pelmebex.activities.discover.data.local.model.AnalyticsPromotionEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AnalyticPromotionConverter {

    @TypeConverter
    fun toAnalyticPromotionsJson(analyticPromotion: AnalyticsPromotionEntity?): String {
        // A null entity is encoded too, as the JSON literal null, so the column always receives a
        // string.
        return Json.encodeToString(analyticPromotion)
    }

    @TypeConverter
    fun fromAnalyticPromotionsJson(analyticPromotionJson: String?): AnalyticsPromotionEntity? {
        // A null column gives null without parsing, and stored "null" text also decodes to null.
        return analyticPromotionJson?.let { Json.decodeFromString<AnalyticsPromotionEntity?>(it) }
    }
}
