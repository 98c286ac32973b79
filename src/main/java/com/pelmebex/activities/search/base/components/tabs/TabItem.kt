/*
 * One search tab: id, title, analytics event and selection, unselected by default.
 */
package com.pelmebex.activities.search.base.components.tabs

import com.pelmebex.activities.domain.model.GaEvent

data class TabItem(
    val id: String,
    val title: String,
    val gaEvent: GaEvent,
    val isSelected: Boolean = false,
)
