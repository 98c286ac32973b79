/*
 * Three SimpleDialog overloads build a fixed-width modal, each narrowing the one below it. The
 * description overload wraps its string in a Text and passes it as the content slot. The button
 * overload turns labels and callbacks into a footer of stacked buttons. The slot overload hosts
 * header, content and footer inside a Compose Dialog window. The previews at the end render these
 * layers, and the last one opens and closes a live dialog from state.
 */
package com.pelmebex.ui.foundation.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Styles a simple [Dialog] to fit within the app's style specs. These dialogs are not dismissible
 * from their content.
 */
@Composable
fun SimpleDialog(
    description: String,
    mainText: String,
    mainAction: () -> Unit,
    onDismissRequest: () -> Unit,
    secondaryText: String? = null,
    secondaryAction: () -> Unit = {},
    header: ModalHeader? = null,
    properties: DialogProperties = DialogProperties(),
) {
    // The description becomes the content slot, so the dialog shows header, description and
    // buttons, in that order. Its 8dp bottom padding adds to the 16dp column spacing, giving a
    // 24dp gap above the buttons.
    SimpleDialog(
        mainText = mainText,
        mainAction = mainAction,
        onDismissRequest = onDismissRequest,
        secondaryText = secondaryText,
        secondaryAction = secondaryAction,
        header = header,
        properties = properties
    ) {
        //custom layout
        com.pelmebex.ui.foundation.Text(
            text = description,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .testTag("description"),
            style = TextSpec.Body.M
        )
    }
}

@Composable
fun SimpleDialog(
    mainText: String,
    mainAction: () -> Unit,
    onDismissRequest: () -> Unit,
    secondaryText: String? = null,
    secondaryAction: () -> Unit = {},
    header: ModalHeader? = null,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit = { }
) {
    // The primary and optional secondary buttons are packed into one footer Column, so the outer
    // spacedBy gap falls only once, above the whole button group.
    SimpleDialog(
        header = header,
        properties = properties,
        onDismissRequest = onDismissRequest,
        footer = {
            Column {
                PrimaryButton(
                    text = mainText,
                    onClick = mainAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("primaryButton")
                )
                // When secondaryText is null, neither the 8dp spacer nor the second button is
                // composed, and secondaryAction is never wired to anything.
                if (secondaryText != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    SecondaryButton(
                        text = secondaryText,
                        onClick = secondaryAction,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("secondaryButton")
                    )
                }
            }
        },
        content = content
    )
}

/**
 * This is the base layer that the other two overloads end in. Any footer and optional content can
 * be supplied directly to skip the button layout.
 */
@Composable
fun SimpleDialog(
    header: ModalHeader? = null,
    properties: DialogProperties = DialogProperties(),
    onDismissRequest: () -> Unit,
    footer: @Composable () -> Unit,
    content: (@Composable () -> Unit)? = null
) {
    // onDismissRequest and properties pass straight to the Compose Dialog, which decides from its
    // properties whether back presses or outside taps call it.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // The background is set before width and padding, so the color fills the full 345dp box.
        // Children get 345 minus 2×16 = 313dp of width. The semantics flag lets the test tags
        // inside this dialog window be read as resource ids.
        Column(
            modifier = Modifier
                .testTag("alertDialog")
                .background(
                    color = background.default,
                )
                .width(345.dp)
                .padding(16.dp)
                .semantics { testTagsAsResourceId = true },
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // With no header, nothing is composed, so spacedBy adds no gap and content starts at
            // the top padding.
            header?.let {
                // The header's title and subtitle are forwarded in positional order, with an empty
                // Modifier between them.
                ModalHeader(it.title, Modifier, it.subTitle)
            }

            //custom layout
            content?.invoke()

            //footer section
            footer()
        }
    }
}

/**
 * Private preview with buttons and body text but no header.
 */
@Preview
@Composable
private fun SimpleDialogPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SimpleDialog(
            mainText = "Label",
            mainAction = {},
            onDismissRequest = {},
            secondaryText = "Label",
            secondaryAction = {}
        ) {
            com.pelmebex.ui.foundation.Text(text = "This is an app modal description")
        }
    }
}

/**
 * Same layout as the preview above, plus a header with a title and subtitle.
 */
@Preview
@Composable
fun SimpleDialogWithHeaderPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SimpleDialog(
            header = ModalHeader(
                title = "This is an app modal title",
                subTitle = "This is an app subtitle"
            ),
            mainText = "Label",
            mainAction = {},
            onDismissRequest = {},
            secondaryText = "Label",
            secondaryAction = {}
        ) {
            com.pelmebex.ui.foundation.Text(text = "This is an app modal description")
        }
    }
}

@Preview
@Composable
fun SimpleDialogShowkase() {
    // This flag alone decides whether the dialog is in composition. The label tap toggles it, and
    // so does the dialog's dismiss request.
    val state = remember { mutableStateOf(false) }
    Column {
        Text(
            text = if (state.value) {"Hide Dialog"} else{"Show Dialog"},
            modifier = Modifier.padding(vertical = 8.dp)
                .clickable { state.value = !state.value }
        )
        // The dialog leaves composition when the state turns false, which closes the window. The
        // button callbacks are empty, so only a dismiss request or a label tap hides it.
        if (state.value) {
            SimpleDialog(
                header = ModalHeader(
                    title = "This is an app modal title",
                    subTitle = "This is an app subtitle"
                ),
                mainText = "Label",
                mainAction = {},
                onDismissRequest = { state.value = !state.value },
                secondaryText = "Label",
                secondaryAction = {}
            ) {
                com.pelmebex.ui.foundation.Text(text = "This is an app modal description")
            }
        }
    }

}
