/*
 * Builds an email input by delegating to TextInput with a maxLength of 32 and two labels from
 * string resources, a lowercase one and a highlighted uppercase one, while passing the caller's
 * text, error message, focus flag and callbacks straight through.
 */
package com.pelmebex.activities.commsbanner.presentation.fukkuview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelmebex.activities.R

/**
 * The callbacks default to no-ops and clearFocus defaults to false, so callers only supply the
 * events they handle.
 */
@Composable
fun Email(
  modifier: Modifier = Modifier,
  text: String,
  errorMessage: String,
  clearFocus: Boolean = false,
  onTextChanged: (String) -> Unit = {},
  onFocusChanged: (Boolean) -> Unit = {},
  onDoneImeAction: () -> Unit = {}
) = TextInput(
  modifier = modifier,
  text = text,
  label = stringResource(R.string.form_email_label_lowercase),
  highlightedLabel = stringResource(R.string.form_email_label_uppercase),
  errorMessage = errorMessage,
  maxLength = 32,
  clearFocus = clearFocus,
  onFocusChanged = onFocusChanged,
  onTextChanged = onTextChanged,
  onDoneImeAction = onDoneImeAction
)
