/*
 * Adapts a comms banner close-icon click into a one-argument function that forwards the clicked
 * Comm to CommsBannerEvents.onCloseIconClick.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.presentation.CommsBannerEvents

internal class CommsBannerCloseIconHandler(private val receiver: CommsBannerEvents) :
    Function1<Comm, Unit> {
    override fun invoke(comm: Comm) {
        receiver.onCloseIconClick(comm)
    }
}
