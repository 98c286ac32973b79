/*
 * Three roles for an image slot: frontal, right and left.
 */
package com.pelmebex.activities.match.presentation.components.images

enum class ImageType {
    FRONTAL,
    RIGHT,
    LEFT
}
