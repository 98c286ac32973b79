/*
 * Holds the observable values a text input binds to; every field starts null except value, which
 * starts empty.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import com.pelmebex.activities.core.util.ObservableData

open class TextFieldViewState(
    var isPassword: Boolean = false
) {
    var inputType: ObservableData<Int?> = ObservableData(null)
    var maxLength: ObservableData<Int?> = ObservableData(null)
    var label: ObservableData<String?> = ObservableData(null)
    var labelInUse: ObservableData<String?> = ObservableData(null)
    var placeholder: ObservableData<String?> = ObservableData(null)
    var helpMessage: ObservableData<String?> = ObservableData(null)
    /**
     * Because this is typed CharSequence, formatted text need not be converted to a String before
     * it is stored.
     */
    var errorMessage: ObservableData<CharSequence?> = ObservableData(null)
    var value: ObservableData<String?> = ObservableData("")
}
