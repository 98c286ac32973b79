/*
 * Exposes the toolbarVM that RegularResponderDelegate binds assigned responders to.
 */
package com.pelmebex.core.presentation.toolbar

interface ToolbarHolder{
    val toolbarVM: ToolbarVM
}
