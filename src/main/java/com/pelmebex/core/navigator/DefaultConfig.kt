/*
 * Collects snackbar settings through the SnackBarConfig setters and turns them into a
 * SnackbarDestination. Each setter only stores its value in a private field, so a later call
 * replaces an earlier one. create reads all fields when it runs, so setters must be called before
 * it. The message resource is fixed at construction.
 */
package com.pelmebex.core.navigator

import com.pelmebex.ui.foundation.snackbar.SnackbarIcon

internal class DefaultConfig(val msgRes: Int) : SnackBarConfig {

    /**
     * Stays null until setAction runs, which sets the action name and its destination together.
     */
    private var _action: Int? = null
    private var _actionDestination: TargetDestination? = null
    private var _paramToMapMessage: String? = null
    private var _paramsToMapSubtitle: List<String>? = null
    private var _subtitle: Int? = null
    /**
     * Defaults used when the matching setter is never called: INFO level, ROOT_VIEW anchor, SHORT
     * duration and no icon.
     */
    private var _messageLevel: SnackbarDestination.MessageLevel = SnackbarDestination.MessageLevel.INFO
    private var _viewId: Int = SnackbarDestination.ROOT_VIEW
    private var _duration: SnackbarDestination.Duration = SnackbarDestination.Duration.SHORT
    private var _snackBarIcon: SnackbarIcon = SnackbarIcon.None

    override fun setAction(name: Int, actionDestination: TargetDestination) {
        _action = name
        _actionDestination = actionDestination
    }

    override fun setParameterSubstitution(substitution: String) {
        _paramToMapMessage = substitution
    }

    override fun setLevel(level: SnackbarDestination.MessageLevel) {
        _messageLevel = level
    }

    override fun setAnchor(viewId: Int) {
        _viewId = viewId
    }

    override fun setDuration(duration: SnackbarDestination.Duration) {
        _duration = duration
    }

    override fun setSubTitle(subTitle: Int) {
        _subtitle = subTitle
    }

    override fun setSubTitleParametersSubstitution(substitutions: List<String>) {
        _paramsToMapSubtitle = substitutions
    }

    override fun setSnackBarIcon(snackbarIcon: SnackbarIcon) {
        _snackBarIcon = snackbarIcon
    }

    /**
     * Each call builds a new destination from the current field values, passed by position in the
     * constructor's order.
     */
    fun create() = SnackbarDestination(
        msgRes,
        _action,
        _paramToMapMessage,
        _actionDestination,
        _messageLevel,
        _viewId,
        _duration,
        _subtitle,
        _paramsToMapSubtitle,
        _snackBarIcon
    )
}
