/*
 * Extends the text field view state with an observable prefix and flag URL, both null until set.
 */
package com.pelmebex.activities.client.account.registry.presentation

import com.pelmebex.core.util.ObservableData

class PhoneFieldViewState : TextFieldViewState() {

    var prefix = ObservableData<String?>(null)

    var flagUrl = ObservableData<String?>(null)

}
