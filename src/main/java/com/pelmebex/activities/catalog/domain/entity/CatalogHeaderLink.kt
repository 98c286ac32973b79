/*
 * A header link with its label, an optional page number and a selection flag.
 */
package com.pelmebex.activities.catalog.domain.entity

data class CatalogHeaderLink(
    val text: String,
    val page: Int?,
    val selected: Boolean,
)
