/*
 * Groups the form's field configs. tinField may be null, and privacy is a plain flag.
 */
package com.pelmebex.activities.client.config.domain.model

data class FieldsModel(
  val email: EmailField,
  val password: PasswordField,
  val mobileField: MobileField,
  val name: NameField,
  val postalCode: PostalCodeField,
  val birthday: BirthdayField,
  val tinField: TinField?,
  val privacy: Boolean,
  val whatsapp: WhatsAppField
)
