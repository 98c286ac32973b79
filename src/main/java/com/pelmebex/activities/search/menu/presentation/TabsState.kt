/*
 * Groups one tab-bar selection: the chosen brand id, tab and sub-tab indices, and both tab lists.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabItem

class TabsState(
    val brandSelected: String = "she",
    val tabSelected: Int = 0,
    val subTabSelected: Int = 0,
    val tabs: List<TabItem> = emptyList(),
    val subTabs: List<TabItem> = emptyList(),
)
