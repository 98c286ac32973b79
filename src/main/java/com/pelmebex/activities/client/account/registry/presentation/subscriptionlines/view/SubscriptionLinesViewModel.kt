/*
 * Holds a user's choice of subscription lines and saves it. On start it loads the registry config
 * and marks every line as selected. checkLine toggles lines. saveSuscriptionLines first sets the
 * selected shop from the first chosen line, then sends the chosen line ids to the customer-modify
 * use case. The three private flows are merged into one UiState so the view reads the lines, the
 * selection and the save progress together.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.customer.domain.usecase.modify.ModifyCustomerUseCase
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.LineModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class SubscriptionLinesViewModel @Inject constructor(
    private val getRegistryConfigUseCase: GetRegistryConfigUseCase,
    private val modifyAccountUseCase: ModifyCustomerUseCase,
    private val setSelectedShopUseCase: SetSelectedShopUseCase,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    private val subscriptionLines = MutableStateFlow<List<LineModel>>(emptyList())
    private val linesSelected = MutableStateFlow<List<LineModel>>(emptyList())
    private val processState = MutableStateFlow<ProcessState>(ProcessState.Idle)

    /**
     * Every change to any of the three flows emits a new Content; Loading is only the initial
     * value passed to toState.
     */
    val state: StateFlow<UiState> = combine(subscriptionLines, linesSelected, processState) { lines, selected, state ->
        UiState.Content(lines, selected, state)
    }.toState(viewModelScope, initial = UiState.Loading)

    init {
        viewModelScope.launch {
            // On failure nothing is updated, so both lists stay empty. The selection starts equal
            // to the full list, meaning every line is opted in.
            getRegistryConfigUseCase().onSuccess { result ->
                subscriptionLines.update { result.subscriptionLines }
                linesSelected.update { result.subscriptionLines }
            }
        }
    }

    fun checkLine(lineModel: LineModel) {
        linesSelected.update {
            // Toggles by equality: an already selected line is removed, otherwise it is appended
            // at the end.
            if (it.contains(lineModel)) {
                it - lineModel
            } else {
                it + lineModel
            }
        }
    }

    fun saveSuscriptionLines(): Job = viewModelScope.launch {
        processState.update { ProcessState.Loading }
        // Equal sizes are taken to mean nothing was unchecked, so no request is sent. With three
        // lines, unchecking one gives 3 vs 2 and saves; unchecking and rechecking it gives 3 vs 3
        // and goes straight to Success.
        if (subscriptionLines.value.size == linesSelected.value.size) {
            processState.update { ProcessState.Success }
        } else {
            // The shop is set before the request and is not undone if the request fails.
            setDefaultShop(linesSelected.value)
            val lineIds = linesSelected.value.map { it.id }
            val result = modifyAccountUseCase(
                ModifyCustomerUseCase.Param(
                    subscriptionLines = lineIds
                )
            )
            // Success needs both a successful Result and an AccountModified value; any other
            // outcome becomes Error.
            if (result.isSuccess &&
                result.getOrNull() is ModifyAccountResult.AccountModified
            ) {
                sendSubcriptionLinesAnalytics(subscriptionLines.value, linesSelected.value)
                processState.update { ProcessState.Success }
            } else {
                Timber.e("Failed to save subscription lines.")
                processState.update { ProcessState.Error }
            }
        }
    }

    /**
     * Only the progress is reset; the current selection is kept.
     */
    fun cancelSubscriptionLines() {
        processState.update { ProcessState.Idle }
    }

    private fun sendSubcriptionLinesAnalytics(lines: List<LineModel>, linesSelected: List<LineModel>) {
        // One entry per available line, in list order; for example, lines A and B with only B
        // selected give "A:no|B:si".
        val analyticsLines =
            lines.joinToString(
                separator = "|",
                transform = {
                    "${it.id}:${if (linesSelected.contains(it)) "si" else "no"}" }
            )
        analyticsHelper.logEvent("customize_account") {
            put("label_2",analyticsLines)
        }
    }

    /**
     * Sets the selected shop from the first line the user has selected
     */

    private suspend fun setDefaultShop(selection: List<LineModel>) {
        val shopId = getDefaultShopId(selection)
        setSelectedShopUseCase(Brand.Id.get(shopId))
    }

    private fun getDefaultShopId(selection: List<LineModel>): String {
        val shopCodeName = selection.firstOrNull()?.id
        // Lowercases the first selected id, so "ABC" becomes "abc"; an empty selection yields an
        // empty string.
        return shopCodeName?.lowercase() ?: ""
    }
}
