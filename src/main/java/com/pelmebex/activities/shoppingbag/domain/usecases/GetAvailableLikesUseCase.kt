/*
 * Produces a stream holding the signed-in user's name and the formatted money value of their
 * loyalty likes, or null when the message should be hidden. The stream recomputes whenever the
 * user, the settings or the bag session's closed-message flag changes. The message shows only with
 * the feature switch on, a loyalty-enabled setting, the message not dismissed and the balance
 * reaching the reminder threshold.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.shoppingbag.domain.model.AvailableLikes
import com.pelmebex.activities.shoppingbag.domain.repository.BagSessionRepository
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.domain.formatter.PriceFormatterUseCase
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class GetAvailableLikesUseCase @Inject constructor(
    private val priceFormatterUseCase: PriceFormatterUseCase,
    private val settingsRepository: SettingsRepository,
    private val bagSessionRepository: BagSessionRepository,
    private val userRepository: UserRepository,
    private val featureSwitch: FeatureSwitch
) {

    /**
     * The combine step emits only after each of the three flows has emitted at least once, and
     * distinctUntilChanged drops a result equal to the previous one.
     */
    operator fun invoke() = combine(
        userRepository.user,
        settingsRepository.settingsOrNull,
        bagSessionRepository.hasCloseAvailableLikesMessage
    ) { user, settings, hasCloseAvailableLikesMessage ->
        calculateAvailableLikes(user, settings, hasCloseAvailableLikesMessage)
    }.distinctUntilChanged()

    internal suspend fun calculateAvailableLikes(
        user: User,
        settings: Settings?,
        hasCloseAvailableLikesMessage: Boolean
    ) = if (settings == null || !shouldShowAvailableLikes(user, settings, hasCloseAvailableLikesMessage)) {
        null
    } else {
        // The cast holds because shouldShowAvailableLikes returned true only for a LoggedUser.
        getAvailableLikes(user as LoggedUser)
    }

    private fun shouldShowAvailableLikes(
        user: User,
        settings: Settings,
        hasCloseAvailableLikesMessage: Boolean
    ): Boolean {
        // A missing balance or a missing threshold counts as 0, so with no threshold any logged-in
        // user passes. A balance of 30 against a threshold of 50 hides the message.
        return featureSwitch.isBagAvailableLikesCommsEnabled &&
                user is LoggedUser &&
                settings.isLoyalty &&
                !hasCloseAvailableLikesMessage &&
                (user.loyalty?.available ?: 0) >= (settings.loyalty?.needToLoginReminder ?: 0)
    }

    /**
     * The result is null when the user has no loyalty data, no money value, or when formatting
     * returns a failure.
     */
    private suspend fun getAvailableLikes(user: LoggedUser): AvailableLikes? = user
        .loyalty
        ?.availableAsMoney
        ?.let { money ->
            priceFormatterUseCase(money, user.loyalty?.currency)
                .getOrNull()
                ?.let { formattedPrice -> AvailableLikes(user.name, formattedPrice.formattedPrice) }
        }
}
