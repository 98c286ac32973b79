package com.pelmebex.activities.search.menu.presentation.manager

private const val TAB_SEARCH_LOCATION = "tabsearch"

/**
 * File-private and process-wide: every use in this file shares one count.
 */
private var brandCounter = 0
