/*
 * Lays out a birth date entry as one row holding a day text field, a month button and a year text
 * field, all reading and writing the same DateFieldState. The order of the three comes from
 * getDateFieldOrder for the context's primary locale, and only the last field in that order gets
 * the caller's imeAction and keyboardActionHandler. Each text field sets its own sticky flag when
 * it gains focus. Once both flags are set, focus leaving either field calls
 * state.enableValidations(). Any non-null error from the state sets the error border color
 * (animated), gives the text fields error styling and shows a single message under the row; with
 * no error, the optional help message is shown there instead.
 */
package com.pelmebex.activities.client.date

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.ui.foundation.input.text.NewBaseTextField
import com.pelmebex.ui.foundation.input.text.SupportText
import com.pelmebex.ui.foundation.input.text.SupportingMessage
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content as themeContent
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.motion.calmSpec

/**
 * Input field for fecha de nacimiento.
 * The [state] will be modified internally to allow handling the default
 *
 * The input field is divided into three different [NewBaseTextField], one for each part of the date, [DayComponent],
 * [MonthComponent], [YearComponent]
 *
 * These fields will be displayed in the order found using [getDateFieldOrder] from the first preferred language
 * found in the list of the user. The order of the components must match the order the user can access
 * them to properly support users using a screen reader
 *
 * Validations:
 *   - day | year focus lost => enable validations once both day and year have been focused
 *
 */
@Composable
fun DateInputField(
    state: DateFieldState,
    help: SupportingMessage.Help?,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActionHandler: KeyboardActionHandler? = null,
) {
    // Shared open flag for the month picker: MonthComponent sets it to true on click, and the
    // bottom sheet at the end of this function sets it back to false on dismiss.
    val monthSheetOpen = remember { mutableStateOf(false) }

    // Remembered so focus tracking survives recomposition; each source is handed to its text field
    // and its focus state is collected just below.
    val dayInteractionSource = remember { MutableInteractionSource() }
    val yearInteractionSource = remember { MutableInteractionSource() }

    val isDayFocused by dayInteractionSource.collectIsFocusedAsState()
    val isYearFocused by yearInteractionSource.collectIsFocusedAsState()
    // True while either text field has focus; SupportText receives it to decide how it animates.
    val supportTextKeepAnimationState = isYearFocused || isDayFocused

    // Sticky "visited" flags, set to true on first focus and never cleared here. Example: focus
    // day (dayFocused=true), then year (yearFocused=true); anyChanged becomes true, so when year
    // later loses focus, validations turn on.
    val dayFocused = remember { mutableStateOf(false) }
    val yearFocused = remember { mutableStateOf(false) }
    val anyChanged = dayFocused.value && yearFocused.value

    // Used only as the text color token for the month button.
    val content = when (enabled) {
        true -> themeContent.default
        false -> themeContent.disabled
    }

    // Only whether errorCode is null matters; the message text depends on state.required alone, so
    // every error code shows the same sentence.
    val errorCode by state.collectErrorAsState()
    // Required fields show the legal-age message, optional ones the format message.
    val errorMessageId = when (state.required) {
        true -> R.string.form_birthday_legalAge_errormessage
        false -> R.string.form_birthday_format_errormessage
    }
    val errorText = stringResource(errorMessageId)
    val error = if (errorCode != null) SupportingMessage.Error(errorText) else null

    // The text fields only get an empty error to show the error styling, the message is shown below the row
    val NewBaseTextFieldError = if (error != null) SupportingMessage.Error("") else null

    // Precedence is disabled, then error, then strong, so a disabled field never shows the error
    // border. This color reaches only the month button, while the text fields style themselves
    // from their message.
    val borderColorToken = when {
        enabled.not() -> border.disabled
        error != null -> semantic.error
        else -> border.strong
    }

    // Animating with calmSpec lets the border fade between states instead of jumping when an error
    // appears or clears.
    val borderColor by animateColorAsState(
        targetValue = borderColorToken.value,
        animationSpec = calmSpec(),
        label = "BorderColor"
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.testTag("dateInputField")
    ) {


        // Read only to get primaryLocale for the field order below.
        val context = LocalContext.current

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The order in which fields are composed is also the order a screen reader visits
            // them. Only "ymd" and "dmy" are matched; any other result falls back to month, day,
            // year.
            when (getDateFieldOrder(context.primaryLocale)) {
                "ymd" -> {
                    // Year comes first here, so it keeps the default ImeAction.Next and has no
                    // action handler.
                    YearComponent(
                        state = state,
                        anyChanged = anyChanged,
                        enabled = enabled,
                        error = NewBaseTextFieldError,
                        interactionSource = yearInteractionSource,
                        wasChanged = yearFocused,
                        readOnly = readOnly
                    )

                    MonthComponent(
                        state = state,
                        enabled = enabled,
                        contentToken = content,
                        borderColor = borderColor,
                        showBottomSheet = monthSheetOpen,
                    )

                    // Day is last in this order, so it receives the caller's imeAction and
                    // keyboardActionHandler.
                    DayComponent(
                        state = state,
                        anyChanged = anyChanged,
                        enabled = enabled,
                        error = NewBaseTextFieldError,
                        interactionSource = dayInteractionSource,
                        wasChanged = dayFocused,
                        readOnly = readOnly,
                        imeAction = imeAction,
                        keyboardActionHandler = keyboardActionHandler
                    )
                }

                "dmy" -> {
                    // Day is first here, so it uses the default ImeAction.Next and no handler.
                    DayComponent(
                        state = state,
                        anyChanged = anyChanged,
                        enabled = enabled,
                        error = NewBaseTextFieldError,
                        interactionSource = dayInteractionSource,
                        wasChanged = dayFocused,
                        readOnly = readOnly
                    )

                    MonthComponent(
                        state = state,
                        enabled = enabled,
                        contentToken = content,
                        borderColor = borderColor,
                        showBottomSheet = monthSheetOpen,
                    )

                    // Year ends the row, so it gets the caller's keyboard action settings.
                    YearComponent(
                        state = state,
                        anyChanged = anyChanged,
                        enabled = enabled,
                        error = NewBaseTextFieldError,
                        interactionSource = yearInteractionSource,
                        wasChanged = yearFocused,
                        readOnly = readOnly,
                        imeAction = imeAction,
                        keyboardActionHandler = keyboardActionHandler
                    )
                }

                else -> {
                    // The month button leads in the fallback order; it takes no keyboard action
                    // settings in any branch.
                    MonthComponent(
                        state = state,
                        enabled = enabled,
                        contentToken = content,
                        borderColor = borderColor,
                        showBottomSheet = monthSheetOpen,
                    )

                    DayComponent(
                        state = state,
                        anyChanged = anyChanged,
                        enabled = enabled,
                        error = NewBaseTextFieldError,
                        interactionSource = dayInteractionSource,
                        wasChanged = dayFocused,
                        readOnly = readOnly,
                    )

                    // Year is again last and so takes the caller's keyboard action settings.
                    YearComponent(
                        state = state,
                        anyChanged = anyChanged,
                        enabled = enabled,
                        error = NewBaseTextFieldError,
                        interactionSource = yearInteractionSource,
                        wasChanged = yearFocused,
                        readOnly = readOnly,
                        imeAction = imeAction,
                        keyboardActionHandler = keyboardActionHandler
                    )
                }
            }
        }

        (error ?: help)?.let { SupportText(it, enabled, supportTextKeepAnimationState) }
    }

    // Show bottom sheet when open
    if (monthSheetOpen.value && !readOnly) {
        // Shown only while the open flag is set and the field is not readOnly. A chosen option is
        // written straight into state.monthState, and dismissal clears the flag.
        MonthSelectorBottomSheet(
            onDismissRequest = { monthSheetOpen.value = false },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            onOptionSelected = { state.monthState = it },
        )
    }
}

/** Creates the text state component for the day */
@Composable
private fun DayComponent(
    state: DateFieldState,
    anyChanged: Boolean,
    enabled: Boolean,
    error: SupportingMessage.Error?,
    interactionSource: MutableInteractionSource,
    wasChanged: MutableState<Boolean>,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActionHandler: KeyboardActionHandler? = null,
    readOnly: Boolean = false
) {
    // Binds the day's own text field state from the shared DateFieldState; input is capped at two
    // characters on a numeric keyboard at a fixed 80dp width.
    val fieldState = state.dayFieldState
    val label = stringResource(id = R.string.form_day_lowercase_label)

    NewBaseTextField(
        state = fieldState,
        enabled = enabled,
        readOnly = readOnly,
        label = label,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        ),
        inputTransformation = InputTransformation.maxLength(2),
        interactionSource = interactionSource,
        onKeyboardAction = keyboardActionHandler,
        modifier = Modifier
            .width(80.dp)
            .onFocusChanged { focus ->
                if (focus.isFocused) wasChanged.value = true
                // anyChanged is the value captured at the parent's last composition, so validation
                // starts only after both day and year have been focused at least once.
                if (anyChanged && !focus.isFocused) {
                    // day and year were both visited, validate when focus leaves
                    state.enableValidations()
                }
            }
            .testTag("dayInput:textField"),
        message = error,
    )
}

/**
 * Declared on RowScope so weight(1f) can make the month button fill the width left between the two
 * fixed 80dp text fields. The click only opens the sheet when enabled.
 */
@Composable
private fun RowScope.MonthComponent(
    state: DateFieldState,
    enabled: Boolean,
    contentToken: ColorToken<ContentRole>,
    borderColor: Color,
    showBottomSheet: MutableState<Boolean>,
) {
    // The month value is passed straight to MonthButton for display; it is changed only through
    // the bottom sheet selection.
    val fieldState = state.monthState
    val label = stringResource(id = R.string.form_month_lowercase_label)

    MonthButton(
        month = fieldState,
        label = label,
        enabled = enabled,
        textColor = contentToken,
        borderColor = borderColor,
        modifier = Modifier.weight(1f),
        onClick = { if (enabled) showBottomSheet.value = true }
    )
}

/**
 * Mirrors DayComponent for the year, allowing up to four characters and sharing the same
 * visited-flag and validation rule.
 */
@Composable
private fun YearComponent(
    state: DateFieldState,
    anyChanged: Boolean,
    enabled: Boolean,
    error: SupportingMessage.Error?,
    interactionSource: MutableInteractionSource,
    wasChanged: MutableState<Boolean>,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActionHandler: KeyboardActionHandler? = null,
    readOnly: Boolean = false,
) {
    // The year's own text field state within the shared DateFieldState.
    val fieldState = state.yearFieldState
    val label = stringResource(id = R.string.form_year_lowercase_label)

    NewBaseTextField(
        state = fieldState,
        enabled = enabled,
        readOnly = readOnly,
        label = label,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        ),
        inputTransformation = InputTransformation.maxLength(4),
        interactionSource = interactionSource,
        onKeyboardAction = keyboardActionHandler,
        modifier = Modifier
            .onFocusChanged { focus ->
                if (focus.isFocused) wasChanged.value = true
                // Same rule as the day field: once both were visited, leaving the year field turns
                // validations on in the shared state.
                if (anyChanged && !focus.isFocused) {
                    // day and year were both visited, validate when focus leaves
                    state.enableValidations()
                }
            }
            .width(80.dp)
            .testTag("yearInput:textField"),
        message = error,
    )
}

@Composable
private fun GenericPreview() = MangoThemePreviewProviders {
}
