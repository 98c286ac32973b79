/*
 * Drives the detail screen for one loyalty experience. The experience id comes from the navigation
 * route and the tier space is loaded once. Both are merged with the current user and a redeeming
 * flag into a single UI state. Redemption sets that flag around the repository call, so the state
 * recomputes before and after it.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.experience

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.client.loyalty.domain.model.Experience
import com.pelmebex.activities.client.loyalty.domain.model.LoyaltySpace
import com.pelmebex.activities.client.myaccount.presentation.view.LoyaltyTiersGraph
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ExperienceViewModel @Inject constructor(
    userRepository: UserRepository,
    private val loyaltyRepo: LoyaltyRepo,
    private val snackbarManager: SnackbarManager,
    private val refreshCustomerDataUseCase: RefreshCustomerDataUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Route arguments decoded from saved state at construction; their id picks which experience of
     * the loaded space is shown.
     */
    private val args =
        savedStateHandle.toRoute<LoyaltyTiersGraph.Detail.Experience>()

    /**
     * The source ([LoyaltyRepo.getTierSpace]) is not a stream.
     *
     * Instead of creating a [Flow] from it, we create a [Flow] that we only emit once, and use it
     * to trigger the UI state. A failed load emits null.
     * */
    private val loyaltySpaceFlow = flow {
        emit(loyaltyRepo.getTierSpace().getOrNull())
    }
    /**
     * True only while a redemption call is running; it starts false, so combine waits only on the
     * user and the space load before its first emission.
     */
    private val redeemState = MutableStateFlow(false)

    /** [ViewModel] state */
    val state: StateFlow<UiState> = combine(
        userRepository.user,
        loyaltySpaceFlow,
        redeemState
    ) { user, loyaltySpace, redeeming ->
        calculateUiState(user, loyaltySpace, redeeming)
    }.toState(viewModelScope, UiState.Loading)

    /**
     * Every failure here becomes Error: a user that is not a LoggedUser fails the cast, a null
     * space from a failed load fails the !!, and an id with no match makes first throw.
     */
    private fun calculateUiState(
        user: User,
        loyaltySpace: LoyaltySpace?,
        redeeming: Boolean
    ): UiState {
        return runCatching {
            val loggedUser: LoggedUser = user as LoggedUser
            val userLikes: Int = loggedUser.likesCountOrZero
            // For example, if the space holds experiences with ids 3 and 7 and the route id is 5,
            // first throws and the screen shows Error.
            val experience: Experience =
                loyaltySpace?.experiences?.first { it.id == args.id }!!

            UiState.Content(
                experience = experience,
                likes = userLikes,
                redeeming = redeeming
            )
        }.getOrElse { UiState.Error }
    }

    /** Trigger experience redemption */
    fun redeemExperience(experience: Experience) =
        viewModelScope.launch {
            // Setting the flag makes combine emit Content with redeeming true; the flag is cleared
            // below after both success and failure.
            redeemState.update { true }
            loyaltyRepo.redeemExperience(experience.id)
                .onSuccess {
                    snackbarManager.showMessage(
                        title = Message.StringResource(R.string.club_benefitUnlocked_title),
                        subTitle = Message.StringResource(R.string.club_benefitUnlocked_bodycopy),
                        icon = SnackbarIcon.Done
                    )
                    // Runs only on success, after the confirmation snackbar is requested.
                    refreshCustomerDataUseCase.invoke()
                }
                .onFailure { e ->
                    snackbarManager.showMessage(
                        title = Message.StringResource(R.string.club_error_activateBenefit_text),
                        icon = SnackbarIcon.Exclamation
                    )
                    // The error is logged, not rethrown, so the flag reset below still runs.
                    Timber.e(e)
                }

            redeemState.update { false }
        }
}
