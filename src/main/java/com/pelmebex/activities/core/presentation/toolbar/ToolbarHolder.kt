package com.pelmebex.activities.core.presentation.toolbar

/**
 * Lets responder delegates reach the toolbarVM they subscribe to.
 */
interface ToolbarHolder{
    val toolbarVM: ToolbarVM
}
