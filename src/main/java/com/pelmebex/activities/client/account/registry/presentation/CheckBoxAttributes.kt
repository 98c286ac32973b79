/*
 * Holds the text used as a check box's label.
 */
package com.pelmebex.activities.client.account.registry.presentation

import com.pelmebex.core.bindingadapter.TextDefinition

class CheckBoxAttributes(
    val label: TextDefinition,
)
