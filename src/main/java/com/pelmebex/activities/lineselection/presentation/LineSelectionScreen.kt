/*
 * Shows an onboarding screen where the user toggles lines in a scrolling list, saves the choice,
 * or skips. LineSelectionScreen collects the view model's state, wires each UI event to a
 * view-model call, and hands plain values and callbacks to the stateless Content, so the preview
 * can render Content without a view model. Content puts the top bar, header text, list, save
 * button and an optional confirmation dialog inside a Scaffold. Taps flow back up through the
 * remembered lambdas: the view model changes the line list or the dialog flag, and the screen
 * recomposes from that.
 */
package com.pelmebex.activities.lineselection.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.lineselection.presentation.model.ItemList
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.stringResource

@Composable
fun LineSelectionScreen(
    vm: LineSelectionVM = hiltViewModel(),
    showBack: Boolean,
    onLineSelectionSuccess: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Lifecycle-aware collection stops gathering state while the screen is below STARTED. The
    // lines come from this state, but showDialog and lineSelectionSuccess are read straight off
    // the view model, so those must be observable Compose state for a change to cause
    // recomposition.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current

    // This runs in an effect keyed on the flag, so the callback fires once when it becomes true
    // rather than on every recomposition.
    LaunchedEffect(vm.lineSelectionSuccess) {
        if (vm.lineSelectionSuccess) {
            onLineSelectionSuccess()
        }
    }

    // Screen views are reported under this fixed name.
    TrackScreenView(screenName = "onboarding_select_lines")

    // The system back gesture leaves through the caller's onBackPressed when no back arrow is
    // shown, and pops the navigator when it is. The key list rebuilds the lambda only when one of
    // these inputs changes.
    val onBack = remember(showBack, onBackPressed, navigator) {
        {
            if (!showBack) {
                onBackPressed()
            } else {
                navigator.goBack()
            }
        }
    }

    // This overrides the default system back for as long as the screen is composed.
    BackHandler(onBack = onBack)

    val lines = uiState.lines
    // Each callback is remembered against its receiver, so its identity stays stable between
    // recompositions and children taking it as a parameter can skip recomposing.
    Content(
        showBack = showBack,
        showDialog = vm.showDialog,
        lines = lines,
        onGoBack = remember(navigator) { { navigator.goBack() } },
        onDismiss = remember(vm) { { vm.dismiss() } },
        onAddOrRemoveLine = remember(vm) { { line -> vm.addOrRemoveLine(line) } },
        onSave = remember(vm) { { vm.save() } },
        onCancelDialog = remember(vm) { { vm.cancelDialog() } },
        onOpenHome = remember(vm) { { vm.openHome() } }
    )
}

@Composable
private fun Content(
    showBack: Boolean,
    showDialog: Boolean,
    lines: List<ItemList>,
    onGoBack: () -> Unit,
    onDismiss: () -> Unit,
    onAddOrRemoveLine: (ItemList) -> Unit,
    onSave: () -> Unit,
    onCancelDialog: () -> Unit,
    onOpenHome: () -> Unit
) {
    // The safe-drawing padding keeps the bars and content out of system bar and cutout areas.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { Topbar(showBack, onGoBack, onDismiss) },
        bottomBar = { BottomScreen(onSave) },
    ) {
        Column(modifier = Modifier.padding(it)) {
            TopScreen()
            // The weight gives the list all height left after TopScreen, so only the list scrolls
            // between the header and the fixed save button.
            Lines(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .weight(1f),
                list = lines,
                onAddOrRemoveLine
            )
        }
        // The dialog is called outside the Column, and it draws only while showDialog is true.
        ShowDialog(showDialog, onCancelDialog, onOpenHome)
    }
}

@Composable
private fun Lines(modifier: Modifier = Modifier, list: List<ItemList>, onCheck: (ItemList) -> Unit) {
    LazyColumn(modifier = modifier) {
        // Keying by id keeps each row's state and animation tied to its line when the list
        // changes. Two lines with the same id would make LazyColumn throw.
        items(
            list,
            key = { it.id }
        ) {
            LineItem(it, onCheck)
        }
    }
}

@Composable
private fun LineItem(line: ItemList, onAddOrRemoveLine: (ItemList) -> Unit) {

    // Keyed on both the line and the callback, this click lambda is rebuilt only when the row's
    // data or the handler changes.
    val onClick = remember(onAddOrRemoveLine, line) { { onAddOrRemoveLine(line) } }

    Surface(onClick = onClick) {

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(url = line.imageUrl, modifier = Modifier
                    .clip(CircleShape)
                    .size(72.dp))

                // The label is looked up by a string key through the project's stringResource
                // overload, rather than by a resource id.
                Text(text = stringResource(line.labelKey),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically),
                    style = TextSpec.Title.XL)
                // A change to isSelected cross-fades the old check icon out and the new one in
                // over 500 ms each. fillMaxWidth followed by wrapContentWidth(End) pins the icon
                // to the row's right edge.
                AnimatedContent(
                    targetState = line.isSelected,
                    label = "",
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.End)
                        .align(Alignment.CenterVertically),
                    transitionSpec = { fadeIn(tween(500)) with fadeOut(tween(500)) }) {
                    // The test tag joins a prefix with the label key, so the key "Item 1" gives
                    // "check_Item 1", and tests can find one row's checkbox.
                    Image(
                        painterResource(if (it) R.drawable.ic_checked else R.drawable.ic_unchecked),
                        modifier = Modifier
                            .size(24.dp)
                            .testTag("check_" + line.labelKey)
                    )
                }
            }
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = border.subtle,
                thickness = 1.dp
            )
        }
    }

}

@Composable
private fun Topbar(showBack: Boolean, onGoBack: () -> Unit, onDismiss: () -> Unit) {
    // The name is fully qualified because the private Topbar here would shadow the library one.
    com.pelmebex.ui.foundation.Topbar(
        false,
        navigation = {
            if (showBack) Icon(R.drawable.ic_arrow_back, Modifier
                .testTag("backButton")
                .clickable(enabled = true, role = Role.Button, onClick = onGoBack), contentDescription = stringResource(R.string.accessibility_back_button)) },
        actions = {
            Text(
                text = stringResource(R.string.onboard_selectLine_skip_link),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable(onClick = onDismiss)
                    .testTag("skipButton"),
                style = TextSpec.Body.M.Regular
            ) }
    )
}


@Composable
private fun TopScreen() {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(18.dp))
        Text(
            text = stringResource(R.string.onboard_selectLine_title),
            style = TextSpec.Title.XXL,
            modifier = Modifier.testTag("title")
        )
        Text(
            text = stringResource(R.string.onboard_selectLine_subtitle),
            style = TextSpec.Body.M,
            modifier = Modifier
                .padding(top = 8.dp)
                .testTag("subtitle")
        )
    }
}

@Composable
private fun ShowDialog(showDialog: Boolean, onCancelDialog: () -> Unit, onOpenHome: () -> Unit) {
    // The dialog takes its header and button labels from string resources. The continue button's
    // action opens home via onOpenHome, while the two other callback slots both receive
    // onCancelDialog, so choosing to select lines just closes the dialog.
    if (showDialog) {
        val header = ModalHeader(
            stringResource(R.string.onboard_selectLine_alert_title),
            stringResource(R.string.onboard_selectLine_alert_subtitle)
        )
        SimpleDialog(
            stringResource(R.string.onboard_selectLine_alert_continue_button),
            onOpenHome,
            onCancelDialog,
            stringResource(R.string.onboard_selectLine_alert_select_button),
            onCancelDialog,
            header
        )
    }
}

@Composable
private fun BottomScreen(onSave: () -> Unit) {
    // Save sends the current selection to the view model. Success comes back later through
    // lineSelectionSuccess, not from this click.
    PrimaryButton(
        text = stringResource(R.string.onboard_selectLine_save_button),
        onClick = onSave,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxWidth()
            .testTag("saveButton"),
        typography = TextSpec.Body.M.Regular
    )
}

@Preview
@Composable
private fun LineSelectionScreenPreview() {
    // One unselected and one selected item make both checkbox icons visible in the preview.
    val list = listOf(
        ItemList(
            id = "1",
            imageUrl = "",
            labelKey = "Item 1",
            isSelected = false
        ),  ItemList(
            id = "2",
            imageUrl = "",
            labelKey = "Item 2",
            isSelected = true
        )
    )

    // Content is previewed directly with no-op callbacks, so no view model or navigator is needed.
    Content(
        showBack = true,
        showDialog = false,
        lines = list,
        onGoBack = {},
        onDismiss = {},
        onAddOrRemoveLine = {},
        onSave = {},
        onCancelDialog = {},
        onOpenHome = {}
    )
}
