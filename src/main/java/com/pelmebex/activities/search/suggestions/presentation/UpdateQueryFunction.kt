package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.ui.text.input.TextFieldValue

/**
 * UpdateQueryFunction
 *
 * Forwards the typed query to the view model.
 * @param[vm] Viewmodel
 */
internal class UpdateQueryFunction(private val vm: SuggestionVM) : (TextFieldValue) -> Unit {

    /**
     * Passes the whole TextFieldValue, so the selection and composition range reach the view model
     * as well as the text.
     */
    override operator fun invoke(query: TextFieldValue) {
        vm.updateQuery(query)
    }
}
