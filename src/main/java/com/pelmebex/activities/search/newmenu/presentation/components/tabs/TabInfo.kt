/*
 * Brand tab data: title, analytics id and selection flag, unselected by default.
 */
package com.pelmebex.activities.search.newmenu.presentation.components.tabs

import com.pelmebex.settings.domain.Brand

data class TabInfo(
    val brand: Brand.Id,
    val title: String,
    val analyticId: String,
    val isSelected: Boolean = false
)
