/*
 * Turns an info-icon click on a comms banner into navigation. CommsBannerEvents picks a
 * destination from the Comm and the optional dialog data, and the injected openDestination
 * function opens it.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.presentation.CommsBannerEvents
import com.pelmebex.activities.presentation.fragments.InfoDialogData
import com.pelmebex.core.navigator.TargetDestination

internal class CommsBannerInfoHandler(private val commsBannerEvents: CommsBannerEvents, private val openDestination: Function1<TargetDestination, Unit>) :
    Function2<Comm, InfoDialogData?, Unit> {
    override fun invoke(comm: Comm, infoDialogData: InfoDialogData?) {
        val destination = commsBannerEvents.onInfoIconClick(comm, infoDialogData)
        // When onInfoIconClick returns null, openDestination is not called and the click ends
        // here.
        destination?.let { openDestination.invoke(it) }
    }
}
