/*
 * Help categories, each holding the string id that FaqKey topics are grouped under.
 */
package com.pelmebex.activities.client.help.domain.model

enum class FaqCategory(val category: String) {
    DELIVERY("delivery"),
    RETURNS("returns"),
    PAYMENTS("payments"),
    PRODUCT_INFO("product-info"),
    LOYALTY("loyalty")
}
