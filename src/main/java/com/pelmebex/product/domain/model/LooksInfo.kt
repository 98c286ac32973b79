package com.pelmebex.product.domain.model

data class LooksInfo(
    /**
     * The hashmap with all images grouped by category
     */
    val images: Map<String, ImagesInfo>,
    /**
     * The video of the product
     */
    val video: VideoInfo? = null
)
