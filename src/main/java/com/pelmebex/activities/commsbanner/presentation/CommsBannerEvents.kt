/*
 * Callbacks a comms banner raises; loading, closing and disabling default to no-ops, while info
 * and link clicks must return an optional navigation target.
 */
package com.pelmebex.activities.commsbanner.presentation

import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.presentation.fragments.InfoDialogData
import com.pelmebex.core.navigator.TargetDestination

interface CommsBannerEvents {
    fun loadCommsBannerData() = Unit
    fun onCloseIconClick(comm: Comm) = Unit
    fun onInfoIconClick(comm: Comm, infoDialogData: InfoDialogData?): TargetDestination?
    fun onLinkClick(comm: Comm): TargetDestination?
    fun disableCreateAccountWelcomeComm() = Unit
}
