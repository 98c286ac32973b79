/*
 * Compose content for a sheet where a logged user sets, changes or clears a birthdate. The date
 * lives in a remembered DateFieldStateV2 that starts from user.birthDate and is checked against
 * the config's min and max bounds. BirthdayTextField edits that date through callbacks, while two
 * saveable states hold the error text on screen and a clear-focus flag. Month picking is handed to
 * the caller through onMonthClicked, which gets a callback for writing the chosen Month back. On
 * save, onDoneAction runs first; then the button clears the date, submits a changed date, or
 * dismisses when nothing changed.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.birthdate

import android.icu.util.Calendar
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.presentation.ModifyAccountState
import com.pelmebex.activities.client.account.personaldata.presentation.logPersonalDataPrivacyPolicy
import com.pelmebex.activities.client.account.registry.domain.validator.impl.BirthdayValidation
import com.pelmebex.activities.client.account.registry.presentation.DateFieldStateV2
import com.pelmebex.activities.client.account.registry.simplified.presentation.components.BirthdayTextField
import com.pelmebex.activities.client.config.domain.model.BirthdayField
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.PrimaryButtonState
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.onlyIf
import kotlinx.datetime.LocalDate
import org.threeten.bp.Month

/**
 * Every outcome is reported through the lambdas, and ModifyAccountState is only read to show a
 * loading look and block input.
 */
@Composable
fun EditBirthdateSheet(
    user: LoggedUser,
    isLoyalty: Boolean,
    countryId: String,
    birthdayField: BirthdayField,
    state: ModifyAccountState,
    onEditButtonClick: (Int, Month, Int) -> Unit,
    clearBirthdateClick: () -> Unit,
    onMonthClicked: ((Month) -> Unit) -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    dismissRequest: () -> Unit,
    analyticHelper: AnalyticsHelper = LocalMangoAnalytics.current,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The scroll keeps the content reachable on short screens, and animateContentSize animates
    // height changes over 300 ms, such as when an error line appears or goes away.
    val modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
        .verticalScroll(rememberScrollState())
        .animateContentSize(
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearOutSlowInEasing,
            ),
        )

    Column(
        modifier = modifier
            .onlyIf(state is ModifyAccountState.Loading) { captureClick() },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        val notBirthdayFormatErrorMessage =
            stringResource(R.string.form_birthday_format_errormessage)
        // remember has no keys, so the field is built from user and birthdayField only once; later
        // changes to either parameter do not rebuild it.
        val dateState = remember {
            mutableStateOf(
                DateFieldStateV2(
                    true,
                    BirthdayValidation(
                        minDate = birthdayField.minDate.toThreeTen(),
                        maxDate = birthdayField.maxDate.toThreeTen(),
                    ),
                    notBirthdayFormatErrorMessage,
                ).apply {
                    user.birthDate?.let {
                        // kotlinx months run from 1 and Calendar months from 0, hence the -1 here
                        // and the +1 below; for example, March gives monthNumber 3, Calendar month
                        // 2, then Month.of(3), which is MARCH.
                        val calendar = Calendar.getInstance().apply {
                            set(it.year, it.monthNumber - 1, it.dayOfMonth)
                        }
                        year = calendar.get(Calendar.YEAR)
                        month = Month.of(calendar.get(Calendar.MONTH) + 1)
                        day = calendar.get(Calendar.DAY_OF_MONTH)
                    }
                },
            )
        }

        // These two states are saveable but dateState is not, so after recreation the date is
        // rebuilt from user while the saved error text and focus flag are restored as they were.
        val errorMessageState = rememberSaveable { mutableStateOf(dateState.value.getErrorMessage()) }
        val clearFocusState: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

        val onFocusChange =
            remember(
                dateState,
                errorMessageState,
                clearFocusState,
            ) {
                { focus: Boolean ->
                    dateState.value.onFocusChange(focus)
                    // The error is read after the field's own focus handling, so it matches the
                    // focus change just applied.
                    errorMessageState.value = dateState.value.getErrorMessage()
                    // Losing focus resets the flag, so a later request to clear focus can set it
                    // to true again.
                    if (focus.not()) {
                        clearFocusState.value = false
                    }
                }
            }

        val onMonth =
            remember(
                dateState,
                clearFocusState,
                errorMessageState,
            ) {
                { month: Month ->
                    dateState.value.month = month
                    // Focus is cleared once a month is picked; the error is refreshed, and the
                    // flag reset, only when all three parts are set, so a partial date leaves the
                    // flag set to true.
                    clearFocusState.value = true
                    if (dateState.value.year != null &&
                        dateState.value.month != null &&
                        dateState.value.day != null
                    ) {
                        errorMessageState.value = dateState.value.getErrorMessage()
                        clearFocusState.value = false
                    }
                }
            }
        BirthdayTextField(
            modifier = Modifier.fillMaxWidth(),
            dayLabel = stringResource(R.string.form_day_lowercase_label),
            monthLabel = stringResource(R.string.form_month_lowercase_label),
            yearLabel = stringResource(R.string.form_year_lowercase_label),
            day = dateState.value.day,
            month = dateState.value.month,
            year = dateState.value.year,
            dayLabelInUse = stringResource(R.string.form_day_uppercase_label),
            monthLabelInUse = stringResource(R.string.form_month_uppercase_label),
            yearLabelInUse = stringResource(R.string.form_year_uppercase_label),
            errorMessage = errorMessageState.value.orEmpty(),
            clearFocus = clearFocusState.value,
            onDateChanged = remember(
                dateState,
            ) {
                { day, month, year ->
                    year?.let { dateState.value.year = it }
                    // A null part leaves the stored value unchanged; this callback never refreshes
                    // the error text, which is updated only on focus changes, month picks and
                    // save.
                    month?.let { dateState.value.month = it }
                    day?.let { dateState.value.day = it }
                }
            },
            onFocusChanged = onFocusChange,
            onMonthClicked = remember(
                onMonthClicked,
                onMonth,
            ) {
                {
                    // The caller's picker gets onMonth, so the chosen month flows back into
                    // dateState through the same path as above.
                    onMonthClicked(onMonth)
                }
            },
        )
        PrimaryButton(
            text = stringResource(R.string.myAccount_myDetails_modal_save_button),
            onClick = {
                onDoneAction(keyboardController, clearFocusState, dateState, errorMessageState)
                if (dateState.value.date == null) {
                    clearBirthdateClick()
                } else if (dateState.value.isValid()) {
                    val userDate = user.birthDate
                    val newYearDate = dateState.value.year
                    val newMonthDate = dateState.value.month
                    val newDayDate = dateState.value.day

                    // The Month is compared by its ordinal, which starts at 0 like Calendar.MONTH;
                    // MARCH, with ordinal 2, matches a stored March.
                    if (areDateDifferents(
                            userDate,
                            newYearDate,
                            newMonthDate?.ordinal,
                            newDayDate,
                        )
                    ) {
                        onEditButtonClick(
                            newYearDate!!,
                            newMonthDate!!,
                            newDayDate!!,
                        )
                    } else {
                        // An unchanged date closes the sheet without calling onEditButtonClick.
                        dismissRequest()
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            state = if (state is ModifyAccountState.Loading) {
                // The button shows its loading look while a request is in progress.
                PrimaryButtonState.Loading
            } else {
                PrimaryButtonState.Enabled
            },
        )
        LegalText(
            legacy = false,
            rgpdType = if (user.birthDate != null) {
                // The legal text says edit when a birthdate already exists and add when there is
                // none.
                RgpdType.MyAccountEditData
            } else {
                RgpdType.MyAccountAddData
            },
            onPrivacyPolicyClick = privacyPolicyClick,
            onPrivacyPolicyShortClick = {
                keyboardController?.hide()
                analyticHelper.logPersonalDataPrivacyPolicy()
            },
            onTermsAndConditionsClick = termsAndConditionsClick,
        )
    }
}

/**
 * Hides the keyboard, asks for focus to be cleared, and turns on error display before reading the
 * message, so the text read includes the effect of enableShowError.
 */
private fun onDoneAction(
    keyboardController: SoftwareKeyboardController?,
    clearFocusState: MutableState<Boolean>,
    dateState: MutableState<DateFieldStateV2>,
    errorMessageState: MutableState<String?>,
) {
    keyboardController?.hide()
    clearFocusState.value = true
    dateState.value.enableShowError()
    errorMessageState.value = dateState.value.getErrorMessage()
}

private fun areDateDifferents(
    userDate: LocalDate?,
    year: Int?,
    month: Int?,
    day: Int?,
): Boolean {
    // With no stored date, the calendar keeps the current date, so the new date is compared with
    // today's year, month and day.
    val calendar = Calendar.getInstance()
    userDate?.let { calendar.set(it.year, it.monthNumber - 1, it.dayOfMonth) }
    val userYear = calendar.get(Calendar.YEAR)
    val userMonth = calendar.get(Calendar.MONTH)
    val userDay = calendar.get(Calendar.DAY_OF_MONTH)

    // Any mismatched part makes the dates count as different; a null year, month or day never
    // equals an Int, so it also counts as different.
    return (
        userYear != year ||
            userMonth != month ||
            userDay != day
        )
}

/** The config's bounds are kotlinx dates; the registry date validation works on threeten dates. */
private fun LocalDate.toThreeTen(): org.threeten.bp.LocalDate =
    org.threeten.bp.LocalDate.of(year, monthNumber, dayOfMonth)
