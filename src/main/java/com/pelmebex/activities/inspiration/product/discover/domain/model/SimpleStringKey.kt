/*
 * Wraps one string as an item key; as a data class, two keys holding the same string are equal.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

internal data class SimpleStringKey(
                           private val key: String): ItemKey
