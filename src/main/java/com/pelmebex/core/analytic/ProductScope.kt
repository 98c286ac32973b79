/*
 * Declares a sink that receives garment analytics data one item at a time.
 */
package com.pelmebex.core.analytic

import com.pelmebex.core.analytic.domain.GarmentAnalytic

interface ProductScope {
    fun item(analyticsData: GarmentAnalytic)
}
