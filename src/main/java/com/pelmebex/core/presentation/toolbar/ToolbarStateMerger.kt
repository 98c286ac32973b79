/*
 * Reduces toolbar messages into a new ToolbarState. Each message returns a copy of the current
 * state with only the affected field changed. Ownership messages either retag the current state or
 * replace it with the state the new owner brings.
 */
package com.pelmebex.core.presentation.toolbar

import com.pelmebex.core.presenters.StateMerger

class ToolbarStateMerger : StateMerger<ToolbarMessage, ToolbarState> {
    /**
     * Starts in full mode with the regular background and no navigation button; the remaining
     * fields take ToolbarState defaults, including no owner and alpha 1.
     */
    override val initialState: ToolbarState = ToolbarState(
        ToolbarVM.Mode.MODE_FULL,
        RegularToolbarStyle,
        Hidden
    )

    override fun processMessage(currentState: ToolbarState, inputMsg: ToolbarMessage): ToolbarState {
        // The when is used as an expression, so it must cover every ToolbarMessage; a new message
        // type needs a branch here.
        return when (inputMsg) {
            is ToolbarMessage.SetNavigationStyle ->
                currentState.copy(navigationButtonStyle = inputMsg.style)
            is ToolbarMessage.SetBackgroundStyle ->
                currentState.copy(backgroundStyle = inputMsg.style)
            is ToolbarMessage.SetToolbarMode ->
                currentState.copy(mode = inputMsg.mode)
            is ToolbarMessage.SetText ->
                if (inputMsg.isTitle) currentState.copy(title = inputMsg.text)
                else currentState.copy(subtitle = inputMsg.text)
            is ToolbarMessage.SetSubtitleVisible ->
                currentState.copy(subtitleVisible = inputMsg.visible)
            is ToolbarMessage.TakeOwnership ->
                takeOwnership(currentState, inputMsg)
            // Only the tag is cleared, so the last owner's texts and styles remain until someone
            // takes over.
            ToolbarMessage.ReleaseOwnership ->
                currentState.copy(ownerTag = ToolbarState.INVALID_OWNER_TAG)
            is ToolbarMessage.ChangeAlpha ->
                currentState.copy(alpha = inputMsg.alpha)
            is ToolbarMessage.SetAllCaps ->
                currentState.copy(subtitleAllCaps = inputMsg.value)
        }
    }

    private fun takeOwnership(
        state: ToolbarState,
        msg: ToolbarMessage.TakeOwnership
    ): ToolbarState {
        // Example: the state is owned by "A". "B" sending overwritingState S gets S tagged "B".
        // "A" sending S keeps the current state and ignores S. A null overwritingState just retags
        // the current state.
        return if (msg.overwritingState != null && state.ownerTag != msg.ownerTag) {
            msg.overwritingState.copy(ownerTag = msg.ownerTag)
        } else {
            state.copy(ownerTag = msg.ownerTag)
        }
    }
}
