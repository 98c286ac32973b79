/*
 * Forwards a comms banner link click to CommsBannerEvents.onLinkClick and, when that returns a
 * TargetDestination, passes it to openDestination; a null result opens nothing.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.presentation.CommsBannerEvents
import com.pelmebex.core.navigator.TargetDestination

internal class CommsBannerLinkHandler(private val commsBannerEvents: CommsBannerEvents, private val openDestination: Function1<TargetDestination, Unit>) :
    Function1<Comm, Unit> {
    override fun invoke(comm: Comm) {
        val destination = commsBannerEvents.onLinkClick(comm)
        destination?.let { openDestination.invoke(it) }
    }
}
