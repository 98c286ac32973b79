/*
 * Small and medium image renditions; toPhotoPreview reads only the medium url.
 */
package com.pelmebex.ugc.data.remote.model

data class Images(
    val small: Image,
    val medium: Image
)
