package com.pelmebex.ui.foundation.input.text

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

/**
 * A wrapper around [TextFieldState] that provides validation capabilities.
 */
@OptIn(FlowPreview::class)
class VerifiableFieldState(
    val textFieldState: TextFieldState = TextFieldState(),
    validation: (Flow<CharSequence>) -> Flow<ErrorState?>,
    val maxLength: Int? = null,
) {

    /**
     * The duration to wait before validating the field after the user has stopped typing.
     */
    private val debounceValidation = 200L

    /**
     * A flow that triggers validation.
     */
    private val trigger = MutableStateFlow(true)

    /**
     * A flow that enables or disables validation.
     * When true, the field is considered to have been interacted with.
     */
    private val enableValidations = MutableStateFlow(false)

    /**
     * A flow that produces the result of the validation.
     * It will trigger either when the text changes or when [trigger] is updated.
     */
    private val validationResult: Flow<ErrorState?> = combine(
        trigger,
        validation(
            textAsFlow().debounce(debounceValidation)
        ),
    ) { _, error -> error }

    /**
     * A flow that produces the error state if validations have been enabled.
     */
    private val state: Flow<ErrorState?> = combine(
        enableValidations,
        validationResult,
    ) { enabled, error -> if (enabled) error else null }

    /**
     * Returns the current text of the field.
     */
    val text: CharSequence
        get() = textFieldState.text

    /**
     * Returns the current text of the field as a String.
     */
    val stringValue: String
        get() = text.toString()

    /**
     * This constructor always leaves [maxLength] null.
     */
    constructor(
        initialText: String,
        validation: (Flow<CharSequence>) -> Flow<ErrorState?>,
    ) : this(TextFieldState(initialText), validation)

    /**
     * Collects the error state as a State.
     *
     * @return A State representing the current error state, lifecycle-aware.
     */
    @Composable
    fun collectErrorAsState(): State<ErrorState?> = state
        .collectAsStateWithLifecycle(initialValue = null)

    /**
     * Until this is called, [state] emits only null, so collected errors stay null.
     */
    fun enableValidations() {
        enableValidations.update { true }
    }

    fun resetValidations() {
        enableValidations.update { false }
    }

    /**
     * Checks if the field is valid.
     *
     * @return `true` if the field is valid, `false` otherwise.
     */
    suspend fun isValid(): Boolean {
        // Enabling first makes [state] emit the validation result instead of null.
        enableValidations()
        // A StateFlow only emits on change, so toggling the value forces [validationResult] to
        // re-emit even when the text is unchanged.
        trigger.update { !it }
        // Suspends until both combined flows have emitted, including the debounce delay. The field
        // counts as valid only if the first value is null.
        return state.firstOrNull() == null
    }

    fun textAsFlow() = textFieldState.textAsFlow()
}
