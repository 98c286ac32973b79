package com.pelmebex.activities.core.navigator

import androidx.annotation.StringRes

/**
 * Methods related to customize the SnackbarDestination based on core_navigator navigation that create & show a Snackbar Action
 */
 interface SnackBarConfig {
    fun setParameterSubstitution(substitution : String)
    /**
     * name is a string resource id, not literal text.
     */
    fun setAction(@StringRes name: Int, actionDestination: TargetDestination)
    fun setAnchor( viewId: Int)
    fun setDuration( duration: SnackbarDestination.Duration)
    fun setLevel(level: SnackbarDestination.MessageLevel)
}
