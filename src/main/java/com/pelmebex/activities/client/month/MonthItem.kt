/*
 * One selectable row: an optional month plus its display label.
 */
package com.pelmebex.activities.client.month

import com.pelmebex.core.bindingadapter.TextDefinition

import org.threeten.bp.Month

data class MonthItem (
    val month: Month?,
    val label: TextDefinition
)
