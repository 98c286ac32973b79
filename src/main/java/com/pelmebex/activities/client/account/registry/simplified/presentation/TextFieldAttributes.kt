/*
 * Holds one text field's resource ids, validation regex, length cap and Android input type.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation

import android.text.InputType

data class TextFieldAttributes(
    val label: Int,
    val labelInUse: Int,
    val regex: String,
    val placeholder: Int? = null,
    val helpMessage: Int? = null,
    val maxLength: Int = 100,
    val inputType: Int = InputType.TYPE_CLASS_TEXT
)
