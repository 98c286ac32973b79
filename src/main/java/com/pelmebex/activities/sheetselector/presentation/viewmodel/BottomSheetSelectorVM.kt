package com.pelmebex.activities.sheetselector.presentation.viewmodel

/**
 * The action and the event name share the same value.
 */
private const val ACTION_SHOW_SIZE_DISCLAIMER = "show_disclaimer_size"
private const val EVENT_NAME_SHOW_SIZE_DISCLAIMER = "show_disclaimer_size"
