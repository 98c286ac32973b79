/*
 * Drives a line-selection screen by merging the lines from the settings repository with the set of
 * selected ids into a UI state, while taps toggle ids in that set. Each state rebuild also refills
 * sortedLines with the line ids in settings order. Save passes sortedLines to the use case
 * together with the selection, or raises the dialog flag when nothing is selected.
 */
package com.pelmebex.activities.lineselection.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.lineselection.domain.usecase.SelectLineUseCase
import com.pelmebex.activities.lineselection.presentation.model.ItemList
import com.pelmebex.activities.utils.toState
import com.pelmebex.settings.domain.SettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class LineSelectionVM @Inject constructor(
    private val selectLineUseCase: SelectLineUseCase,
    settingsRepository: SettingsRepository,
) : ViewModel() {
    /**
     * Null settings are skipped, so no state is built until settings exist.
     */
    private val countryLines = settingsRepository.settingsOrNull.filterNotNull().map { it.lines }
    var showDialog by mutableStateOf(false)
    var lineSelectionSuccess by mutableStateOf(false)
        private set

    /**
     * Kept in step with the last emitted state by the combine block, so it stays empty until a
     * first state is built.
     */
    private val sortedLines = mutableListOf<String>()

    /**
     * With one extra buffer slot, tryEmit returns without suspending, and an effect is dropped
     * while the slot is still full.
     */
    private val _sideEffect = MutableSharedFlow<SideEffect>(extraBufferCapacity = 1)
    val sideEffect: SharedFlow<SideEffect> = _sideEffect

    fun emitSideEffect(effect: SideEffect) {
        _sideEffect.tryEmit(effect)
    }

    private val selectedItems = MutableStateFlow(setOf<String>())

    /**
     * Value to display on Screen
     */
    val uiState: StateFlow<LinesUiState> = combine(
        selectedItems,
        countryLines,
    ) { selectedItems, countryLines ->
        sortedLines.clear()
        // sortedLines is cleared and refilled here, so lines a and b with b selected give ids [a,
        // b] with only b marked.
        LinesUiState(lines = countryLines.map {
            sortedLines.add(it.id)
            ItemList(
                id = it.id,
                imageUrl = it.imageUrl,
                labelKey = it.labelKey,
                isSelected = selectedItems.contains(it.id),
            )
        })

    }.toState(viewModelScope, initial = LinesUiState(lines = emptyList()))

    fun dismiss() = viewModelScope.launch {
        lineSelectionSuccess = true
    }

    /**
     * Handle when the user click on a line item, sync the item between the model
     * and the ui
     */
    fun addOrRemoveLine(line: ItemList) {
        // Toggles by id, so tapping b turns {a} into {a, b}, and tapping a then leaves {b}.
        selectedItems.update {
            if (it.contains(line.id)) {
                it - line.id
            } else {
                it + line.id
            }
        }

    }


    /**
     * Handle the save button, first check if the user selected at least one shopping line
     * if not show a dialog
     */
    fun save() = viewModelScope.launch {
        // An empty selection only shows the dialog and leaves lineSelectionSuccess false.
        if (selectedItems.value.isEmpty()) {
            showDialog()
        } else {
            // sortedLines holds whatever the last state rebuild put there.
            selectLineUseCase(selectedItems.value, sortedLines)
            lineSelectionSuccess = true
        }


    }

    private fun getEventLabelAnalytics(): String {
        val selected = selectedItems.value
        // For lines [a, b] with b selected, this yields "a(NO)|b(SI)".
        return sortedLines.joinToString(SEPARATOR) { line ->
            "$line(${if (selected.contains(line)) YES else NO})"
        }
    }

    fun cancelDialog() {
        showDialog = false
    }

    private fun showDialog() {
        showDialog = true
    }

    /**
     * Handle the open home action
     */
    fun openHome() = viewModelScope.launch {
        lineSelectionSuccess = true
    }


    companion object {
        private const val SEPARATOR = "|"
        private const val YES = "SI"
        private const val NO = "NO"
    }
}
