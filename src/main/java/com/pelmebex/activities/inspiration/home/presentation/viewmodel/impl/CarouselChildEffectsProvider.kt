/*
 * Lets carousel children run effect blocks inside an upstream effect scope.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

interface CarouselChildEffectsProvider<out ItemType> {
    fun effects(block: UpstreamEffectScope<ItemType>.() -> Unit)
}
