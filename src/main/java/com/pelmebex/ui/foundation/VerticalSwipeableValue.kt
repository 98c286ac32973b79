package com.pelmebex.ui.foundation

/**
 * Private, so only code in this file can use these values.
 */
private enum class VerticalSwipeableValue {
    Start, End
}
