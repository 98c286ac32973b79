/*
 * Turns each loyalty landing command into a new logical state, starting from INITIAL. Every branch
 * copies the current state read from the context and changes only the fields that command carries.
 * Showing or hiding the loader also clears any pending check-in message and error.
 */
package com.pelmebex.activities.client.loyalty.presentation

import com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingCommandType.HideLoading
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingCommandType.SetCountryConfig
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingCommandType.SetLikes
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingCommandType.ShowCheckInMessage
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingCommandType.ShowLoading
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject

class LoyaltyLandingStateMerger @Inject constructor() : AsyncStateMerger<LoyaltyLandingCommandType, LoyaltyLandingLogicalState> {

    override val initialState: LoyaltyLandingLogicalState = LoyaltyLandingLogicalState.INITIAL

    override suspend fun generateNextState(
        asContext: StateMachineContext<LoyaltyLandingLogicalState>,
        inputMsg: LoyaltyLandingCommandType
    ): LoyaltyLandingLogicalState {
        val currentState = asContext.getCurrentState()
        // The `when` has no else branch, so any new command type needs its own branch here before
        // this compiles.
        return when (inputMsg) {
            is SetLikes -> {
                currentState.copy(likes = inputMsg.likes)
            }

            is ShowCheckInMessage -> {
                // The message and the error flag are set together, so a new check-in result
                // replaces both values from any earlier result.
                currentState.copy(
                    checkInMessage = inputMsg.message,
                    checkInError = inputMsg.error
                )
            }

            is SetCountryConfig -> {
                currentState.copy(
                    userCountryEqualsAppCountry = inputMsg.isUserCountryEqualsShopCountry
                )
            }

            ShowLoading -> {
                // Starting a load resets checkInMessage to 0 and checkInError to false, so a
                // result from before the reload is not shown again.
                currentState.copy(loading = true, checkInMessage = 0, checkInError = false)
            }

            HideLoading -> {
                // Finishing a load clears the check-in fields the same way, so a check-in result
                // that should stay visible must arrive after HideLoading.
                currentState.copy(loading = false, checkInMessage = 0, checkInError = false)
            }
        }

    }

}
