/*
 * Setter-style options for a snackbar destination: its texts and their parameters, an optional
 * action leading elsewhere, placement, timing, level and icon.
 */
package com.pelmebex.core.navigator

import androidx.annotation.StringRes
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon

/**
 * Options of a [SnackbarDestination] built through [DialogDestinationFactory].
 */
interface SnackBarConfig {
    fun setParameterSubstitution(substitution: String)
    /**
     * The action label is a string resource, and it is paired with the destination that the action
     * targets.
     */
    fun setAction(@StringRes name: Int, actionDestination: TargetDestination)
    fun setAnchor(viewId: Int)
    fun setDuration(duration: SnackbarDestination.Duration)
    fun setLevel(level: SnackbarDestination.MessageLevel)
    fun setSubTitle(@StringRes subTitle: Int)
    fun setSubTitleParametersSubstitution(substitutions: List<String>)
    fun setSnackBarIcon(snackbarIcon: SnackbarIcon)
}
