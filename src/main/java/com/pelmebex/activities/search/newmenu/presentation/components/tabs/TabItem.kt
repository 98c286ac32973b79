/*
 * Tab entry keyed by a string id with an analytics event, unselected by default.
 */
package com.pelmebex.activities.search.newmenu.presentation.components.tabs

import com.pelmebex.activities.domain.model.GaEvent

data class TabItem(
    val id: String,
    val title: String,
    val gaEvent: GaEvent,
    val isSelected: Boolean = false
)
