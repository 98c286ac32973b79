/*
 * Runs a screen's banner animation at most once: the shared flag is set before the view model is
 * asked to start it.
 */
@file:JvmName("CommsBannerAnimationKt")

package com.pelmebex.activities.commsbanner.presentation

import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM

fun startCommsBannerAnimation(commsBannerAnimation: CommsBannerAnimation, commsBannerVM: CommsBannerVM) {
    if (!commsBannerAnimation.showed) {
        commsBannerAnimation.showed = true
        commsBannerVM.startAnimation()
    }
}
