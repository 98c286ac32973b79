/*
 * Shows a list of selectable lines from the view model's state and lets the user toggle them and
 * save the selection. The route reads `model.state`: `Loading` shows a full-screen loader, and
 * `Content` shows the list with a save button. Row taps go to `checkLine` and the save button goes
 * to `saveSuscriptionLines`. When the content's `processState` becomes `Success` it calls
 * `navigateToPersonalizeAccount`, and on `Error` it shows a retry or cancel dialog. System back
 * never leaves directly; it opens a confirmation dialog, and only that dialog calls `onBack`.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.settings.domain.LineModel
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.ButtonDefaults
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.stringResource as stringResourceKey

@Composable
fun SubscriptionLinesRoute(
    onBack: () -> Unit,
    navigateToPersonalizeAccount: () -> Unit,
    model: SubscriptionLinesViewModel = hiltViewModel(),
) {
    // Saved with `rememberSaveable`, so an open leave dialog is still open after the activity is
    // recreated.
    var showLeaveDialog by rememberSaveable { mutableStateOf(false) }
    BackHandler {
        // Back toggles the flag: pressing back with the dialog closed opens it, and pressing back
        // again closes it, so back alone never pops the screen.
        showLeaveDialog = !showLeaveDialog
    }
    if (showLeaveDialog) {
        // Only the main action closes the dialog and stays. The secondary action and a dismiss
        // request, such as tapping outside, both call `onBack` and leave the screen.
        SimpleDialog(
            mainText = stringResource(id = R.string.createAccount_native_leave_cancel_button),
            mainAction = { showLeaveDialog = false },
            onDismissRequest = onBack,
            secondaryText = stringResource(id = R.string.createAccount_native_leave_leave_button),
            secondaryAction = onBack,
            header = ModalHeader(
                title = stringResource(id = R.string.createAccount_native_leave_alert_title),
                subTitle = stringResource(
                    id = R.string.createAccount_native_leave_alert_bodycopy
                ),
            ),
        )
    }
    // Collection pauses while the lifecycle is below STARTED, so state changes that arrive then
    // are seen on resume.
    val uiState by model.state.collectAsStateWithLifecycle()
    LaunchedEffect(uiState) {
        // The effect restarts whenever `uiState` changes by equality and returns early unless the
        // state is `Content` with a `Success` process, so `Loading`, `Error` or an idle `Content`
        // never navigate.
        if (((uiState as? UiState.Content)?.processState as? ProcessState.Success) == null) return@LaunchedEffect
        navigateToPersonalizeAccount()
    }
    when (val state = uiState) {
        is UiState.Loading -> {
            // The whole screen is replaced by the loader; no list or dialog from the view model is
            // drawn in this state.
            FullScreenAnimatedLoader(visible = true)
        }

        is UiState.Content -> {
            // The list stays on screen under the error dialog and while saving. `isLoading` is
            // true only for `ProcessState.Loading` and only changes the button's state.
            Content(
                lines = state.lines,
                selectedLines = state.selectedLines,
                isLoading = state.processState is ProcessState.Loading,
                onCheckedChange = model::checkLine,
                onSave = model::saveSuscriptionLines,
            )
            // Retry calls the same save method again, while cancel and dismiss both go to
            // `cancelSubscriptionLines`, which leaves the next state up to the view model.
            if (state.processState == ProcessState.Error) {
                SimpleDialog(
                    mainText = stringResource(id = R.string.createAccount_native_generic_errormessage_retry_button),
                    mainAction = model::saveSuscriptionLines,
                    onDismissRequest = model::cancelSubscriptionLines,
                    secondaryText = stringResource(id = R.string.createAccount_native_generic_errormessage_cancel_button),
                    secondaryAction = model::cancelSubscriptionLines,
                    header = ModalHeader(
                        title = stringResource(id = R.string.createAccount_native_generic_errormessage_title),
                        subTitle = stringResource(id = R.string.createAccount_native_generic_errormessage_bodycopy),
                    )
                )
            }
        }
    }
}

@Composable
private fun Content(
    lines: List<LineModel>,
    selectedLines: List<LineModel>,
    isLoading: Boolean,
    onCheckedChange: (LineModel) -> Unit,
    onSave: () -> Unit,
) {
    // The outer column fills the screen and pads for the system bars, so the footer button sits
    // above the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("subscriptionLines:screen")
            .background(background.default)
            .systemBarsPadding()
    ) {
        // `weight(1f)` gives the scrolling area only the height left after the footer `Box`, so a
        // long list scrolls while the save button stays visible.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(horizontal = 16.dp)
                .padding(top = 80.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                modifier = Modifier.testTag("title"),
                text = stringResource(id = R.string.createAccount_subscription_title),
                textSpec = TextSpec.Title.XXL,
            )
            Text(
                modifier = Modifier
                    .padding(
                        top = 8.dp,
                        bottom = 12.dp
                    )
                    .testTag("subtitle"),
                text = stringResource(id = R.string.createAccount_subscription_subtitle),
                textSpec = TextSpec.Body.L,
            )
            // A row is checked when `selectedLines` holds an equal `LineModel`. For example, with
            // lines A, B and C and a selection of only B, only B's row draws `ic_checked`.
            lines.forEach {
                LineModel(
                    lineModel = it,
                    checked = selectedLines.contains(it),
                    onCheckedChange = onCheckedChange,
                )
            }
        }
        // Kept outside the scrolling column so the submit button is always shown at the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp)
                .padding(horizontal = 16.dp),
        ) {
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .testTag("button:submit"),
                text = stringResource(id = R.string.createAccount_save_button),
                onClick = onSave,
                state =
                if (isLoading) ButtonState.Loading
                else ButtonState.Enabled
            )
        }
    }
}

/**
 * Draws one selectable row. In type positions, `LineModel` still names the imported domain class,
 * while the call in `Content` with these named arguments reaches this function.
 */
@Composable
fun LineModel(
    lineModel: LineModel,
    checked: Boolean,
    onCheckedChange: (LineModel) -> Unit,
) {
    Column(
        modifier = Modifier.padding(bottom = 24.dp)
    ) {
        // The whole 98dp-high row is a single button with zero content padding. A click only
        // reports `lineModel` upward, and the checked state comes back through `selectedLines`.
        // The test tag embeds the line's `id`.
        Button(
            modifier = Modifier
                .height(98.dp)
                .testTag("line:${lineModel.id}"),
            contentPadding = ButtonDefaults.customContentPadding(0.dp, 0.dp, 0.dp, 0.dp),
            onClick = { onCheckedChange(lineModel) },
        ) {
            // Square via `aspectRatio(1f)` and clipped to a circle, with 12dp padding above and
            // below inside the row.
            NewImage(
                modifier = Modifier
                    .padding(
                        vertical = 12.dp
                    )
                    .aspectRatio(1f)
                    .clip(CircleShape),
                model = lineModel.imageUrl,
            )
            // The label is looked up from `labelKey` through the aliased `stringResource` helper,
            // not a resource id. `weight(1f)` takes the free width so the check icon sits at the
            // end of the row.
            Text(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .weight(1f),
                text = stringResourceKey(lineModel.labelKey),
                textSpec = TextSpec.Title.XL,
            )
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(
                    id =
                    if (checked) R.drawable.ic_checked
                    else R.drawable.ic_unchecked
                ),
            )
        }
        // A thin divider under every row, including the last one.
        Divider(
            color = border.subtle,
            thickness = 0.5.dp,
        )
    }
}
