/*
 * Models a button as enabled, disabled or loading. The from function maps a Boolean only to
 * Enabled or Disabled, so Loading must be chosen directly.
 */
package com.pelmebex.ui.foundation.button

sealed class ButtonState {

    val isLoading get() = this is Loading

    data object Enabled : ButtonState()

    data object Disabled : ButtonState()

    data object Loading : ButtonState()

    companion object {
        fun from(enabled: Boolean): ButtonState {
            return if (enabled) {
                Enabled
            } else {
                Disabled
            }
        }
    }
}
