/*
 * Reduces toolbar messages into an immutable ToolbarState, starting from initialState. Each
 * processMessage call returns a copy of the current state with only the fields named by that
 * message changed, so the latest message for a field wins. Ownership messages restamp the owner
 * tag, and a TakeOwnership can also swap in a whole carried state.
 */
package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.core.presenters.StateMerger

class ToolbarStateMerger : StateMerger<ToolbarMessage, ToolbarState> {

    override val initialState: ToolbarState =
        ToolbarState(ToolbarVM.Mode.MODE_FULL, RegularToolbarStyle, Hidden)

    override fun processMessage(currentState: ToolbarState, inputMsg: ToolbarMessage): ToolbarState =
        when (inputMsg) {
            is ToolbarMessage.SetNavigationStyle -> currentState.copy(navigationButtonStyle = inputMsg.style)
            is ToolbarMessage.SetBackgroundStyle -> currentState.copy(backgroundStyle = inputMsg.style)
            is ToolbarMessage.SetToolbarMode -> currentState.copy(mode = inputMsg.mode)
            is ToolbarMessage.SetText -> {
                if (inputMsg.isTitle)
                    currentState.copy(title = inputMsg.text)
                else
                    currentState.copy(subtitle = inputMsg.text)
            }
            is ToolbarMessage.SetSubtitleVisible -> currentState.copy(subtitleVisible = inputMsg.visible)
            is ToolbarMessage.TakeOwnership -> takeOwnership(currentState, inputMsg)
            // The placeholder tag differs from real owner tags, so the next TakeOwnership that
            // carries a state replaces the whole state.
            ToolbarMessage.ReleaseOwnership -> currentState.copy(ownerTag = "<invalid-owner>")
            is ToolbarMessage.ChangeAlpha -> currentState.copy(alpha = inputMsg.alpha)
            is ToolbarMessage.SetAllCaps -> currentState.copy(subtitleAllCaps = inputMsg.value)
        }


    private fun takeOwnership(currentState: ToolbarState, msg: ToolbarMessage.TakeOwnership): ToolbarState =
        if (msg.overwritingState != null && currentState.ownerTag != msg.ownerTag) {
            msg.overwritingState.copy(ownerTag = msg.ownerTag)
        } else {
            currentState.copy(ownerTag = msg.ownerTag)
        }
}
