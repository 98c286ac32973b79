/*
 * Drives a sheet that asks to be told when a garment is available again, with an optional
 * newsletter signup for the same email. The garment's name and ids are read once from saved state.
 * The user, settings, interaction state and checkbox flag are combined into one UI state. A
 * request takes a user snapshot and uses the stored email for a logged user, or the validated
 * typed email otherwise. It calls the notify use case, and only after that succeeds, the
 * newsletter use case; the outcome sets the interaction state to Idle, Success or Failure.
 */
package com.pelmebex.activities.client.notifyme.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionOrigin
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionUseCase
import com.pelmebex.activities.client.notifyme.domain.NotifyMeUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.presentation.defaultEmailFieldState
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.ui.foundation.input.text.validateAll
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class NotifyMeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,

    private val notifyMeUseCase: NotifyMeUseCase,
    private val newsletterSubscriptionUseCase: NewsletterSubscriptionUseCase,

    private val analyticsHelper: AnalyticsHelper,
    private val featureSwitch: FeatureSwitch,
    private val userRepository: UserRepository,
    settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Read once at construction; a missing name, colour, product or size id throws through the !!
     * below.
     */
    private val garment = savedStateHandle.getNotifyGarment()

    private val interactionState = MutableStateFlow<InteractionState>(InteractionState.Idle)
    private val newsletterChecked = MutableStateFlow(false)
    private val emailState = defaultEmailFieldState()

    /**
     * combine emits only after every source has emitted, and UiState.Loading is passed as the
     * initial value. Each Content holds the same emailState instance, so typed text lives in that
     * field state rather than in a new copy per emission.
     */
    val uiState: StateFlow<UiState> = combine(
        userRepository.user,
        settingsRepository.settingsOrNull,
        interactionState,
        newsletterChecked
    ) { user, settings, interactionState, newsLetterCheched ->
        UiState.Content(
            emailState = emailState,
            showNewsletterDiscount = settings?.hasDiscount == true,
            garmentName = garment.name,
            garmentIsSingleSize = garment.isSingleSize,
            isUserLogged = user.isLogged,
            isContactableUser = user.contactable,
            email = user.emailOrEmpty,
            showNewsletterSubscription = !featureSwitch.hideSubscriptionBtn(),
            newsletterSubscriptionChecked = newsLetterCheched,

            interactionState = interactionState
        )
    }.toState(viewModelScope, UiState.Loading)

    /**
     * The subscription choice comes from this argument, not from the newsletterChecked flow.
     * Loading is set before any suspending call.
     */
    fun requestNotifyMe(newsletterSubscriptionChecked: Boolean): Job = viewModelScope.launch {
        interactionState.update { InteractionState.Loading }
        val user = userRepository.getSnapshotUser()
        val notifyMeResult = if (user.isLogged) {
            sendNotifyMeRequest(newsletterSubscriptionChecked, user.emailOrEmpty)
        } else {
            // A guest with an invalid email gets no request: the result stays null and the state
            // goes back to Idle instead of Failure.
            if (validateAll(emailState)) {
                sendNotifyMeRequest(newsletterSubscriptionChecked, emailState.text.toString())
            } else null
        }
        // For example, if notify succeeds but the newsletter call fails, sendNotifyMeRequest
        // returns Result.success(false), which still maps to Success.
        val newInteractionState = when {
            notifyMeResult == null -> InteractionState.Idle
            notifyMeResult.isSuccess -> InteractionState.Success
            else -> InteractionState.Failure
        }
        interactionState.update { newInteractionState }
    }

    private suspend fun sendNotifyMeRequest(
        newsletterSubscriptionChecked: Boolean,
        email: String
    ): Result<Boolean> {
        // newsletter is always false here; the signup is made by the separate use case below.
        val result = notifyMeUseCase(
            email, garment.productId, garment.colorId, garment.sizeId, newsletter = false
        )
        return when {
            result.isSuccess -> {
                // Logged only when the notify request succeeded, before any newsletter attempt.
                analyticsHelper.logNotifyMeDetailClick(garment.sku)
                if (newsletterSubscriptionChecked) {
                    val result = newsletterSubscriptionUseCase(
                        email,
                        NewsletterSubscriptionOrigin.NOTIFY_ME
                    )
                    if (result.isSuccess) {
                        analyticsHelper.logSuccessSubscribeEvent()
                        Result.success(true)
                    } else {
                        Result.success(false)
                    }
                } else {
                    Result.success(false)
                }
            }
            else -> Result.failure(result.exceptionOrNull()!!)
        }
    }

    fun onNewsletterSubscriptionCheck(checked: Boolean) {
        newsletterChecked.update { checked }
    }

    fun newsletterSubscriptionShowed() {
        analyticsHelper.logNewsletterShow()
    }

    /**
     * Returning to Idle clears Failure and also Success.
     */
    fun errorShown() {
        interactionState.update { InteractionState.Idle }
    }

    fun sendPrivacyPolicyClick() {
        analyticsHelper.logNotifyPrivacyPolicyClick()
    }

    /**
     * A missing single-size flag counts as false.
     */
    private fun SavedStateHandle.getNotifyGarment() = NotifyMeGarment(
        name = get<String>(NotifyMeBottomSheetDialogFragment.EXTRA_PRODUCT_NAME)!!,
        colorId = get<String>(NotifyMeBottomSheetDialogFragment.EXTRA_PRODUCT_COLOR_ID)!!,
        productId = get<String>(NotifyMeBottomSheetDialogFragment.EXTRA_PRODUCT_ID)!!,
        sizeId = get<String>(NotifyMeBottomSheetDialogFragment.EXTRA_PRODUCT_SIZE_ID)!!,
        isSingleSize = get<Boolean>(NotifyMeBottomSheetDialogFragment.EXTRA_PRODUCT_SINGLE_SIZE) == true
    )
}
