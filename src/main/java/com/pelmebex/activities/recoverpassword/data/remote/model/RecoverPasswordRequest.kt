package com.pelmebex.activities.recoverpassword.data.remote.model

/**
 * Body of the reset-link request: the e-mail address the link is sent to.
 */
class RecoverPasswordRequest(
	val email: String,
)
