package com.pelmebex.ui.utils

/**
 * Width class of the window, from the material window size classes.
 */
enum class WindowType {
    COMPACT,
    MEDIUM,
    EXPANDED,
}
