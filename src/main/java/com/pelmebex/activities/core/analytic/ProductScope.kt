/*
 * Callback that receives one `GarmentAnalytic` per product being reported.
 */
package com.pelmebex.activities.core.analytic

import com.pelmebex.activities.core.analytic.domain.GarmentAnalytic

interface ProductScope {
    fun item(analyticsData: GarmentAnalytic)
}
