/*
 * Shows a 280dp-wide modal alert with a title, a description and one or two right-aligned action
 * buttons, using Compose's Dialog window. The caller supplies all text and callbacks. A back press
 * or outside tap reaches onDismissRequest, and the primary button also calls it when autoDismiss
 * is true.
 */
package com.pelmebex.core.ui.components.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.components.button.Button
import com.pelmebex.core.ui.modifiers.background
import com.pelmebex.core.ui.modifiers.testId
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.TextSpec

@Composable
fun AlertDialog(
  title: String,
  description: String,
  primaryButtonText: String,
  autoDismiss: Boolean = false,
  secondaryButtonText: String? = null,
  primaryButtonClick: () -> Unit,
  secondaryButtonClick: () -> Unit = {},
  onDismissRequest: () -> Unit = {},
) {
  // The dialog stays on screen while this composable is composed, so the default empty
  // onDismissRequest means only the caller can hide it by no longer composing it.
  Dialog(onDismissRequest = onDismissRequest) {
    Box(
      modifier =
        Modifier
          .width(280.dp)
          .background(ColorSpec.Background1)
          .testId("alertDialog"),
      contentAlignment = Alignment.TopStart,
    ) {
      // There is no bottom padding, so the button row sits against the dialog's bottom edge.
      Column(
        modifier =
          Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
          ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(text = title, style = TextSpec.Title.L)
        Text(
          text = description,
          modifier = Modifier.padding(top = 5.dp),
          style = TextSpec.Body.M.Light,
        )
        // Arrangement.End packs the buttons to the right in declaration order, so the secondary
        // button, when present, is the rightmost.
        Row(
          modifier =
            Modifier
              .fillMaxWidth()
              .padding(top = 8.dp),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.Bottom,
        ) {
          Button(
            text = primaryButtonText,
            onClick = {
              if (autoDismiss) onDismissRequest()
              primaryButtonClick()
            },
            modifier = Modifier.testId("alertDialogMainCta"),
            typography = TextSpec.Title.L,
          )

          // A null label leaves out the second button, and secondaryButtonClick is then never
          // called.
          if (secondaryButtonText != null) {
            Button(
              text = secondaryButtonText,
              onClick = secondaryButtonClick,
              modifier = Modifier.testId("alertDialogSecondaryCta"),
              typography = TextSpec.Title.L,
            )
          }
        }
      }
    }
  }
}

/**
 * Previews the two-button layout with autoDismiss off.
 */
@Preview
@Composable
private fun AlertDialogPreview() {
  AlertDialog(
    title = "Notification",
    description = "With so many different ways today to find information online, " +
      "it can sometimes be hard to know where to go to first. I want to look at the major.",
    primaryButtonText = "Reintentar",
    autoDismiss = false,
    secondaryButtonText = "Cancelar",
    primaryButtonClick = {},
    secondaryButtonClick = {},
  )
}
