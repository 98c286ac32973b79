/*
 * Bundles one text field's settings: labels, validation regex, optional placeholder and help,
 * length cap and input type.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation

data class TextFieldAttributes(
    val label: Int,
    val labelInUse: Int,
    val regex: String,
    val placeholder: Int? = null,
    val helpMessage: Int? = null,
    val maxLength: Int = 100,
    val inputType: Int = 1
)
