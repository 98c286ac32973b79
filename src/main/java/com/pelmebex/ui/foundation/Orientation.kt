package com.pelmebex.ui.foundation

/**
 * Representation of the two main orientations.
 */
enum class Orientation {
    /**
     * Vertical orientation.
     */
    VERTICAL,

    /**
     * Horizontal orientation.
     */
    HORIZONTAL
}
