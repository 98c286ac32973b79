/*
 * Drives the purchases list screen through one state flow that starts as Loading, and init
 * immediately requests the first page from the paginated use case. Each result becomes Empty,
 * Error, or a Success that holds mapped purchase rows, a view-more state and a returns footer.
 * Retry runs a fresh first load. View more keeps the current Success and only moves its view-more
 * part to Loading and then to the outcome. A non-empty first page may also show a snackbar asking
 * the user to enable push notifications, and a session flag records whether that prompt was
 * tapped.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPaginatedPurchasesUseCase
import com.pelmebex.activities.client.mypurchases.presentation.detail.openPurchaseDetail
import com.pelmebex.activities.client.mypurchases.presentation.list.mapper.toPurchaseInfo
import com.pelmebex.activities.client.mypurchases.presentation.list.mapper.toReturnsFooter
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.activities.utils.NotificationsManager
import com.pelmebex.activities.utils.openNotificationSettings
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.core.session.domain.SessionRepository
import com.pelmebex.core.util.launch
import com.pelmebex.navigator.Navigator
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class MyPurchasesViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val getPaginatedPurchasesUseCase: GetPaginatedPurchasesUseCase,
    private val notificationManager: NotificationsManager,
    private val snackbarManager: SnackbarManager,
    private val dateFormatter: DateFormatter,
    private val navigator: Navigator
) : ViewModel() {

    /**
     * Starts as Loading so the screen shows progress before the first result arrives from the load
     * that init starts.
     */
    private val _uiState = MutableStateFlow<MyPurchasesUiState>(MyPurchasesUiState.Loading)
    val uiState: StateFlow<MyPurchasesUiState> = _uiState.asStateFlow()

    init {
        loadData()
    }

    /**
     * firstLoad decides how a result is handled. When true, an empty page becomes Empty and a
     * failure becomes Error. When false, a failure keeps the Success and only changes its
     * view-more part. The snackbar check can pass only on a first load.
     */
    private fun loadData(firstLoad: Boolean = true) = launch {
        getPaginatedPurchasesUseCase()
            .onSuccess { purchasesPage ->
                if (snackbarMustBeShown(firstLoad, purchasesPage.isEmpty)) {
                    showNotificationSnackbar()
                }
                when {
                    // Empty happens only on a first load; a later empty page still builds a new
                    // Success from that page's list.
                    firstLoad && purchasesPage.isEmpty -> {
                        _uiState.update { MyPurchasesUiState.Empty }
                    }

                    else -> {
                        _uiState.update {
                            MyPurchasesUiState.Success(
                                purchases = purchasesPage.purchases.map {
                                    it.toPurchaseInfo(dateFormatter)
                                },
                                viewMoreUiState = if (purchasesPage.paginationInfo.hasNextPage) {
                                    ViewMoreUiState.Success
                                } else null,
                                returnsFooter = purchasesPage.nReturnablePurchases.toReturnsFooter()
                            )
                        }
                    }
                }
            }
            .onFailure {
                if (firstLoad) {
                    _uiState.update { MyPurchasesUiState.Error }
                } else {
                    // The cast requires the current state to be Success, which onViewMore sets
                    // before calling loadData(false); the existing rows stay and only
                    // viewMoreUiState becomes Error.
                    _uiState.update {
                        (it as MyPurchasesUiState.Success).copy(
                            viewMoreUiState = ViewMoreUiState.Error
                        )
                    }
                }
            }
    }

    /**
     * All four conditions must hold: this is a first load, the page is not empty, notifications
     * are disabled, and the prompt flag is unset, which reads as false by default.
     */
    private fun snackbarMustBeShown(firstLoad: Boolean, isPurchasesListEmpty: Boolean) =
        firstLoad && !isPurchasesListEmpty && !notificationManager.areNotificationEnabled() &&
                !sessionRepository.getSessionVariable(NOTIFICATION_PROMPT_INTERACTED, false)

    private fun showNotificationSnackbar() {
        // The action sets NOTIFICATION_PROMPT_INTERACTED to true before opening notification
        // settings, so later first loads skip the snackbar while that flag reads true.
        snackbarManager.showMessage(
            title = Message.StringResource(R.string.notifications_myPurchases_snackbar_activatePush_title),
            actionLabel = Message.StringResource(R.string.notifications_myPurchases_snackbar_activatePush_button),
            actionCallback = {
                sessionRepository.setSessionVariable(
                    NOTIFICATION_PROMPT_INTERACTED, true
                )
                navigator.openNotificationSettings()
            },
            subTitle = Message.StringResource(R.string.notifications_myPurchases_snackbar_activatePush_subtitle),
            testTag = "pushActivationSnackbar",
            actionTestTag = "pushActivationButton",
        )
    }

    /**
     * Resets the state to Loading and repeats a first load, so a failure ends in Error and an
     * empty page ends in Empty.
     */
    fun onRetry() {
        _uiState.update {
            MyPurchasesUiState.Loading
        }
        loadData()
    }

    /**
     * Call this only while the state is Success, because the cast throws otherwise; the view-more
     * part shows Loading until the next page result arrives.
     */
    fun onViewMore() {
        _uiState.update {
            (it as MyPurchasesUiState.Success).copy(
                viewMoreUiState = ViewMoreUiState.Loading
            )
        }
        loadData(firstLoad = false)
    }

    fun onPurchaseClick(purchaseId: String, isOnline: Boolean) {
        navigator.openPurchaseDetail(
            purchaseId = purchaseId, isOnline = isOnline
        )
    }

    fun navigateToHome(context: Context) {
        navigator.intent(HomeActivity.getCallingIntent(context))
    }

    companion object {
        const val NOTIFICATION_PROMPT_INTERACTED = "notification_prompt"
    }
}
