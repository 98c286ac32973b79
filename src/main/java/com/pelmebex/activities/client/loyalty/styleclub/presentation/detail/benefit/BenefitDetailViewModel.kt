/*
 * Drives the detail screen for one style club benefit by filling in the generic MSCDetailViewModel
 * hooks for loading data, mapping it to UI state, handling the CTA and logging errors. The benefit
 * id comes from the navigation route and is used both to fetch the benefit and to tag error
 * analytics. The CTA either opens the catalog for a private sale or enrolls the user in a draw.
 * Enrollment sets the inherited ctaButtonState to Loading and resets it to Enabled only on
 * failure.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.pelmebex.activities.catalog.presentation.openCatalog
import com.pelmebex.activities.client.loyalty.styleclub.analytics.logBenefitErrorEvent
import com.pelmebex.activities.client.loyalty.styleclub.analytics.logDrawActivationEvent
import com.pelmebex.activities.client.loyalty.styleclub.analytics.logPrivateSaleActivationEvent
import com.pelmebex.activities.client.loyalty.styleclub.domain.StyleClubRepository
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitType
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.BenefitDetailUiState
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.MSCDetailViewModel
import com.pelmebex.activities.client.myaccount.presentation.view.StyleClubGraph
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.navigator.Navigator
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.button.ButtonState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class BenefitDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val styleClubRepository: StyleClubRepository,
    private val snackbarManager: SnackbarManager,
    private val analyticsHelper: AnalyticsHelper,
    private val navigator: Navigator
) : MSCDetailViewModel<Benefit>() {

    /**
     * Decoded once at construction from the typed navigation route, so the id stays fixed for the
     * ViewModel's lifetime.
     */
    private val benefitId = savedStateHandle.toRoute<StyleClubGraph.Detail.BenefitDetail>().id

    /**
     * Cold flow that emits one Result per collection and passes the repository's Result through
     * unchanged; each new collection calls the repository again.
     */
    override fun getFlowData(): Flow<Result<Benefit>> = flow {
        emit(styleClubRepository.getBenefit(benefitId))
    }

    override fun mapToUiState(item: Benefit): BenefitDetailUiState = BenefitDetailUiState.BenefitUiState(item)

    /**
     * Runs in viewModelScope, so the work is cancelled if the ViewModel is cleared;
     * onActionCompleted is called only after a successful draw enrollment.
     */
    override fun performCTAAction(item: Benefit, onActionCompleted: () -> Unit) {
        viewModelScope.launch {
            when (item.type) {
                BenefitType.PRIVATE_SALE -> {
                    analyticsHelper.logPrivateSaleActivationEvent(item)
                    // Navigation is skipped silently when there is no private sale or no catalog
                    // id, even though the activation event has already been logged.
                    item.privateSale?.catalogId?.apply {
                        navigator.openCatalog(this)
                    }
                }

                BenefitType.DRAW -> enrollBenefit(item, onActionCompleted)

            }
        }
    }

    /**
     * Sends the enum name of the type, such as DRAW, with the benefit id. On success the button is
     * left in Loading and onActionCompleted runs instead of a reset here.
     */
    private suspend fun enrollBenefit(item: Benefit, onActionCompleted: () -> Unit) {
        ctaButtonState.emit(ButtonState.Loading)
        val response = styleClubRepository.enrollBenefit(item.type.name, item.id)
        if (response.isSuccess) {
            analyticsHelper.logDrawActivationEvent(item)
            snackbarManager.showMessage(
                title = Message.StringResource(R.string.club_inscription_success_title),
                subTitle = Message.StringResource(R.string.club_inscription_success_subtitle),
                testTag = "benefitDetail:registered:snackbar:success"
            )
            onActionCompleted.invoke()
        }
        // A Result is either a success or a failure, so exactly one of these two branches runs.
        if (response.isFailure) {
            snackbarManager.showMessage(
                title = Message.StringResource(R.string.club_inscription_error_title),
                subTitle = Message.StringResource(R.string.club_inscription_error_subtitle),
                testTag = "benefitDetail:registered:snackbar:failure"
            )
            // Re-enable the CTA so the user can retry
            ctaButtonState.emit(ButtonState.Enabled)
        }
    }

    /**
     * Uses the id from the route, which is available even when loading the benefit itself failed.
     */
    override fun logErrorEvent() = analyticsHelper.logBenefitErrorEvent(benefitId)
}
