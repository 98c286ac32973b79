/*
 * Describes a text field's labels, hints and limits; by default it is a visible plain-text field
 * capped at 100 characters, with no placeholder or help message.
 */
package com.pelmebex.activities.client.account.registry.presentation

import android.text.InputType
import com.pelmebex.core.bindingadapter.TextDefinition

data class TextFieldAttributes(
    val label: TextDefinition,
    val labelInUse: TextDefinition,
    val placeholder: TextDefinition? = null,
    val helpMessage: TextDefinition? = null,
    val maxLength: Int = 100,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val isVisible: Boolean = true
)
