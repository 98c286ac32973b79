package com.pelmebex.activities.commsbanner.presentation

// showed: whether the banner has already appeared, so only the first appearance animates
sealed class CommsBannerOrigin(var showed: Boolean = false) {

    object Home : CommsBannerOrigin()
    /**
     * Each origin is a singleton, so showed stays set for the whole process.
     */
    object Discover : CommsBannerOrigin()
    object Plp : CommsBannerOrigin()
    object Pdp : CommsBannerOrigin()
}
