/*
 * Builds the header state in two ways. initialState loads header data once, blocking the caller,
 * and maps it to a HeaderLogicalState. generateNextState then derives each later state from the
 * current one and a command sent by HeaderMessageProcessor. Both paths use getHeaderType, defined
 * here, to choose between a not-logged default, a logged default and a loyalty header. Each show
 * command rewrites every header field, so nothing from an earlier header kind stays.
 * HideLikesError changes only likesError.
 */
package com.pelmebex.activities.client.moreoptions.presentation

import com.pelmebex.activities.client.moreoptions.domain.usecase.GetHeaderDataUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

internal class HeaderStateMerger @Inject constructor(
    private val getHeaderDataUseCase: GetHeaderDataUseCase
) : AsyncStateMerger<HeaderCommandType, HeaderLogicalState> {

    // Header data is loaded synchronously so the first state is already populated.
    override val initialState: HeaderLogicalState
        get() = runBlocking {
            // Stays the default state if the use case never calls back.
            var state = HeaderLogicalState()
            // Runs on whichever thread reads initialState, which blocks until execute returns.
            // Passes refreshData = false, unlike LoadData.
            getHeaderDataUseCase.execute(GetHeaderDataUseCase.Params(refreshData = false)) {
                // Reassigned from inside the callback, so if it is called more than once the last
                // result wins.
                state = when (it) {
                    is Either.Left -> {
                        Timber.e("Error getting header data.")
                        // A failure gives the same default state as no result at all.
                        HeaderLogicalState()
                    }
                    is Either.Right -> {
                        val result = it.b
                        when (getHeaderType(result.userLogged, result.loyaltyUser)) {
                            is DefaultHeaderNotLogged -> {
                                // Passes only campaignUrl by position, and every other field keeps
                                // its default.
                                HeaderLogicalState(result.campaignUrl)
                            }
                            is DefaultHeaderLogged -> {
                                HeaderLogicalState(
                                    campaignUrl = result.campaignUrl,
                                    userLoggedIn = true,
                                    userName = result.userName
                                )
                            }
                            is LoyaltyHeader -> {
                                HeaderLogicalState(
                                    userName = result.userName,
                                    emailContactId = result.emailContactId,
                                    barcodeUrl = result.barcodeUrl,
                                    likes = result.loyaltyLikes,
                                    likesError = result.loyaltyLikesError,
                                    // As ShowLoyaltyHeader below: the built state shows the loyalty header only
                                    // when defaultHeader is false.
                                    userLoggedIn = true,
                                    defaultHeader = false
                                )
                            }
                        }
                    }
                }
            }
            // Returns whatever the callback last assigned, read after execute has returned.
            state
        }

    override suspend fun generateNextState(
        asContext: StateMachineContext<HeaderLogicalState>,
        inputMsg: HeaderCommandType
    ): HeaderLogicalState {
        // Each branch copies this state, so fields a branch does not name are kept.
        val state = asContext.getCurrentState()
        return when (inputMsg) {
            is HeaderCommandType.ShowDefaultHeaderNotLogged -> {
                // barcodeUrl is cleared to an empty string, while the other loyalty fields are
                // cleared to null or false.
                state.copy(
                    campaignUrl = inputMsg.campaignUrl,
                    userLoggedIn = false,
                    userName = null,
                    emailContactId = null,
                    barcodeUrl = "",
                    likes = null,
                    likesError = false,
                    defaultHeader = true
                )
            }
            is HeaderCommandType.ShowDefaultHeaderLogged -> {
                // Same as the not-logged case except for the logged-in flag and the user name.
                state.copy(
                    campaignUrl = inputMsg.campaignUrl,
                    userLoggedIn = true,
                    userName = inputMsg.userName,
                    emailContactId = null,
                    barcodeUrl = "",
                    likes = null,
                    likesError = false,
                    defaultHeader = true
                )
            }
            is HeaderCommandType.ShowLoyaltyHeader -> {
                // Loyalty headers drop the campaign URL and are the only case with defaultHeader =
                // false.
                state.copy(
                    campaignUrl = null,
                    userLoggedIn = true,
                    userName = inputMsg.userName,
                    emailContactId = inputMsg.emailContactId,
                    barcodeUrl = inputMsg.barcodeUrl,
                    likes = inputMsg.likes,
                    likesError = inputMsg.likesError,
                    defaultHeader = false
                )
            }
            is HeaderCommandType.HideLikesError -> {
                // Clears only the flag, leaving likes and the rest of the loyalty header in place.
                state.copy(likesError = false)
            }
        }
    }
}

/**
 * For example, userLogged = false with loyaltyUser = true still gives DefaultHeaderNotLogged,
 * because the loyalty flag is checked only for logged-in users.
 */
internal fun getHeaderType(userLogged: Boolean, loyaltyUser: Boolean): Header {
    return if (userLogged) {
        if (loyaltyUser) {
            LoyaltyHeader
        } else {
            DefaultHeaderLogged
        }
    } else {
        DefaultHeaderNotLogged
    }
}
