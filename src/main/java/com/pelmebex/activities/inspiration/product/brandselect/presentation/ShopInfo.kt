/*
 * Holds a shop's display label, brand id, logo drawable and analytics record, and builds one from
 * a settings line by resolving the line's label key through the given Context.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation

import android.content.Context

import com.pelmebex.activities.data.local.entity.BrandAnalytic
import com.pelmebex.core.util.getStringFromKey
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.LineModel

class ShopInfo(
    val label: String,
    val keys: Brand.Id,
    val logoResource: Int,
    val shopAnalytics: BrandAnalytic
) {
    companion object {
        fun createFromLine(line: LineModel, logoResource: Int, context: Context): ShopInfo {
            val label = context.getStringFromKey(line.labelKey)
            // Both id arguments are the line id lowercased, while the brand id below is looked up
            // with the id exactly as given.
            val brandAnalytic = BrandAnalytic(
                label,
                line.id.lowercase(), line.id.lowercase()
            )
            return ShopInfo(
                label,
                Brand.Id[line.id],
                logoResource,
                brandAnalytic
            )
        }
    }
}
