/*
 * Shows a modal alert with an optional title, a description and one or two end-aligned buttons
 * inside a platform dialog window. The titleless overload forwards its arguments by position to
 * the full overload with title set to null. The full overload wraps the primary click so that,
 * when autoDismiss is true, onDismissRequest runs before the caller's action. Every visible part
 * carries a test tag with the alertDialog prefix.
 */
package com.pelmebex.ui.foundation.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun AlertDialog(
    description: String,
    primaryButtonText: String,
    primaryButtonClick: () -> Unit,
    autoDismiss: Boolean = false,
    secondaryButtonText: String? = null,
    secondaryButtonClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // Null fills title here, and primaryButtonClick moves after secondaryButtonText, so this
    // positional order must track the full overload's parameter list.
    AlertDialog(description, primaryButtonText, null, autoDismiss, secondaryButtonText, primaryButtonClick, secondaryButtonClick, onDismissRequest)
}

@Composable
fun AlertDialog(
    description: String,
    primaryButtonText: String,
    title: String? = null,
    autoDismiss: Boolean = false,
    secondaryButtonText: String? = null,
    primaryButtonClick: () -> Unit,
    secondaryButtonClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // Back press or an outside touch calls onDismissRequest directly, and the dialog leaves the
    // screen only when the caller stops composing it.
    Dialog(onDismissRequest = onDismissRequest) {
        // Keyed on all three inputs so a new wrapper is built when any of them changes; without
        // that, the button would keep calling an old callback or reading an old autoDismiss.
        val primaryClick = remember(autoDismiss, onDismissRequest, primaryButtonClick) {
            {
                // With autoDismiss true, a tap runs onDismissRequest first and then
                // primaryButtonClick.
                if (autoDismiss) onDismissRequest()
                primaryButtonClick()
            }
        }

        // testTagsAsResourceId exposes the testTag strings below as resource ids to UI Automator.
        Box(
            modifier = Modifier
                .width(280.dp)
                .background(color = ColorSpec.Background1)
                .semantics { testTagsAsResourceId = true }
                .testTag("alertDialog"),
        ) {
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null title skips this text, so the description sits at the top.
                title?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 16.dp).testTag("alertDialog:title"),
                        typography = TextSpec.Title.L,
                    )
                }
                Text(
                    text = description,
                    modifier = Modifier.padding(horizontal = 16.dp).testTag("alertDialog:subtitle"),
                    textSpec = TextSpec.Body.M.Light,
                )
                // Arrangement.End packs the buttons against the end edge in declaration order, so
                // the secondary button, when present, takes the end edge and the primary sits
                // beside it.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    val paddingValues = PaddingValues(horizontal = 16.dp)
                    Button(
                        text = primaryButtonText,
                        onClick = primaryClick,
                        modifier = Modifier.testTag("alertDialog:MainCta"),
                        maxLines = 1,
                        typography = TextSpec.Title.L,
                        contentPadding = paddingValues,
                    )
                    // The secondary click is not wrapped, so it never dismisses, even with
                    // autoDismiss true.
                    secondaryButtonText?.let {
                        Button(
                            text = it,
                            onClick = secondaryButtonClick,
                            modifier = Modifier.testTag("alertDialog:SecondaryCta"),
                            maxLines = 1,
                            typography = TextSpec.Title.L,
                            contentPadding = paddingValues,
                        )
                    }
                }
            }
        }
    }
}

@Preview(name = "AlertDialog")
@Composable
private fun AlertDialogPreview() {
    // The default onDismissRequest does nothing, so dismissing the preview has no effect.
    AlertDialog(
        description = "With so many different ways today to find information online, it can sometimes be hard to know where to go to first. I want to look at the major.",
        primaryButtonText = "Reintentar",
        title = "Notification",
        secondaryButtonText = "Seleccionar",
        primaryButtonClick = { },
        secondaryButtonClick = { },
    )
}
