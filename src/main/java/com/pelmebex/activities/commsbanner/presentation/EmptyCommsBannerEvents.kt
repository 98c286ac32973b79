/*
 * A single shared object implementing CommsBannerEvents, the interface that maps a link click or
 * an info-icon click on a Comm to a TargetDestination.
 */
package com.pelmebex.activities.commsbanner.presentation

import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.presentation.fragments.InfoDialogData
import com.pelmebex.core.navigator.TargetDestination

object EmptyCommsBannerEvents: CommsBannerEvents {
    override fun onLinkClick(comm: Comm): TargetDestination {
        TODO("Not yet implemented")
    }

    override fun onInfoIconClick(comm: Comm, infoDialogData: InfoDialogData?): TargetDestination {
        TODO("Not yet implemented")
    }
}
