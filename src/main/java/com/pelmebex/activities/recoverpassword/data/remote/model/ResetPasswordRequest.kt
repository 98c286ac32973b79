package com.pelmebex.activities.recoverpassword.data.remote.model

/**
 * Body of the password reset: the new password chosen by the user.
 */
class ResetPasswordRequest(
	val password: String,
)
