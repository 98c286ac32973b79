/*
 * Turns a domain Comm into the banner CommContent for its subtype. Date and likes text come from
 * formatters built lazily over the same settings repository, while currency, loyalty flag and user
 * details are read again on every call. createCommBanner is a suspend function, so it must run
 * inside a coroutine.
 */
package com.pelmebex.activities.commsbanner.presentation.model

import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.core.presentation.formatter.LikesFormatter
import com.pelmebex.core.presentation.formatter.impl.DateFormatterImpl
import com.pelmebex.core.presentation.formatter.impl.LikesFormatterImpl
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class CommContentCreatorFactory @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository
) {
    /**
     * Lazy, so each formatter is built on first use only; likesFormatter is needed only for the
     * available-likes comm.
     */
    private val dateFormatter: DateFormatter by lazy { DateFormatterImpl(settingsRepository) }
    private val likesFormatter: LikesFormatter by lazy { LikesFormatterImpl(settingsRepository) }

    suspend fun createCommBanner(comm: Comm): CommContent {
        // With no else branch, this when must cover every Comm case, so any new Comm subtype needs
        // its own branch here.
        return when (comm) {
            is Comm.BirthdayComm -> {
                BirthdayCommContent(
                    comm,
                    expirationDateText = dateFormatter.format(comm.expirationDate),
                    currencyCode = settingsRepository.get().currency.iso
                )
            }

            is Comm.WelcomeComm -> {
                WelcomeCommContent(
                    comm,
                    expirationDateText = dateFormatter.format(comm.expirationDate),
                    isLoyalty = settingsRepository.get().isLoyalty
                )
            }

            // Matched by equality, not `is`, because CreateAccountWelcomeComm is a single object.
            Comm.CreateAccountWelcomeComm -> {
                CreateAccountWelcomeCommContent(
                    comm
                )
            }

            is Comm.AvailableLikesComm -> {
                // The cast throws ClassCastException if the snapshot user is not a LoggedUser.
                val currentUser = userRepository.getSnapshotUser() as LoggedUser
                // A user with no loyalty data is shown 0 available likes.
                val availableLikesText = likesFormatter.formatLikes(currentUser.loyalty?.available ?: 0)

                AvailableLikesCommContent(
                    comm,
                    likesAmount = availableLikesText,
                    username = currentUser.name
                )
            }
        }
    }

}
