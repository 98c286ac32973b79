/*
 * Event value carrying a single SortMode as its payload.
 */
package com.pelmebex.activities.domain.events

import com.pelmebex.activities.presentation.brandsearch.SortMode

class SortModeSelectedEvent(val sortMode: SortMode)
