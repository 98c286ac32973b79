/*
 * Default input type and maximum length for text form fields.
 */
package com.pelmebex.activities.client.account.registry.presentation

import android.text.InputType

private const val INPUT_TYPE_DEFAULT = InputType.TYPE_CLASS_TEXT
private const val MAX_LENGTH_DEFAULT = 100
