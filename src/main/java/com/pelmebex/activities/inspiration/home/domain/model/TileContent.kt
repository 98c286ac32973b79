/*
 * Gives tile kinds a shared TileAnalytic and bases their identity on that analytic's tileId alone.
 */
package com.pelmebex.activities.inspiration.home.domain.model

sealed class TileContent(
    override val analytic: TileAnalytic
) : TileAnalyticContainer {
    override fun toString(): String = "TileContent(analytic=$analytic)"
    override fun hashCode(): Int = analytic.tileId.hashCode()
    /**
     * Any two TileContent instances with equal tileId are equal, even if they are different
     * subclasses with different fields. This matches hashCode above.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is TileContent -> analytic.tileId == other.analytic.tileId
            else -> false
        }
    }
}
