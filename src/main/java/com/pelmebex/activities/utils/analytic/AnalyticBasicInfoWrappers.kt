/*
 * Factory function that exposes a garment as analytic info; Java callers reach it through
 * AnalyticBasicInfoWrappers.
 */
@file:JvmName("AnalyticBasicInfoWrappers")

package com.pelmebex.activities.utils.analytic

import com.pelmebex.core.domain.model.garment.Garment

fun createOfGarment(garment: Garment): AnalyticBasicInfo {
    return GarmentAnalyticBasicInfo(
        garment
    )
}
