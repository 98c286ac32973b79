/*
 * Display settings for one input field, defaulting to a 100-character limit and plain text input.
 */
package com.pelmebex.activities.client.account.registry.domain.core

import android.text.InputType
import com.pelmebex.core.bindingadapter.TextDefinition

data class InputFieldAttributes(
    val label: TextDefinition,
    val labelInUse: TextDefinition,
    val placeholder: TextDefinition? = null,
    val helpMessage: TextDefinition? = null,
    val maxLength: Int = 100,
    val inputType: Int = InputType.TYPE_CLASS_TEXT
)
