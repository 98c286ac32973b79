package com.pelmebex.product.ui

/**
 * Whether a product card lets the user page through all the images of its colour ([enabled]) or
 * shows only its default image.
 */
sealed class SlideShow(val enabled: Boolean) {
    /** Only the default image */
    data object Disabled : SlideShow(false)

    /** All the images, paged by the user, with no automatic scrolling */
    data object WithoutAnimation : SlideShow(true)
}
