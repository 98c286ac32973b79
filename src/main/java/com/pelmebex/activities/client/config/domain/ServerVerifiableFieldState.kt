/*
 * Builds a verifiable text field whose error state comes from combining the typed text with a
 * server error flow, then checking that text against a regex.
 */
package com.pelmebex.activities.client.config.domain

import com.pelmebex.core.presentation.matchRegex
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal fun ServerVerifiableFieldState(
  initial: String = "",
  optional: Boolean = false,
  serverError: Flow<Boolean>,
  regex: () -> String
) = VerifiableFieldState(initialText = initial) { input ->
  input.combine(serverError) { text, serverError ->
    when {
      // A server error outranks format checks, and regex() is read again on each emission.
      // Optional fields left empty give no error.
      serverError -> ErrorState.ServerError
      else -> validateInput(text, optional, regex())
    }
  }
}

fun validateInput(
  input: CharSequence,
  optional: Boolean,
  regex: String
): ErrorState? {
  return when {
    optional && input.isEmpty() -> null
    !matchRegex(regex, input.toString()) -> ErrorState.InvalidFormat
    else -> null
  }
}
