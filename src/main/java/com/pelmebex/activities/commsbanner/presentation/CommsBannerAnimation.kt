/*
 * Names one banner animation per screen; each singleton carries a mutable flag recording whether
 * its animation already ran.
 */
package com.pelmebex.activities.commsbanner.presentation

sealed class CommsBannerAnimation(var showed: Boolean = false) {
    object HomeAnimation : CommsBannerAnimation()
    object DiscoverAnimation : CommsBannerAnimation()
    object PlpAnimation : CommsBannerAnimation()
    object PdpAnimation : CommsBannerAnimation()
}
