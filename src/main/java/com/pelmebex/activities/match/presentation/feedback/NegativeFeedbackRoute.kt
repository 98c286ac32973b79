/*
 * Shows the negative feedback form: a title, four selectable reasons, a comment field that appears
 * only for the other reason, and a send button. Selection and comment text live in composable
 * state inside NegativeFeedbackButtons, and a derived flag decides whether sending is allowed.
 * Sending hands the option and comment to the view model, which logs them and marks feedback done,
 * and then closes the activity. The close button only logs a close event.
 */
package com.pelmebex.activities.match.presentation.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.match.presentation.feedback.Option.COLORS
import com.pelmebex.activities.match.presentation.feedback.Option.OTHER
import com.pelmebex.activities.match.presentation.feedback.Option.STYLE
import com.pelmebex.activities.match.presentation.feedback.Option.VARIETY
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.ButtonDefaults
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.input.text.NewBaseTextField
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.serialization.Serializable

/**
 * Serializable so it can be used as a type-safe navigation destination.
 */
@Serializable
data object NegativeFeedbackRoute

@Composable
internal fun NegativeFeedbackRoute(
    vm: NegativeFeedbackVM = hiltViewModel(),
    onClose: () -> Unit
) {
    // Reuses the first screen's top bar with this view model's close analytic; the scaffold's
    // content padding is ignored.
    Scaffold(
        topBar = {
            TopScreen(onClose, vm::closeAnalytic)
        }
    ) { _ ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Title()
            Spacer(Modifier.height(40.dp))
            // The view model is called before onClose, so the answer is logged and stored before
            // the activity finishes.
            NegativeFeedbackButtons { option, comment ->
                vm.onNegativeFeedback(option, comment)
                onClose()
            }
        }
    }
}

@Composable
private fun Title() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.romeoGame_feedback_secondQuestion_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = TextSpec.Title.XL,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.romeoGame_feedback_secondQuestion_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = TextSpec.Body.S,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}

@Composable
private fun NegativeFeedbackButtons(
    onSend: (Option, String) -> Unit
) {
    // Starts empty, so the send button stays disabled until a reason is picked; the value resets
    // if this composable leaves composition.
    var selection by remember {
        mutableStateOf<Option?>(null)
    }
    // The comment's text is passed on send whatever reason is chosen, so text typed under OTHER is
    // still sent after switching to another reason.
    val textFieldState = rememberTextFieldState()
    // Sending needs a chosen option; "other" also needs a non-blank comment
    val sendButtonEnabled by remember {
        // derivedStateOf reads selection and the text snapshot, so it recomputes only when they
        // change. Because && binds tighter than ||, STYLE gives true, OTHER with "  " gives false,
        // and OTHER with "ok" gives true.
        derivedStateOf {
            selection != null && selection != OTHER || (selection == OTHER && !textFieldState.text.isBlank())
        }
    }

    // selectableGroup together with Role.RadioButton on each option exposes the four reasons to
    // accessibility as one single-choice group.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .selectableGroup()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        FeedbackOption(
            text = stringResource(R.string.romeoGame_feedback_colors_option),
            selected = selection == COLORS,
            onClick = {
                selection = COLORS
            }
        )
        FeedbackOption(
            text = stringResource(R.string.romeoGame_feedback_style_option),
            selected = selection == STYLE,
            onClick = {
                selection = STYLE
            }
        )

        FeedbackOption(
            text = stringResource(R.string.romeoGame_feedback_variety_option),
            selected = selection == VARIETY,
            onClick = {
                selection = VARIETY
            }
        )

        FeedbackOption(
            text = stringResource(R.string.romeoGame_feedback_other_option),
            selected = selection == OTHER,
            onClick = {
                selection = OTHER
            }
        )

        // Shown only for OTHER. Hiding the field leaves its text in textFieldState, so the text
        // reappears when OTHER is picked again.
        if (selection == OTHER) {
            CommentArea(state = textFieldState)
        }
        Spacer(Modifier.weight(1f))
        SendFeedbackButton(sendButtonEnabled) {
            // The null check means nothing is sent without a reason; the comment is passed as a
            // String even when empty, never as null.
            selection?.let {
                onSend(it, textFieldState.text.toString())
            }
        }
    }
}

@Composable
private fun FeedbackOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Picks the stronger border for the selected option and the subtle one otherwise; nothing else
    // marks the selection visually.
    val borderColorToken = if (selected) border.default else border.subtle
    Text(
        text = text,
        modifier = Modifier
            .clickable(
                role = Role.RadioButton,
                onClick = onClick
            )
            .border(1.dp, borderColorToken)
            .fillMaxWidth()
            .defaultMinSize(ButtonDefaults.minWidth, ButtonDefaults.minHeight)
            .padding(ButtonDefaults.contentPadding),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = TextSpec.Body.M.Regular,
        textDecoration = TextDecoration.None,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun CommentArea(state: TextFieldState) {
    NewBaseTextField(
        label = stringResource(R.string.romeoGame_feedback_other_title),
        state = state,
        placeholder = stringResource(R.string.romeoGame_feedback_other_placeholder),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        lineLimits = TextFieldLineLimits.MultiLine(4, 4)
    )
}

@Composable
private fun SendFeedbackButton(
    enabled: Boolean,
    onSendFeedback: () -> Unit
) {
    val buttonText = stringResource(R.string.romeoGame_feedback_send_button)
    // Maps the enabled flag to a button state, which is how disabling reaches PrimaryButton.
    val buttonState = ButtonState.from(enabled)
    PrimaryButton(
        text = buttonText,
        onClick = onSendFeedback,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 40.dp),
        state = buttonState
    )
}
