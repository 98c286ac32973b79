/*
 * Drives a contextual help bottom sheet. showBottomSheet publishes Loading, fetches the FAQs for
 * the requested help type from the repository and publishes Success; on failure it hides the sheet
 * and shows an error snackbar instead. A null state means the sheet is hidden. Only one load is
 * tracked at a time, because each new show or hide cancels the previous job. The navigate methods
 * build a general help or FAQ URL and open it in a web view.
 */
package com.pelmebex.activities.client.help.presentation

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.client.help.domain.HelpRepository
import com.pelmebex.activities.client.help.domain.model.FaqDetail
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.util.launch
import com.pelmebex.navigator.Navigator
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ContextualHelpButtonViewModel @Inject internal constructor(
    private val helpRepository: HelpRepository,
    private val webViewURLUtils: WebViewURLUtils,
    private val snackbarManager: SnackbarManager,
    private val navigator: Navigator
) : ViewModel() {

    private val _bottomSheetState = MutableStateFlow<ContextualHelpBottomSheetUiState?>(null)
    val bottomSheetState: StateFlow<ContextualHelpBottomSheetUiState?> = _bottomSheetState.asStateFlow()

    private var loadJob: Job? = null

    fun showBottomSheet(type: ContextualHelpType) {
        _bottomSheetState.update { ContextualHelpBottomSheetUiState.Loading }
        // Cancelling the earlier load keeps its result from overwriting the state for this newer
        // request.
        loadJob?.cancel()
        loadJob = loadData(type)
    }

    fun hideBottomSheet() {
        loadJob?.cancel()
        _bottomSheetState.update { null }
    }

    fun navigateToHelp(): Job = launch {
        val url = webViewURLUtils.buildHelpUrl()
        with(WebviewGenesisActivity) { navigator.openWebViewGenesis(url) }
    }

    fun navigateToFaq(faq: FaqDetail): Job = launch {
        val url = webViewURLUtils.buildFaqUrl(faq.category, faq.key)
        with(WebviewGenesisActivity) { navigator.openWebViewGenesis(url) }
    }

    private fun loadData(type: ContextualHelpType): Job = launch {
        getFaqListResult(type)
            .onSuccess { faqs ->
                _bottomSheetState.update { ContextualHelpBottomSheetUiState.Success(faqs) }
            }.onFailure {
                // On failure the sheet is cleared rather than left stuck in Loading, and then the
                // error snackbar is shown.
                hideBottomSheet()
                showErrorSnackbar()
            }
    }

    private suspend fun getFaqListResult(type: ContextualHelpType): Result<List<FaqDetail>> {
        // The when expression has one branch per ContextualHelpType, so a new type needs its own
        // repository call here.
        return when (type) {
            ContextualHelpType.MyPurchases -> helpRepository.getMyPurchasesContextualHelp()
        }
    }

    private fun showErrorSnackbar() {
        snackbarManager.showMessage(
            title = Message.StringResource(R.string.help_contextual_error_title),
            subTitle = Message.StringResource(R.string.help_contextual_error_subtitle)
        )
    }
}
