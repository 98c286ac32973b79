/*
 * Closed set of toolbar commands covering background, mode, navigation style, caps, subtitle
 * visibility, text, alpha, and taking or releasing ownership.
 */
package com.pelmebex.core.presentation.toolbar

import com.pelmebex.core.bindingadapter.Simple

sealed class ToolbarMessage {
    data class SetBackgroundStyle(val style: ToolbarBackgroundStyle) : ToolbarMessage()
    data class SetToolbarMode(val mode: ToolbarVM.Mode) : ToolbarMessage()
    data class SetNavigationStyle(val style: NavigationButtonStyle) : ToolbarMessage()
    data class SetAllCaps(val value:Boolean) : ToolbarMessage()
    data class SetSubtitleVisible(val visible: Boolean) : ToolbarMessage()
    data class SetText(val isTitle: Boolean, val text: Simple) : ToolbarMessage()
    data class ChangeAlpha(val alpha:Float) :ToolbarMessage()
    data class TakeOwnership(val ownerTag: String, val overwritingState: ToolbarState?) : ToolbarMessage()
    /**
     * Has no payload, so every release is the same instance and names no owner tag.
     */
    object ReleaseOwnership : ToolbarMessage()
}
