/*
 * Three button states: enabled, disabled, loading; isLoading is true only for Loading.
 */
package com.pelmebex.core.ui.components.button

sealed class PrimaryButtonState {
    object Enabled : PrimaryButtonState()
    object Disabled : PrimaryButtonState()
    object Loading : PrimaryButtonState()

    val isLoading: Boolean get() = this is Loading
}
