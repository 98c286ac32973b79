/*
 * Supplies voucher data to the shared detail-screen logic in MSCDetailViewModel. It reads the
 * voucher id from the navigation route, loads that voucher from the repository as a one-shot flow,
 * and wraps it in the voucher variant of the UI state. Its CTA activates a voucher that is not yet
 * activated, with the button in Loading while the request runs. On success it logs analytics,
 * shows a snackbar and reloads; on failure it shows an error snackbar.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.pelmebex.activities.client.loyalty.styleclub.analytics.logVoucherErrorEvent
import com.pelmebex.activities.client.loyalty.styleclub.analytics.logVoucherEvent
import com.pelmebex.activities.client.loyalty.styleclub.domain.StyleClubRepository
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Voucher
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.VoucherStatus
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.BenefitDetailUiState
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.MSCDetailViewModel
import com.pelmebex.activities.client.myaccount.presentation.view.StyleClubGraph
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.button.ButtonState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class VoucherDetailViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val styleClubRepository: StyleClubRepository,
    private val snackbarManager: SnackbarManager,
    private val analyticsHelper: AnalyticsHelper,
) : MSCDetailViewModel<Voucher>() {
    // Read once at construction from the typed route in the saved state, then used both for
    // loading and for error logging.
    private val voucherId =
        savedStateHandle
            .toRoute<StyleClubGraph.Detail.VoucherDetail>()
            .id

    override fun getFlowData(): Flow<Result<Voucher>> {
        // Emits exactly one Result each time the flow is collected.
        return flow { emit(styleClubRepository.getVoucher(voucherId)) }
    }

    override fun mapToUiState(item: Voucher): BenefitDetailUiState {
        return BenefitDetailUiState.VoucherUiState(item)
    }

    override fun performCTAAction(
        item: Voucher,
        onActionCompleted: () -> Unit,
    ) {
        // An activated voucher needs no request, so the callback runs at once; the activation
        // branch never calls onActionCompleted.
        if (item.status == VoucherStatus.ACTIVATED) {
            onActionCompleted()
        } else {
            viewModelScope.launch {
                ctaButtonState.emit(ButtonState.Loading)
                val result =
                    styleClubRepository.activateVoucher(item.id)
                if (result.isSuccess) {
                    analyticsHelper.logVoucherEvent(item, "activate")
                    snackbarManager.showMessage(
                        title = Message.StringResource(R.string.club_voucher_activated_title),
                        subTitle = Message.StringResource(R.string.club_voucher_activated_subtitle),
                        testTag = "voucherDetail:activated:snackbar:success",
                    )
                    // reloadData is called only after a successful activation.
                    reloadData()
                }
                // A failed Result is the only kind that carries an exception, so at most one of
                // the two snackbars is shown.
                if (result.exceptionOrNull() != null) {
                    snackbarManager.showMessage(
                        title = Message.StringResource(R.string.club_voucher_error_title),
                        subTitle = Message.StringResource(R.string.club_voucher_error_subtitle),
                        testTag = "voucherDetail:registered:snackbar:failure",
                    )
                }
                // Runs after either outcome, returning the button from Loading to Enabled.
                ctaButtonState.emit(ButtonState.Enabled)
            }
        }
    }

    override fun logErrorEvent() {
        // Uses the id from the route, which is available even when no voucher was loaded.
        analyticsHelper.logVoucherErrorEvent(voucherId)
    }
}
