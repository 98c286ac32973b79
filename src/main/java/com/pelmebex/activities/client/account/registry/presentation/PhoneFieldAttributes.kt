/*
 * Attributes of a phone input field, whose input type is fixed to phone.
 */
package com.pelmebex.activities.client.account.registry.presentation

import android.text.InputType
import com.pelmebex.core.bindingadapter.TextDefinition

data class PhoneFieldAttributes(
        val label: TextDefinition,
        val labelInUse: TextDefinition,
        val placeholder: TextDefinition? = null,
        val helpMessage: TextDefinition? = null,
        val maxLength: Int = 100
) {
    /**
     * Not a constructor property, so data class equality and copy ignore it.
     */
    val inputType = InputType.TYPE_CLASS_PHONE
}
