/*
 * Describes a phone input field's labels, messages and length limit; maxLength defaults to 100 and
 * inputType is always TYPE_CLASS_PHONE.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation

import android.text.InputType

data class PhoneFieldAttributes(
    val label: Int,
    val labelInUse: Int,
    val errorExample: String?,
    val errorMessage: Int,
    val helpMessage: Int? = null,
    val maxLength: Int = 100,
) {
    val inputType = InputType.TYPE_CLASS_PHONE
}
