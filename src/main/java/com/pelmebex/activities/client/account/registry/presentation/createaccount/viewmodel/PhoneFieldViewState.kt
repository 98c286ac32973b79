/*
 * Extends the text field view state with an observable prefix and flag URL, both starting null.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import com.pelmebex.activities.core.util.ObservableData

class PhoneFieldViewState : TextFieldViewState() {
    var prefix: ObservableData<String?> = ObservableData(null)
    var flagUrl: ObservableData<String?> = ObservableData(null)
}
