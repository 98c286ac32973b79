/*
 * Defines the closed set of commands the personalization view model sends to drive its form: field
 * setup, validation messages and a processing flag.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel

import com.pelmebex.activities.client.account.registry.presentation.DateFieldAttributes
import com.pelmebex.activities.client.account.registry.presentation.TextFieldAttributes
import com.pelmebex.core.bindingadapter.TextDefinition

sealed class AccountPersonalizationCommand {
  /**
   * showBirthdayField allows the birthday input to be hidden while its attributes are still
   * supplied.
   */
  data class SetFieldsAttributes(
    val nameAttributes: TextFieldAttributes,
    val postalCodeAttributes: TextFieldAttributes,
    val birthdayAttributes: DateFieldAttributes,
    val showBirthdayField: Boolean,
  ) : AccountPersonalizationCommand()

  /**
   * Each message is nullable, so one command can report errors for some fields and none for
   * others.
   */
  data class SetValidationErrors(
    val nameErrorMessage: TextDefinition?,
    val postalCodeErrorMessage: TextDefinition?,
    val birthdayErrorMessage: TextDefinition?
  ): AccountPersonalizationCommand()

  data class SetProcessing(
    val processing: Boolean
  ): AccountPersonalizationCommand()
}
