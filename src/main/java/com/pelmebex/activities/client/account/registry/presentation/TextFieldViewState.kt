/*
 * Holds the observable values that a text field view binds to; all start null except visibility
 * (true) and value (empty), and isPassword is a plain flag.
 */
package com.pelmebex.activities.client.account.registry.presentation

import com.pelmebex.core.util.ObservableData

open class TextFieldViewState(var isPassword: Boolean = false) {

    var isVisible = ObservableData(true)

    var inputType = ObservableData<Int?>(null)

    var maxLength = ObservableData<Int?>(null)

    var label = ObservableData<String?>(null)

    var labelInUse = ObservableData<String?>(null)

    var placeholder = ObservableData<String?>(null)

    var helpMessage = ObservableData<String?>(null)

    var errorMessage = ObservableData<CharSequence?>(null)

    var value = ObservableData("")

}
