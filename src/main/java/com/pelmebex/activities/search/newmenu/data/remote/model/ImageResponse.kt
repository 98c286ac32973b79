/*
 * Wraps the optional mobile image, which is null when the response omits it.
 */
package com.pelmebex.activities.search.newmenu.data.remote.model

data class ImageResponse(
    val mobile: MobileImageResponse? = null
)
