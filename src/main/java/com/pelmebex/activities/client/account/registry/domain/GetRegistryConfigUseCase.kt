/*
 * Assembles the registry form configuration from three sources: local settings, the server's field
 * configuration for the country and region, and the phone-prefix list. It resolves the default
 * mobile prefix from the country ISO and builds the create-account and personalize-account form
 * configs. It returns them, together with the subscription lines, as one ConfigResult. Any failure
 * becomes a failed Result, except coroutine cancellation, which is rethrown.
 */
package com.pelmebex.activities.client.account.registry.domain

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.activities.client.config.domain.model.RegistryConfigModel
import com.pelmebex.activities.client.config.domain.service.OnlineConfigurationService
import com.pelmebex.activities.client.phoneprefixes.domain.PhonePrefixesRepo
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.phoneprefixes.domain.model.findPrefixModel
import com.pelmebex.settings.domain.LineModel
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetRegistryConfigUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val phonePrefixesRepo: PhonePrefixesRepo,
    private val onlineConfigurationService: OnlineConfigurationService,
) {

    suspend operator fun invoke(): Result<ConfigResult> = runCatching {
        val settings = settingsRepository.get()

        // The server config is looked up by countryIsoWithRegion, while the prefix match below
        // uses the plain countryIso.
        val serverConfig = onlineConfigurationService
            .getFieldsConfiguration(settings.id.countryIsoWithRegion)
        val prefixesCategories = phonePrefixesRepo.getPhonePrefixes()
        val countryIso = settings.id.countryIso
        // If no prefix matches the country, the exception is caught by runCatching and returned as
        // a failed Result rather than crashing the caller.
        val defaultMobilePrefix = prefixesCategories.findPrefixModel(countryIso)
            ?: throw RuntimeException(
                "No phone prefix found for mango country ${settings.code}. " +
                        "This must be fixed as soon as possible!",
            )
        val createAccountConfig = getCreateAccountConfig(
            isLoyalty = settings.isLoyalty,
            hasDiscount = settings.hasDiscount,
            registryConfig = serverConfig,
            defaultMobilePrefix = defaultMobilePrefix,
            prefixes = prefixesCategories
        )
        val editAccountConfig = getPersonalizeAccountConfig(serverConfig, settings.isLoyalty)

        // The block's value is itself a Result, so getOrElse unwraps it to Result<ConfigResult>.
        // runCatching also catches CancellationException, so the handler rethrows it to keep
        // cancellation working and turns all other errors into a failure.
        Result.success(
            ConfigResult(
                createAccountFormConfig = createAccountConfig,
                subscriptionLines = serverConfig.subscriptionLines,
                personalizeAccountFormConfig = editAccountConfig,
            ),
        )
    }.getOrElse { error ->
        if (error is CancellationException) throw error
        else Result.failure(error)
    }

    /**
     * showBirthdayField is the inverse of legalAge18Required. When the legal-age check applies,
     * the create-account form asks for the birthday instead (birthdayFieldRequest), so it is
     * hidden here.
     */
    private fun getPersonalizeAccountConfig(registryConfig: RegistryConfigModel, isLoyalty: Boolean): PersonalizeAccountFormConfig =
        PersonalizeAccountFormConfig(
            nameField = registryConfig.fields.name,
            postalCodeField = registryConfig.fields.postalCode,
            birthdayField = registryConfig.fields.birthday,
            showBirthdayField = !registryConfig.fields.birthday.legalAge18Required,
            tinField = registryConfig.fields.tinField,
            isLoyaltyCountry = isLoyalty
        )

    /**
     * Most values come straight from the server's field config. Discount and loyalty come from
     * local settings, and the prefixes from the repository.
     */
    private fun getCreateAccountConfig(
        isLoyalty: Boolean,
        hasDiscount: Boolean,
        registryConfig: RegistryConfigModel,
        defaultMobilePrefix: PhonePrefixModel,
        prefixes: List<PhonePrefixModel>
    ) = CreateAccountFormConfig(
        defaultNewsletterSubscription = registryConfig.subscriptionChecked,
        promotionsDiscount = hasDiscount,
        defaultMobilePrefix = defaultMobilePrefix,
        prefixes = prefixes,
        emailField = registryConfig.fields.email,
        passwordField = registryConfig.fields.password,
        isLoyaltyCountry = isLoyalty,
        mobileField = registryConfig.fields.mobileField,
        birthdayFieldRequest = registryConfig.fields.birthday.legalAge18Required,
        birthdayField = registryConfig.fields.birthday,
        showPrivacyPolicyCheckField = registryConfig.fields.privacy,
        whatsAppField = registryConfig.fields.whatsapp
    )

    /**
     * Groups the two form configs with the server's subscription lines, so a caller gets all the
     * registry setup from a single call.
     */
    data class ConfigResult(
        val createAccountFormConfig: CreateAccountFormConfig,
        val subscriptionLines: List<LineModel>,
        val personalizeAccountFormConfig: PersonalizeAccountFormConfig,
    )
}
