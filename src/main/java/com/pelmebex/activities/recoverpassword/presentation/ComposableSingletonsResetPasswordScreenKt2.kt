package com.pelmebex.activities.recoverpassword.presentation

import androidx.compose.runtime.Composable

// Preview of the reset password screen in its error state.
internal object ComposableSingletonsResetPasswordScreenKt2 {
	@Composable
	fun invoke() {
		// Error is a singleton state with no fields to supply.
		ResetPasswordScreen(
			resetPasswordUiState = ResetPasswordUiState.Error,
			onAction = {},
			onDispose = {},
			navToLogin = {}
		)
	}
}
