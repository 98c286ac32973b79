/*
 * Holds the shop id, an Android Context for resolving strings and a native tile generator; the
 * mapping factories read localized labels through its two getLabel overloads.
 */
package com.pelmebex.activities.inspiration.home.data.mapper

import android.content.Context
import androidx.annotation.StringRes
import com.pelmebex.activities.inspiration.home.data.LocalTileDataMapperScope
import com.pelmebex.activities.inspiration.home.domain.model.TileContent

data class MapperOptions(
    val shopId: String,
    private val context: Context,
    internal val nativeTilesGenerator: (scope: LocalTileDataMapperScope, nativeTile: Int) -> TileContent?
) {
    fun getLabel(@StringRes resourceId: Int): String = context.getString(resourceId)

    /**
     * Looks up a string by resource name at runtime; getIdentifier returns 0 when no such string
     * exists, which becomes null so callers can fall back.
     */
    fun getLabel(resourceName: String): String? {
        val resourceId = context.resources.getIdentifier(resourceName, "string", context.packageName)
        return if (resourceId != 0) context.getString(resourceId) else null
    }
}
