/*
 * Collects optional snackbar settings through setters and turns them into a SnackbarDestination in
 * create; unset fields keep the defaults of INFO level, root view anchor and short duration.
 */
package com.pelmebex.activities.core.navigator

import com.pelmebex.activities.core.navigator.SnackbarDestination.Duration
import com.pelmebex.activities.core.navigator.SnackbarDestination.MessageLevel

internal class DefaultConfig(val msgRes: Int) : SnackBarConfig {
    private var _action: Int? = null
    private var _actionDestination: TargetDestination? = null
    private var _paramToMapMessage: String? = null
    private var _messageLevel: MessageLevel = MessageLevel.INFO
    private var _viewId = SnackbarDestination.ROOT_VIEW
    private var _duration = Duration.SHORT

    /**
     * The label and destination are set together, so create never receives one without the other.
     */
    override fun setAction(name: Int, actionDestination: TargetDestination) {
        this._action = name
        this._actionDestination = actionDestination
    }

    override fun setParameterSubstitution(substitution: String) {
        this._paramToMapMessage = substitution
    }

    override fun setLevel(level: MessageLevel) {
        this._messageLevel = level
    }

    override fun setAnchor(viewId: Int) {
        this._viewId = viewId
    }

    override fun setDuration(duration: Duration) {
        this._duration = duration
    }

    /**
     * Each call builds a new destination from the current values, so later setter calls do not
     * change destinations already created.
     */
    fun create(): SnackbarDestination {
        return SnackbarDestination(msgRes, _action, _paramToMapMessage, _actionDestination, _messageLevel, _viewId, _duration)
    }
}
