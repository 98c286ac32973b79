/*
 * Groups the texts for a day/month/year date input: each part has a label and an in-use variant,
 * with optional placeholder and help text.
 */
package com.pelmebex.activities.client.account.registry.presentation

import com.pelmebex.core.bindingadapter.TextDefinition

data class DateFieldAttributes(
    val dayLabel: TextDefinition,
    val dayLabelInUse: TextDefinition,
    val monthLabel: TextDefinition,
    val monthLabelInUse: TextDefinition,
    val yearLabel: TextDefinition,
    val yearLabelInUse: TextDefinition,
    val placeholder: TextDefinition? = null,
    val helpMessage: TextDefinition? = null,
)
