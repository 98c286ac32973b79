/*
 * Observable values a date field's view binds to: a label and an in-use label for each part, help
 * and error text, and the chosen day, month and year, all starting null.
 */
package com.pelmebex.activities.client.account.registry.presentation

import com.pelmebex.core.util.ObservableData
import org.threeten.bp.Month

class DateFieldViewState {
    var dayLabel = ObservableData<String?>(null)
    var dayLabelInUse = ObservableData<String?>(null)
    var monthLabel = ObservableData<String?>(null)
    var monthLabelInUse = ObservableData<String?>(null)
    var yearLabel = ObservableData<String?>(null)
    var yearLabelInUse = ObservableData<String?>(null)
    var helpMessage = ObservableData<String?>(null)
    var errorMessage = ObservableData<CharSequence?>(null)
    var day = ObservableData<Int?>(null)
    var month = ObservableData<Month?>(null)
    var year = ObservableData<Int?>(null)
}
