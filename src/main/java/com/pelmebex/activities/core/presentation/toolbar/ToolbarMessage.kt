/*
 * Describes each toolbar change as a subtype of one sealed message, so a handler can match every
 * kind of update exhaustively, from styles and texts to alpha and ownership.
 */
package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.core.bindingadapter.Simple

sealed class ToolbarMessage {
    data class SetNavigationStyle(val style: NavigationButtonStyle) : ToolbarMessage()
    data class SetBackgroundStyle(val style: ToolbarBackgroundStyle) : ToolbarMessage()
    data class SetToolbarMode(val mode: ToolbarVM.Mode) : ToolbarMessage()
    /**
     * One message type serves both texts, and isTitle tells whether the text is the title.
     */
    data class SetText(val isTitle: Boolean, val text: Simple) : ToolbarMessage()
    data class SetAllCaps(val value: Boolean) : ToolbarMessage()
    data class SetSubtitleVisible(val visible: Boolean) : ToolbarMessage()
    /**
     * overwritingState is nullable, so ownership can be claimed without supplying a state.
     */
    data class TakeOwnership(
        val ownerTag: String,
        val overwritingState: ToolbarState?
    ) : ToolbarMessage()

    object ReleaseOwnership : ToolbarMessage()
    data class ChangeAlpha(val alpha: Float) : ToolbarMessage()
}
