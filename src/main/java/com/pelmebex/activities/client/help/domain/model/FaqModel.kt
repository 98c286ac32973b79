/*
 * A title and topic key; the key is resolved through FaqKey.fromKey on construction, so an unknown
 * key throws.
 */
package com.pelmebex.activities.client.help.domain.model

data class FaqModel(
    val title: String,
    val key: String,
) {
    private val faqKey = FaqKey.fromKey(key)

    val category: String get() = faqKey.category.category
    val urlPathKey: String get() = faqKey.urlPathKey
}
