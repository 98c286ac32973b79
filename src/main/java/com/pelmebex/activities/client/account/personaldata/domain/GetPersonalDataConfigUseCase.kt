/*
 * Builds the personal-data form configuration: it reads the stored id, fetches field settings for
 * its country-and-region ISO, resolves the logged user's own phone prefix and loads all prefixes.
 * Every failure except cancellation comes back as Result.failure instead of being thrown.
 */
package com.pelmebex.activities.client.account.personaldata.domain

import com.pelmebex.activities.client.config.domain.service.OnlineConfigurationService
import com.pelmebex.activities.client.phoneprefixes.domain.PhonePrefixesRepo
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetPersonalDataConfigUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val phonePrefixesRepo: PhonePrefixesRepo,
    private val onlineConfigurationService: OnlineConfigurationService,
    private val userRepository: UserRepository,
) {
    /**
     * The calls run in sequence, so a failure at any step skips the remaining lookups.
     */
    suspend operator fun invoke(): Result<PersonalDataConfig> {
        return try {
            val id = settingsRepository.getId()
            val registryConfig = onlineConfigurationService.getFieldsConfiguration(
                iso = id.countryIsoWithRegion
            )
            // A user that is not a LoggedUser fails the cast, and a null phonePrefix fails the !!.
            // Both exceptions reach the catch below and become a failure result.
            val user = userRepository.getSnapshotUser() as LoggedUser
            // A prefix unknown to the repo returns null and also becomes a failure.
            val defaultMobilePrefix = phonePrefixesRepo.getPhonePrefixModelByPrefix(
                user.phonePrefix!!
            ) ?: throw RuntimeException(
                "No phone prefix found for northwind country ${id.countryIso}. This must be fixed as soon as possible!"
            )
            val prefixes = phonePrefixesRepo.getPhonePrefixes()
            Result.success(
                PersonalDataConfig(
                    emailField = registryConfig.fields.email,
                    passwordField = registryConfig.fields.password,
                    mobileField = registryConfig.fields.mobileField,
                    nameField = registryConfig.fields.name,
                    postalCodeField = registryConfig.fields.postalCode,
                    birthdayField = registryConfig.fields.birthday,
                    defaultMobilePrefix = defaultMobilePrefix,
                    prefixesList = prefixes
                )
            )
        } catch (cex: CancellationException) {
            // Rethrown so that coroutine cancellation keeps propagating instead of being turned
            // into a failure value.
            throw cex
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
