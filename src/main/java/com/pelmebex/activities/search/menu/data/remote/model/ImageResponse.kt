/*
 * Holds a menu item's optional mobile image, which defaults to null.
 */
package com.pelmebex.activities.search.menu.data.remote.model

data class ImageResponse (
    val mobile: MobileImageResponse? = null
)
