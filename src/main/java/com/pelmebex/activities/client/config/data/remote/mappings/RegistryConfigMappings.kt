/*
 * Converts the registry configuration response into domain models. toRegistryConfigModel reads the
 * newsletter flag, maps each product line subscription to a LineModel, and passes the fields block
 * to toFieldsModel. toFieldsModel calls one private converter per field and copies the privacy
 * flag itself. The converters copy values one to one, and only the tin field can end up null.
 */
package com.pelmebex.activities.client.config.data.remote.mappings

import com.pelmebex.activities.client.config.data.remote.model.BirthDate
import com.pelmebex.activities.client.config.data.remote.model.Email
import com.pelmebex.activities.client.config.data.remote.model.FieldsConfiguration
import com.pelmebex.activities.client.config.data.remote.model.Mobile
import com.pelmebex.activities.client.config.data.remote.model.Name
import com.pelmebex.activities.client.config.data.remote.model.Password
import com.pelmebex.activities.client.config.data.remote.model.PostalCode
import com.pelmebex.activities.client.config.data.remote.model.RegistryConfigResponse
import com.pelmebex.activities.client.config.data.remote.model.SubscriptionLine
import com.pelmebex.activities.client.config.data.remote.model.Tin
import com.pelmebex.activities.client.config.data.remote.model.Whatsapp
import com.pelmebex.activities.client.config.domain.model.BirthdayField
import com.pelmebex.activities.client.config.domain.model.EmailField
import com.pelmebex.activities.client.config.domain.model.FieldsModel
import com.pelmebex.activities.client.config.domain.model.MobileField
import com.pelmebex.activities.client.config.domain.model.NameField
import com.pelmebex.activities.client.config.domain.model.PasswordField
import com.pelmebex.activities.client.config.domain.model.PostalCodeField
import com.pelmebex.activities.client.config.domain.model.RegistryConfigModel
import com.pelmebex.activities.client.config.domain.model.TinField
import com.pelmebex.activities.client.config.domain.model.WhatsAppField
import com.pelmebex.settings.domain.LineModel

/**
 * subscriptionChecked comes from the newsletter setting's value, and the line list keeps the
 * response's order and length.
 */
fun RegistryConfigResponse.toRegistryConfigModel() = RegistryConfigModel(
    subscriptionChecked = fieldsConfiguration.newsletter.value,
    subscriptionLines = productLinesSubscriptions.map(
        ::toLineSubscriptionModel
    ),
    fields = toFieldsModel(fieldsConfiguration),
)

private fun toFieldsModel(fieldsConfiguration: FieldsConfiguration) = FieldsModel(
    email = toEmailModel(fieldsConfiguration.email),
    password = toPasswordModel(fieldsConfiguration.password),
    mobileField = toMobileModel(fieldsConfiguration.mobilePhone),
    name = toNameModel(fieldsConfiguration.name),
    postalCode = toPostalCodeModel(fieldsConfiguration.postalCode),
    birthday = toBirthdayModel(fieldsConfiguration.birthDate),
    tinField = fieldsConfiguration.tin?.let(::toTinModel),
    privacy = fieldsConfiguration.privacy.enabled,
    whatsapp = toWhatsappModel(fieldsConfiguration.whatsapp),
)

/**
 * Each subscription line keeps its id, image URL and label key unchanged.
 */
private fun toLineSubscriptionModel(subscriptionLine: SubscriptionLine) =
    LineModel(
        id = subscriptionLine.id,
        imageUrl = subscriptionLine.imageUrl,
        labelKey = subscriptionLine.labelKey,
    )

/**
 * The email, password, mobile and name converters each copy only a regex and a maximum length.
 */
private fun toEmailModel(email: Email) = EmailField(
    regex = email.regex,
    maxLength = email.maxLength
)

private fun toPasswordModel(password: Password) = PasswordField(
    regex = password.regex,
    maxLength = password.maxLength
)

private fun toMobileModel(mobile: Mobile) = MobileField(
    regex = mobile.regex,
    maxLength = mobile.maxLength
)

private fun toNameModel(name: Name) = NameField(
    regex = name.regex,
    maxLength = name.maxLength
)

/**
 * Postal code is the only field here that carries an example value and an alphanumeric flag
 * alongside its enabled switch.
 */
private fun toPostalCodeModel(postalCode: PostalCode) = PostalCodeField(
    regex = postalCode.regex,
    maxLength = postalCode.maxLength,
    alphanumeric = postalCode.alphanumeric,
    enabled = postalCode.enabled,
    example = postalCode.example,
)

/**
 * Birth date limits and the legal age flag pass through as given, with no parsing or validation.
 */
private fun toBirthdayModel(birthDate: BirthDate) = BirthdayField(
    minDate = birthDate.minDate,
    maxDate = birthDate.maxDate,
    legalAge18Required = birthDate.legalAge18Required
)

/**
 * Without a regex no TinField is built: a tin block with a null regex yields null even if enabled
 * is true.
 */
private fun toTinModel(tin: Tin): TinField? = tin.regex?.let {
    TinField(
        regex = it,
        maxLength = tin.maxLength,
        enabled = tin.enabled,
    )
}

/**
 * WhatsApp keeps both its value and its enabled flag.
 */
private fun toWhatsappModel(whatsapp: Whatsapp) = WhatsAppField(
    value = whatsapp.value,
    enabled = whatsapp.enabled,
)
