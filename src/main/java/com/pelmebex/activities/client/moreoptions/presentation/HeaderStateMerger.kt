package com.pelmebex.activities.client.moreoptions.presentation

import com.pelmebex.activities.client.moreoptions.domain.usecase.GetHeaderDataUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class HeaderStateMerger @Inject constructor(
    private val getHeaderDataUseCase: GetHeaderDataUseCase
) : AsyncStateMerger<HeaderLogicalState, HeaderCommandType> {

    // Header data is loaded synchronously so the first state is already populated.
    override val initialState: HeaderLogicalState
        get() = runBlocking {
            // Starts from defaults, so if the callback never assigns a state, an empty header is
            // returned.
            var state = HeaderLogicalState()
            // Runs on whichever thread reads initialState, which blocks until execute returns.
            // Passes showLikesError = false, unlike LoadData.
            getHeaderDataUseCase.execute(GetHeaderDataUseCase.Params(showLikesError = false)) {
                state = when (it) {
                    is Either.Left -> {
                        Timber.e("Error getting header data.")
                        // A failed load falls back to the same defaults as an unloaded header.
                        HeaderLogicalState()
                    }
                    is Either.Right -> {
                        val result = it.b
                        when (getHeaderType(result.userLogged, result.loyaltyUser)) {
                            is DefaultHeaderNotLogged -> {
                                HeaderLogicalState(result.campaignUrl)
                            }
                            is DefaultHeaderLogged -> {
                                HeaderLogicalState(
                                    campaignUrl = result.campaignUrl,
                                    userName = result.userName
                                )
                            }
                            is LoyaltyHeader -> {
                                HeaderLogicalState(
                                    userName = result.userName,
                                    emailContactId = result.emailContactId,
                                    barcodeUrl = result.barcodeUrl,
                                    likes = result.loyaltyLikes,
                                    likesError = result.loyaltyLikesError
                                )
                            }
                        }
                    }
                }
            }
            state
        }

    override suspend fun generateNextState(
        asContext: StateMachineContext<HeaderLogicalState>,
        inputMsg: HeaderCommandType
    ): HeaderLogicalState {
        val state = asContext.getCurrentState()
        return when (inputMsg) {
            is HeaderCommandType.ShowDefaultHeaderNotLogged -> {
                // Each Show* command sets every header field, so values from a previously shown
                // header type never carry over. barcodeUrl resets to "" rather than null.
                state.copy(
                    campaignUrl = inputMsg.campaignUrl,
                    userLogged = false,
                    userName = null,
                    emailContactId = null,
                    barcodeUrl = "",
                    likes = null,
                    likesError = false,
                    canLogout = true
                )
            }
            is HeaderCommandType.ShowDefaultHeaderLogged -> {
                state.copy(
                    campaignUrl = inputMsg.campaignUrl,
                    userLogged = true,
                    userName = inputMsg.userName,
                    emailContactId = null,
                    barcodeUrl = "",
                    likes = null,
                    likesError = false,
                    canLogout = true
                )
            }
            is HeaderCommandType.ShowLoyaltyHeader -> {
                // Loyalty headers drop the campaign URL and are the only case with canLogout =
                // false.
                state.copy(
                    campaignUrl = null,
                    userLogged = true,
                    userName = inputMsg.userName,
                    emailContactId = inputMsg.emailContactId,
                    barcodeUrl = inputMsg.barcodeUrl,
                    likes = inputMsg.likes,
                    likesError = inputMsg.likesError,
                    canLogout = false
                )
            }
            is HeaderCommandType.HideLikesError -> {
                // Keeps every other field as it is.
                state.copy(likesError = false)
            }
        }
    }
}

/**
 * userLogged is checked first, so loyaltyUser only matters for logged users. For example, (false,
 * true) gives DefaultHeaderNotLogged.
 */
fun getHeaderType(userLogged: Boolean, loyaltyUser: Boolean): Header {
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
