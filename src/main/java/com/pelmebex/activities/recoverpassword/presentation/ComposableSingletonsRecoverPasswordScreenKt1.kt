/*
 * Renders RecoverPasswordScreen once with fixed state, so the screen can be viewed without a view
 * model or real navigation.
 */
package com.pelmebex.activities.recoverpassword.presentation

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.input.text.previewValidator

// Preview of the recover password screen with a sample e-mail and no-op callbacks.
internal object ComposableSingletonsRecoverPasswordScreenKt1 {
	@Composable
	fun invoke() {
		// The second RecoverPasswordUiState argument is passed positionally as null, and the
		// e-mail field uses previewValidator rather than real validation.
		RecoverPasswordScreen(
			recoverPasswordUiState =
				RecoverPasswordUiState(
					email =
						VerifiableFieldState(
							fieldState = TextFieldState(initialText = "preview.user@mail.example"),
							validator = previewValidator,
						),
					null,
				),
			modifier = Modifier,
			onAction = {},
			onDispose = {},
			navigateToHome = {},
		)
	}
}
