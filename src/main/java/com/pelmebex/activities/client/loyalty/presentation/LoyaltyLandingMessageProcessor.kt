/*
 * Turns loyalty landing messages into a stream of screen commands, plus navigation events sent
 * through a separate channel. Each message gets its own producer coroutine. That coroutine sends
 * loading, likes, country and check-in commands in a fixed order and then closes. Navigation
 * destinations go through one channel shared by all messages. A successful check-in reloads the
 * data before its own final HideLoading, so ShowLoading and HideLoading arrive nested.
 */
package com.pelmebex.activities.client.loyalty.presentation

import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic
import com.pelmebex.activities.client.loyalty.domain.usecases.CheckInUseCase
import com.pelmebex.activities.client.loyalty.navigation.destinationsToLoyalty
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.presenters.async.AsyncMessageProcessor
import com.pelmebex.core.presenters.async.StateMachineContext
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

class LoyaltyLandingMessageProcessor
@Inject
constructor(
    private val checkInUseCase: CheckInUseCase,
    private val loyaltyAnalytic: LoyaltyAnalytic,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val refreshCustomerDataUseCase: RefreshCustomerDataUseCase
) : AsyncMessageProcessor<LoyaltyLandingMessageType, LoyaltyLandingCommandType, LoyaltyLandingLogicalState> {

    // Created with no capacity argument, so each send suspends until the navigation collector
    // takes the destination.
    private val navigationChannel = Channel<TargetDestination>()
    // produce closes the returned channel once processMessage returns, so a caller sees one
    // message's commands and then the end of the stream.
    override fun CoroutineScope.processMessage(
        context:
            StateMachineContext<LoyaltyLandingLogicalState>,
        message: LoyaltyLandingMessageType
    ): ReceiveChannel<LoyaltyLandingCommandType> = produce(CoroutineName("loyalty-landing-processor")) {
        processMessage(this, message)
    }

    override fun navigationChannel(): ReceiveChannel<TargetDestination> = navigationChannel

    private suspend fun processMessage(
        scope: ProducerScope<LoyaltyLandingCommandType>,
        message: LoyaltyLandingMessageType
    ) {
        // StartRecovery matches no branch, so its channel closes without sending any command.
        when (message) {
            is LoyaltyLandingMessageType.LoadData -> {
                loadData(scope)
            }

            is LoyaltyLandingMessageType.CheckIn -> {
                checkIn(scope)
            }

            is LoyaltyLandingMessageType.LikesInfoClicked -> {
                processLikesInfoClick()
            }

            else -> {}
        }
    }

    private suspend fun loadData(scope: ProducerScope<LoyaltyLandingCommandType>) {
        scope.send(
            LoyaltyLandingCommandType.ShowLoading
        )
        // This call finishes before the snapshot user is read below.
        refreshCustomerDataUseCase()
        userRepository.getSnapshotUser().let { user ->
            scope.send(LoyaltyLandingCommandType.SetLikes(user.likesCountOrZero))
            // Only a LoggedUser supplies countryIsoWithRegion; any other user gives null, which is
            // then compared with the settings country.
            scope.send(
                LoyaltyLandingCommandType.SetCountryConfig(
                    (user as? LoggedUser)?.countryIsoWithRegion
                        == settingsRepository.get().countryIso3166_2
                )
            )
        }

        scope.send(
            LoyaltyLandingCommandType.HideLoading
        )
    }

    private suspend fun checkIn(scope: ProducerScope<LoyaltyLandingCommandType>) {
        scope.send(
            LoyaltyLandingCommandType.ShowLoading
        )

        // A Success result shows the likes message, logs analytics and reloads. A
        // DistanceToShopError shows the location error. Any other result type sends nothing. A
        // failure shows the generic error.
        checkInUseCase().fold(
            onSuccess = { result ->
                when (result) {
                    is CheckInUseCase.Success -> {
                        scope.send(
                            LoyaltyLandingCommandType
                                .ShowCheckInMessage(R.string.loyalty_loyaltyCheckin10Likes)
                        )
                        loyaltyAnalytic.sendCheckInEvent(result.shop)
                        // The reload sends its own ShowLoading and HideLoading before this
                        // method's final HideLoading.
                        loadData(scope)
                    }

                    is CheckInUseCase.DistanceToShopError -> {
                        scope.send(
                            LoyaltyLandingCommandType.ShowCheckInMessage(
                                R.string.loyalty_LoyaltyCheckinErrorUbicacionBody,
                                error = true
                            )
                        )
                    }

                    else -> {}
                }
            },
            onFailure = {
                scope.send(
                    LoyaltyLandingCommandType
                        .ShowCheckInMessage(R.string.loyalty_loyaltyCheckinErrorGenericoBody, error = true)
                )
            }
        )
        // This runs after every branch, including failure, so loading always ends.
        scope.send(LoyaltyLandingCommandType.HideLoading)
    }

    // The analytics event is recorded before navigation, because the navigation send can suspend
    // until a collector receives it.
    private suspend fun processLikesInfoClick() {
        loyaltyAnalytic.onInfoIconClicked()
        navigateToLikesInfo()
    }

    private suspend fun navigateToLikesInfo() {
        navigationChannel.send(
            destinationsToLoyalty { createLikesInfoDestination() })
    }
}
