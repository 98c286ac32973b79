/*
 * Three places an image can occupy in the stack: front, prepared, offscreen.
 */
package com.pelmebex.activities.match.presentation.components.images

enum class ImageStackPosition {
    FRONT,
    PREPARED,
    OFFSCREEN
}
