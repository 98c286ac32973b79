/*
 * Embeds the view-based DateField in Compose through AndroidView, so a birthday can be entered as
 * separate day, month and year parts. The factory builds the view once and sets its labels, help
 * message, starting date, error and callbacks. The update block then copies the current date parts
 * and error message into that existing view and can clear its focus. Edits go back to the caller
 * through the callbacks.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.components

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pelmebex.activities.widgets.DateField
import org.threeten.bp.Month

/**
 * The label-in-use parameters default to upper-cased labels; for example, a day label of "Day"
 * becomes "DAY" unless the caller passes its own value.
 */
@Composable
fun BirthdayTextField(
    modifier: Modifier = Modifier,
    dayLabel: String,
    monthLabel: String,
    yearLabel: String,
    day: Int? = null,
    month: Month? = null,
    year: Int? = null,
    dayLabelInUse: String = dayLabel.uppercase(),
    monthLabelInUse: String = monthLabel.uppercase(),
    yearLabelInUse: String = yearLabel.uppercase(),
    helpMessage: String = "",
    errorMessage: String,
    clearFocus: Boolean = false,
    onDateChanged: (day: Int?, month: Month?, year: Int?) -> Unit = { _, _, _ -> },
    onFocusChanged: (Boolean) -> Unit = {},
    onMonthClicked: (DateField) -> Unit = {},
    onDoneImeAction: () -> Unit = {},
) {
    AndroidView(modifier = modifier, factory = remember(
        day, month, year, dayLabel, dayLabelInUse, monthLabel, monthLabelInUse, yearLabel, yearLabelInUse,
        helpMessage, errorMessage, onFocusChanged, onDoneImeAction, onDateChanged, onMonthClicked,
    ) {
        { context: Context ->
            DateField(context).apply {
                this.day = day
                this.month = month
                this.year = year
                // Full width, height fits content.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Labels and the help message are set only in the factory. The update block never
                // reassigns them, so later changes to these values are not copied into an existing
                // view.
                this.dayLabel = dayLabel
                this.dayLabelInUse = dayLabelInUse
                this.monthLabel = monthLabel
                this.monthLabelInUse = monthLabelInUse
                this.yearLabel = yearLabel
                this.yearLabelInUse = yearLabelInUse
                this.helpMessage = helpMessage
                this.errorMessage = errorMessage
                this.onFocusChanged = { focused ->
                    onFocusChanged(focused)
                }
                // Returns true only for the Done action, after calling onDoneImeAction. Any other
                // action id returns false and triggers no callback.
                this.onEditorAction = { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onDoneImeAction()
                        true
                    } else {
                        false
                    }
                }
                this.onDateChanged = onDateChanged
                this.onMonthClicked = onMonthClicked
            }
        }
    }, update = remember(clearFocus, month, day, year, errorMessage) {
        { dateField: DateField ->
            if (clearFocus) dateField.clearFocus()
            // These assignments run after the optional clearFocus call. Each update call reassigns
            // the day, month, year and error, so the view shows the caller's current values.
            dateField.month = month
            dateField.day = day
            dateField.year = year
            dateField.errorMessage = errorMessage
        }
    })
}
