package com.pelmebex.activities.recoverpassword.presentation

import androidx.compose.runtime.Composable

// Preview of the reset password screen with sample content and no-op callbacks.
internal object ComposableSingletonsResetPasswordScreenKt1 {
	@Composable
	fun invoke() {
		// Content state with both fields from fakeFieldState; username is already masked, as
		// passwordInfo returns it.
		ResetPasswordScreen(
			resetPasswordUiState = ResetPasswordContent(
				username = "***@**.com",
				confirm = fakeFieldState(),
				password = fakeFieldState()
			),
			onAction = {},
			onDispose = {},
			navToLogin = {}
		)
	}
}
