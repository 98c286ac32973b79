package com.pelmebex.product.data.remote.model

/**
 * Product response the model return from the server
 *
 */
data class InfoProductResponse(
    /**
     * Name
     */
    val name: String,
    /**
     * Model
     */
    val model: String,
    /**
     * Gender identifier
     */
    val genderId: String,
    /**
     * Brand identifier
     */
    val brandId: String,
    /**
     * Seller
     */
    val seller: String,
    /**
     * Model reference
     */
    val reference: String,
    /**
     * Assets domain (images mostly)
     */
    val assetsDomain: String,
    /**
     * List of tags
     */
    val tags: List<String>?,
    /**
     * List of families
     */
    val families: List<FamilyInfoResponse>,
    /**
     * List of available colors
     */
    val colors: List<ColorInfoResponse>,
    /**
     * Url in the mango's webpage
     */
    val url: String?
)
