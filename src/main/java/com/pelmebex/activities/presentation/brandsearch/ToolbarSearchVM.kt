/*
 * Backs a toolbar search field by turning text changes, editor actions, focus changes and the back
 * key into events pushed through the delegated EventManager, which callers observe via the three
 * event streams. Each queryText change first updates the clear and scan button visibilities and
 * then emits a QueryTextChangedEvent. The scan button stays hidden when isKorea is true or after
 * enableScanButton(false). Keyboard and focus work is passed to editTextInteractions.
 */
package com.pelmebex.activities.presentation.brandsearch

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableInt
import com.google.common.base.Optional
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.observableEvent
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.utils.EditTextInteractions
import com.pelmebex.activities.widgets.BackDetectionEditText.BackKeyListener
import com.pelmebex.core.util.ObservableData
import com.pelmebex.settings.domain.SettingsRepository
import io.reactivex.Observable

class ToolbarSearchVM(
    settingsRepository: SettingsRepository
): EventManager by standardEventManager() {

    /**
     * A null settingsRepository.blocking counts as false here, so the scan button starts visible.
     */
    private val isKorea: Boolean = settingsRepository.blocking?.isKorea ?: false

    data class QueryTextChangedEvent(val queryText: String?)

    data class EditorActionDoneEvent(val queryText: String?)

    data class EditFocusChangedEvent(val hasFocus: Boolean)

    val onQueryTextChangedEvent: Observable<out QueryTextChangedEvent>  by event()
    val onEditorActionDoneEvent: Observable<out EditorActionDoneEvent> by event()
    val onEditTextFocusChangedEvent: Observable<out EditFocusChangedEvent> by event()

    val clearVisibility = ObservableInt(View.GONE)
    val scanVisibility = if(isKorea) ObservableInt(View.GONE) else ObservableInt(View.VISIBLE)

    private var scanButtonEnabled: Boolean

    /**
     * This runs after the event delegates above exist, because property initialisers and init
     * blocks run in declaration order.
     */
    init {
        // emit an initial empty query
        pushEvent(QueryTextChangedEvent(""))
        scanButtonEnabled = true
    }

    val editTextInteractions = EditTextInteractions { hasFocus->
        pushEvent(EditFocusChangedEvent(hasFocus))
    }

    val onBackKey: BackKeyListener = object : BackKeyListener{
        override fun onBackPressed() {
            releaseEditFocus()
        }
    }

    val queryText: ObservableData<String> by observableEvent({ ObservableData() }, {
        // Example: typing "a" makes clear VISIBLE and scan GONE when scan is enabled and isKorea
        // is false; clearing to "" makes clear INVISIBLE and scan VISIBLE.
        clearVisibility.set(if (it.isBlank()) View.INVISIBLE else View.VISIBLE)
        if (scanButtonEnabled && !isKorea) scanVisibility.set(reversedVisibility(clearVisibility.get()))
        QueryTextChangedEvent(it)
    })

    fun enableScanButton(enable: Boolean) {
        // Repeated calls with the same value do nothing. Re-enabling recomputes scan visibility
        // from the clear button, so the two are never shown together.
        if (scanButtonEnabled == enable) return
        scanButtonEnabled = enable
        if (enable) scanVisibility.set(reversedVisibility(clearVisibility.get()))
        else scanVisibility.set(View.GONE)
    }

    fun closeKeyboard(focusClearSignaling: Observable<*>?) {
        editTextInteractions.closeKeyboard(focusClearSignaling)
    }

    fun requestFocus() {
        // Reading the flag consumes it, so one setting triggers at most one focus request.
        if (showKeyboardOnStart) editTextInteractions.requestFocus(true)
    }

    fun clearButtonClicked() {
        // Any pending keyboard close is cancelled before the keyboard is shown again. The empty
        // query then reruns the visibility update and emits an event.
        editTextInteractions.cancelCloseKeyboard()
        editTextInteractions.showKeyboard()
        queryText.set("")
    }

    fun tryCloseKeyboard() {
        editTextInteractions.tryCloseKeyboard()
    }

    private fun releaseEditFocus() {
        editTextInteractions.releaseFocus()
    }

    fun resetEditStates() {
        closeKeyboard(null)
        releaseEditFocus()
        queryText.set("")
    }

    private fun reversedVisibility(inputVisibility: Int): Int {
        // Any value other than VISIBLE, including INVISIBLE, maps to VISIBLE.
        return if (inputVisibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    // Editor
    fun getEditorAction(): TextView.OnEditorActionListener = TextView.OnEditorActionListener { textView, i, _ ->
        when(i){
            EditorInfo.IME_ACTION_SEARCH -> {
                pushEvent(EditorActionDoneEvent(textView.text.toString()))
                // Returning true marks only the search action as consumed. GO, SEND and DONE also
                // emit the event, but they return false so the default handling still runs.
                true
            }
            EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_DONE -> {
                pushEvent(EditorActionDoneEvent(textView.text.toString()))
                false
            }
            else -> false
        }
    }

    // one-shot flag: reading it resets it to absent
    var showKeyboardOnStart : Boolean
        get() {
            // An absent value reads as false.
            val value = _showKeyboardOnStart.or(false)
            _showKeyboardOnStart = Optional.absent()
            return value
        }
        set(value){
            _showKeyboardOnStart = Optional.of(value)
        }


    private var _showKeyboardOnStart = Optional.absent<Boolean>()
}
