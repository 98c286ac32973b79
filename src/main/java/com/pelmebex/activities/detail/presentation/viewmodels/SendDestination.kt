/*
 * Hands a navigation target to the processor's outNavigations channel, which suspends while the
 * channel cannot accept it.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.navigator.TargetDestination

internal suspend fun GalleryDetailMessageProcessorImpl.sendDestination(
    destination: TargetDestination
) {
    outNavigations.send(destination)
}
