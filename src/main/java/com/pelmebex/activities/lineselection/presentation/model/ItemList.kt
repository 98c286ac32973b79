/*
 * Holds one list entry's id, image URL, label key and selected state.
 */
package com.pelmebex.activities.lineselection.presentation.model

data class ItemList(
    val id: String,
    val imageUrl: String,
    val labelKey: String,
    val isSelected: Boolean
)
