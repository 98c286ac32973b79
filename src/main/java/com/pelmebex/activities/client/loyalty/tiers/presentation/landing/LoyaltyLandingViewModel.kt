/*
 * Builds the loyalty landing screen state and handles its navigation to help pages. The user
 * stream, a one-shot tier-space fetch and a one-shot FAQ fetch are combined, so the state stays
 * Loading until all three have emitted once. Each later user emission rebuilds the content using
 * the latest tier space and FAQs. If the user data cannot form a content state, the view model
 * shows an error snackbar, navigates back and leaves the state at Loading. The help and FAQ
 * actions open web pages whose URLs come from WebViewURLUtils.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.help.domain.model.FaqModel
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.client.loyalty.domain.model.LoyaltySpace
import com.pelmebex.activities.client.loyalty.tiers.domain.LoyaltyFaqsUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.util.launch
import com.pelmebex.navigator.Navigator
import com.pelmebex.resources.R
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class LoyaltyLandingViewModel @Inject constructor(
    userRepository: UserRepository,
    loyaltyRepo: LoyaltyRepo,
    faqUseCase: LoyaltyFaqsUseCase,
    private val snackbarManager: SnackbarManager,
    private val navigator: Navigator,
    private val webViewURLUtils: WebViewURLUtils,
) : ViewModel() {

    // A failed request emits null so the screen is still shown without the tier space
    private val loyaltySpaceFlow: Flow<LoyaltySpace?> = flow {
        emit(loyaltyRepo.getTierSpace().getOrNull())
    }

    /**
     * Emits the FAQ list once and then completes, so combine keeps reusing this one list.
     */
    private val faqState: Flow<List<FaqModel>> = flow {
        emit(faqUseCase.invoke())
    }

    val state: StateFlow<UiState> = combine(
        userRepository.user,
        loyaltySpaceFlow,
        faqState
    ) { user, loyaltySpace, faqs ->
        calculateUiState(user, loyaltySpace, faqs)
    }.toState(viewModelScope, UiState.Loading)

    /**
     * Any exception in the block falls through to getOrElse, which makes it the single error path
     * for missing user or loyalty data.
     */
    private fun calculateUiState(
        user: User?,
        loyaltySpace: LoyaltySpace?,
        faqs: List<FaqModel>
    ): UiState = runCatching {
        // A null user or any non-LoggedUser fails this cast, and a null loyalty fails the !!
        // below; each throws and ends in the error branch.
        val loggedUser = user as LoggedUser

        UiState.ContentState(
            loyalty = loggedUser.loyalty!!,
            userLikes = loggedUser.likesCountOrZero,
            experiences = loyaltySpace?.experiences.orEmpty(),
            nonProfits = loyaltySpace?.nonProfits.orEmpty(),
            advantages = loyaltySpace?.advantages.orEmpty(),
            moreLikes = loyaltySpace?.moreLikes.orEmpty(),
            faqs = faqs
        )
    }.getOrElse {
        snackbarManager.showMessage(
            Message.StringResource(R.string.error_notAvailable_title),
            icon = SnackbarIcon.Exclamation
        )
        navigator.goBack()
        // Returning Loading keeps the screen on its loading view while the back navigation takes
        // effect.
        UiState.Loading
    }

    fun navToHelp() = launch {
        // with brings WebviewGenesisActivity's openWebViewGenesis into scope so it can be called
        // on navigator.
        with(WebviewGenesisActivity) {
            navigator.openWebViewGenesis(webViewURLUtils.buildLoyaltyHelpUrl())
        }
    }

    /**
     * The category and key are passed unchanged to buildFaqUrl to form the FAQ page address.
     */
    fun navToFaqs(category: String, key: String) = launch {
        with(WebviewGenesisActivity) {
            navigator.openWebViewGenesis(webViewURLUtils.buildFaqUrl(category, key))
        }
    }
}
