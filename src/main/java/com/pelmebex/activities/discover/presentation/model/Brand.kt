/*
 * Holds one brand choice for display: its id, shown label and whether it is currently selected.
 */
package com.pelmebex.activities.discover.presentation.model

data class Brand(
    val id: String,
    val label: String,
    val isSelected: Boolean
)
