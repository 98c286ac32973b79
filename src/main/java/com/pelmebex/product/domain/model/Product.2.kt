package com.pelmebex.product.domain.model

/**
 * Falls back to the "B" image when "F" is absent or has a null url.
 */
val Map<String, ImagesInfo>.mainImageUrl: String?
    get() = this["F"]?.url ?: this["B"]?.url

val Map<String, ImagesInfo>.bodegonUrl: String?
    get() = this["B"]?.url
