/*
 * A phone-number input whose leading icon shows the currently selected country prefix and opens a
 * bottom-sheet picker when tapped. PhoneInputField draws the text field and its supporting message
 * in a Column, and PrefixButton renders the prefix with a down arrow. Tapping the button flips a
 * remembered flag that adds a ModalBottomSheet listing prefixList. Picking an entry reports it
 * through onPrefixChange and clears the flag. Errors come from the VerifiableFieldState, and
 * validations are switched on when the field loses focus. PreviewPrefix and PhoneInputShowkase
 * render the field with two fixed sample prefixes.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.core.presentation.defaultFieldState
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.ui.R as MangoUiR
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.input.text.NewBaseTextField
import com.pelmebex.ui.foundation.input.text.SupportText
import com.pelmebex.ui.foundation.input.text.SupportingMessage
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.list.ActionListComposed
import com.pelmebex.ui.modifiers.autofill
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.utils.tint

/**
 * The caller owns the selected prefix: this function never stores a picked prefix itself, so the
 * button only shows a new value after the caller feeds onPrefixChange back into selectedPrefix.
 * The same source drives both the text field and the focus state read below.
 */
@Composable
fun PhoneInputField(
    state: VerifiableFieldState,
    enabled: Boolean,
    help: SupportingMessage.Help?,
    selectedPrefix: PhonePrefixModel,
    onPrefixChange: (PhonePrefixModel) -> Unit,
    prefixList: List<PhonePrefixModel>,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    testTag: String = "phone:textField",
    autofillTypes: List<AutofillType> = listOf(AutofillType.PhoneNumberNational),
    imeAction: ImeAction = ImeAction.Next,
    handler: KeyboardActionHandler? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    token: ColorToken<ContentRole> = content.default
) {
    // Held with remember rather than rememberSaveable, so an open sheet is closed again if the
    // activity is recreated.
    var showPrefixSelector by remember { mutableStateOf(false) }
    // This value comes from the last composition, so inside onFocusChanged it still holds the
    // previous focus state.
    val isFocused by source.collectIsFocusedAsState()
    // A disabled field overrides the caller's token, so the prefix button is greyed out together
    // with the field.
    val textColor = if (enabled) token else content.disabled
    val isError by state.collectErrorAsState()
    // The example is passed as the format argument in both branches, and only the resource depends
    // on it: a prefix with example "612345678" selects the message that embeds the example, while
    // a null or empty example selects the plain format message.
    val errorString = stringResource(
        when (selectedPrefix.example) {
            null, "" -> R.string.form_mobile_format_errormessage
            else -> R.string.form_mobile_format_example_errormessage
        },
        selectedPrefix.example.orEmpty()
    )
    // Only whether an error is present matters here; the collected error value is replaced by the
    // prefix-specific message.
    val errorSupport = isError?.let { SupportingMessage.Error(errorString) }
    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Autofill writes text only when it differs from the current text, so a repeated fill
            // does not move the cursor. A null maxLength means no input transformation.
            NewBaseTextField(
                label = stringResource(R.string.form_mobile_label_lowercase),
                state = state.textFieldState,
                modifier = Modifier
                    .testTag(testTag)
                    .onFocusChanged {
                        // Runs only on a focused-to-unfocused transition, so the first unfocused
                        // callback at composition does not turn validations on.
                        if (isFocused && !it.isFocused) state.enableValidations()
                    }
                    .autofill(autofillTypes, onFill = {
                        if (state.text != it) state.textFieldState.setTextAndPlaceCursorAtEnd(it)
                    }),
                enabled = enabled,
                // An empty error only marks the field; the message itself is shown below the row.
                message = errorSupport?.let { SupportingMessage.Error("") },
                inputTransformation = state.maxLength?.let { InputTransformation.maxLength(it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = imeAction
                ),
                onKeyboardAction = handler,
                interactionSource = source,
                lineLimits = if (singleLine) TextFieldLineLimits.SingleLine else TextFieldLineLimits.Default,
                leadingIcon = {
                    PrefixButton(
                        enabled = enabled,
                        model = selectedPrefix,
                        token = textColor,
                        onClick = {
                            showPrefixSelector = true
                        }
                    )
                }
            )
        }
        (errorSupport ?: help)?.let {
            // An error replaces the help message, and only one message is shown at a time. Focus
            // is passed as showNonErrors.
            SupportText(
                message = it,
                enabled = enabled,
                showNonErrors = isFocused
            )
        }
    }
    // Placed outside the Column, so opening the sheet does not change the field's own layout.
    if (showPrefixSelector) {
        // The caller's modifier is applied here as well as to the Column, with an added test tag.
        ModalBottomSheet(
            title = stringResource(R.string.myAccount_myDetails_editPrefix_title),
            onDismissRequest = { showPrefixSelector = false },
            modifier = modifier.testTag("prefixSelector"),
            skipPartiallyExpanded = true,
            horizontalPadding = false
        ) {
            val list = rememberLazyListState()
            LazyColumn(state = list) {
                // Keys concatenate two country fields, for example "ES" and "ES" give "ESES".
                // LazyColumn throws when two items share a key, so these pairs must be unique
                // within prefixList.
                items(
                    items = prefixList,
                    key = { it.countryIso + it.countryId }
                ) { model ->
                    ActionListComposed(
                        text = "${model.countryDescription} ${model.prefix}",
                        modifier = Modifier.testTag("prefixSelector:${model.prefix}"),
                        onClick = {
                            onPrefixChange(model)
                            showPrefixSelector = false
                        },
                        showArrow = false
                    )
                }
            }
        }
    }
}

/**
 * Shows the prefix text followed by a down-arrow icon, both tinted with token. The click handler
 * is active only when enabled.
 */
@Composable
private fun PrefixButton(
    enabled: Boolean,
    model: PhonePrefixModel,
    token: ColorToken<ContentRole>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // semantics(true) merges the text and icon into one node, so accessibility services read them
    // as a single button. The end padding separates the button from the typed number.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(end = 4.dp)
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = { onClick() }
            )
            .semantics(true) {}
            .testTag("prefix")
    ) {
        // Only the prefix string is shown here; the country description appears only in the picker
        // list.
        Text(text = model.prefix, modifier = Modifier.testTag("prefix:text"), color = token)
        Image(
            painter = painterResource(id = MangoUiR.drawable.ic_arrow_down_s),
            colorFilter = ColorFilter.tint(token)
        )
    }
}

/**
 * Shows four variants side by side: enabled, disabled, with help text, and with a long help text
 * that exercises wrapping. Each variant gets its own defaultFieldState, so typing in one does not
 * affect the others.
 */
@Composable
fun PreviewPrefix(modifier: Modifier = Modifier) {
    // Two sample prefixes that differ in their country codes, which keeps the picker's list keys
    // distinct.
    val list = listOf(
        PhonePrefixModel(
            "description",
            "ES",
            "ES",
            "+34",
            "",
            ""
        ),
        PhonePrefixModel(
            "description",
            "FR",
            "FR",
            "+33",
            "",
            ""
        )
    )
    // Wraps the content in the app theme so color tokens such as content.default resolve.
    MangoThemePreviewProviders {
        Column(
            modifier = Modifier.safeDrawingPadding().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Enabled field with no help and no error, so no supporting text appears.
            PhoneInputField(
                state = defaultFieldState(),
                enabled = true,
                help = null,
                selectedPrefix = list.first(),
                onPrefixChange = { },
                prefixList = list,
            )

            // Disabled field: the prefix button is not clickable and uses the disabled content
            // color.
            PhoneInputField(
                state = defaultFieldState(),
                enabled = false,
                help = null,
                selectedPrefix = list.first(),
                onPrefixChange = { },
                prefixList = list,
            )
            // The help message is passed with focus as showNonErrors, so its visibility depends on
            // the field being focused.
            PhoneInputField(
                state = defaultFieldState(),
                enabled = true,
                help = SupportingMessage.Help("supporting text"),
                selectedPrefix = list.first(),
                onPrefixChange = { },
                prefixList = list,
            )
            // Long help text that checks how the supporting message wraps under the row.
            PhoneInputField(
                state = defaultFieldState(),
                enabled = true,
                help = SupportingMessage.Help("error muy muy muy largo largo jejej muy muy largo largo jejej muy muy largo largo jejej muy muy largo largo jejeje"),
                selectedPrefix = list.first(),
                onPrefixChange = { },
                prefixList = list,
            )
        }
    }
}

/**
 * Renders one enabled field without a theme wrapper, so it relies on the surrounding catalog to
 * provide theming.
 */
@Composable
fun PhoneInputShowkase(modifier: Modifier = Modifier) {
    val list = listOf(
        PhonePrefixModel(
            "description",
            "ES",
            "ES",
            "+34",
            "",
            ""
        ),
        PhonePrefixModel(
            "description",
            "FR",
            "FR",
            "+33",
            "",
            ""
        )
    )
    // onPrefixChange ignores the choice, so picking a prefix closes the sheet but the button keeps
    // showing "+34".
    PhoneInputField(
        state = defaultFieldState(),
        enabled = true,
        help = null,
        selectedPrefix = list.first(),
        onPrefixChange = { },
        prefixList = list,
    )
}
